/*
 * Retrofit interface for the local-life requests, each answered as an RxJava Observable of the
 * server's JSON wrapper. The goods, cart, shop, sign and message calls take their address per call
 * through @Url, and getSensitiveWord builds its path from two segments. The address, order, bill,
 * scan-pay, coupon and voucher calls use fixed paths resolved against the base URL. Form-encoded
 * POSTs send their arguments as form fields and GETs as query parameters. Calls that answer only
 * success or failure return BaseJsonCallback; the others return JsonCallback with a typed payload.
 */
package com.evmetro.znj.locallife;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.message.MessageInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.locallife.shop.ShopInfoBean;
import com.evmetro.znj.locallife.shoppingcart.CartInfo;
import com.evmetro.znj.locallife.sign.SignInfo;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.znj.locallife.bianmin.recharge.model.AccountStateBean;
import com.evmetro.znj.locallife.bianmin.recharge.model.BillAccountBean;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.vouchers.VouchersInfo;
import com.evmetro.znj.splash.SensitiveWordBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

import java.util.List;
import java.util.Map;

/**
 * Requests of the local-life part: shops, goods, orders and the words they may not contain.
 */
public interface LocalLifeService {

    /**
     * service and method fill the two path segments, which Retrofit URL-encodes; maxId goes as a
     * query parameter.
     */
    @GET("{service}/{method}")
    Observable<JsonCallback<SensitiveWordBean>> getSensitiveWord(@Path("service") String service, @Path("method") String method, @Query("maxId") int maxId);

    /**
     * Callers pass the address with each call, and a relative address resolves against the
     * Retrofit base URL.
     */
    @GET
    Observable<JsonCallback<ProductDetailInfo>> getGoodsDetail(@Url String url, @Query("goodsId") int goodsId);

    /**
     * Every filter goes in the query. Retrofit leaves out a null keyword, but the int filters are
     * always sent, zero included.
     */
    @GET
    Observable<JsonCallback<List<ProductInfo>>> getGoodsList(@Url String url, @Query("shopId") int shopId, @Query("zoneId") int zoneId,
                                                             @Query("keyword") String keyword, @Query("searchType") int searchType, @Query("hot") int hot);

    /**
     * The arguments go as form pairs in the POST body, and the answer is a map of strings.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Map<String, String>>> checkBuy(@Url String url, @Field("productId") int productId, @Field("num") int num,
                                                           @Field("buyPassword") String buyPassword);

    /**
     * No payload comes back; callers see only whether the wrapper reports success.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> setRemind(@Url String url, @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Map<String, Integer>>> addCollection(@Url String url, @Field("goodsId") int goodsId);

    /**
     * collectId, not goodsId, names what to cancel.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> cancelCollection(@Url String url, @Field("collectId") int collectId);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Integer>> addShoppingCart(@Url String url, @Field("productId") int productId, @Field("num") int num);

    @GET
    Observable<JsonCallback<List<CartInfo>>> getShoppingCart(@Url String url);

    @GET
    Observable<JsonCallback<List<CouponsInfo>>> getOfferedCoupons(@Url String url);

    @GET
    Observable<JsonCallback<ShopInfoBean>> getShopInfo(@Url String url, @Query("shopId") int shopId);

    @GET
    Observable<JsonCallback<SignInfo>> getSignInfo(@Url String url);

    @POST
    Observable<JsonCallback<SignInfo>> sign(@Url String url);

    @GET
    Observable<JsonCallback<List<MessageInfo>>> getMessages(@Url String url, @Query("shopId") int shopId);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<MessageInfo>> sendMessage(@Url String url, @Field("shopId") int shopId, @Field("content") String content);

    /**
     * From here on the paths are fixed and relative to the base URL, so callers pass no address.
     */
    @GET("gdmmGoods/hotWords")
    Observable<JsonCallback<List<String>>> getHotWords();

    @GET("gdmmAddress/default")
    Observable<JsonCallback<AddressItemBean>> queryDefaultAddress();

    @GET("gdmmAddress/list")
    Observable<JsonCallback<List<AddressItemBean>>> queryAddressList();

    /** Answers the user's addresses with the new one. */
    @FormUrlEncoded
    @POST("gdmmAddress/add")
    Observable<JsonCallback<List<AddressItemBean>>> addAddress(@Field("name") String name, @Field("phone") String phone, @Field("address") String address);

    /** orders: the order list as JSON. */
    @FormUrlEncoded
    @POST("gdmmCoupons/count")
    Observable<JsonCallback<Integer>> getCouponsCount(@Field("orders") String orders);

    @FormUrlEncoded
    @POST("gdmmOrder/shippingFee")
    Observable<JsonCallback<List<OrderInfo>>> queryShippingFee(@Field("orders") String orders, @Field("addressId") int addressId);

    @FormUrlEncoded
    @POST("gdmmOrder/buyNow")
    Observable<JsonCallback<ResponseCreateOrderItem>> createBuynowOrder(@FieldMap Map<String, String> params);

    /**
     * The same form-map rule applies as for createBuynowOrder, and the answer type is the same.
     */
    @FormUrlEncoded
    @POST("gdmmOrder/cart")
    Observable<JsonCallback<ResponseCreateOrderItem>> createShoppingCartOrder(@FieldMap Map<String, String> params);

    /** Bills: type 1 water, 2 electric, 3 gas. */
    @GET("gdmmBianmin/accounts")
    Observable<JsonCallback<List<BillAccountBean>>> queryBillAccounts(@Query("type") int type);

    /**
     * Takes no type parameter, so groups are not split by bill type here.
     */
    @GET("gdmmBianmin/groups")
    Observable<JsonCallback<List<BillAccountBean>>> queryBillGroups();

    /**
     * groupId is text here, while accounts carry an int id; the answer is the new account.
     */
    @FormUrlEncoded
    @POST("gdmmBianmin/addAccount")
    Observable<JsonCallback<BillAccountBean>> createBillAccount(@Field("type") int type, @Field("account") String account, @Field("groupId") String groupId);

    /**
     * The account is named both by accountId and by the account number with its groupId.
     */
    @GET("gdmmBianmin/accountState")
    Observable<JsonCallback<AccountStateBean>> queryBillState(@Query("type") int type, @Query("account") String account, @Query("groupId") String groupId, @Query("accountId") int accountId);

    @FormUrlEncoded
    @POST("gdmmBianmin/checkVcode")
    Observable<BaseJsonCallback> checkBillVerifyCode(@Field("vcode") String code);

    /**
     * RechargePresenter reads the needVerify entry of this map.
     */
    @GET("gdmmBianmin/check")
    Observable<JsonCallback<Map<String, Boolean>>> checkBillGoods(@Query("num") int num, @Query("type") int type, @Query("code") String code, @Query("goodsId") int goodsId, @Query("shopId") int shopId);

    /**
     * money goes as text, which RechargePresenter makes from a Double with Tool.getString.
     */
    @FormUrlEncoded
    @POST("gdmmBianmin/order")
    Observable<JsonCallback<ResponseCreateOrderItem>> orderBill(@Field("type") int type, @Field("account") String account, @Field("groupId") String groupId,
                                                                @Field("money") String money, @Field("payPassword") String payPassword, @Field("payMethodId") int payMethodId);

    /**
     * shopId and amount are both text here, unlike the int shop ids used elsewhere.
     */
    @FormUrlEncoded
    @POST("gdmmScanPay/order")
    Observable<JsonCallback<ResponseCreateOrderItem>> createScanOrder(@Field("shopId") String shopId, @Field("amount") String amount, @Field("payMethodId") int payMethodId);

    /** expired: 0 the coupons the user may use, 1 those past their end. */
    @GET("gdmmCoupons/list")
    Observable<JsonCallback<List<CouponsInfo>>> queryCoupons(@Query("expired") int expired);

    @FormUrlEncoded
    @POST("gdmmCoupons/obtain")
    Observable<BaseJsonCallback> obtainCoupons(@Field("couponId") int couponId);

    @GET("gdmmVouchers/list")
    Observable<JsonCallback<VouchersInfo>> queryVouchers(@Query("orderId") int orderId);

    /** codes: comma separated; answers the QR code's content. */
    @FormUrlEncoded
    @POST("gdmmVouchers/qrcode")
    Observable<JsonCallback<String>> createVouchersQrCode(@Field("orderId") int orderId, @Field("codes") String codes);
}
