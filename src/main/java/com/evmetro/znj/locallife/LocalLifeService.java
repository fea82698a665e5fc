package com.evmetro.znj.locallife;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.message.MessageInfo;
import com.evmetro.znj.locallife.productdetail.coupons.CouponInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.locallife.shop.ShopInfoBean;
import com.evmetro.znj.locallife.shoppingcart.CartInfo;
import com.evmetro.znj.locallife.sign.SignInfo;
import com.evmetro.znj.splash.SensitiveWordBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * Requests of the local-life part: shops, goods, orders and the words they may not contain.
 */
public interface LocalLifeService {

    @GET("{service}/{method}")
    Observable<JsonCallback<SensitiveWordBean>> getSensitiveWord(@Path("service") String service, @Path("method") String method, @Query("maxId") int maxId);

    @GET
    Observable<JsonCallback<ProductDetailInfo>> getGoodsDetail(@Url String url, @Query("goodsId") int goodsId);

    @GET
    Observable<JsonCallback<List<ProductInfo>>> getGoodsList(@Url String url, @Query("shopId") int shopId, @Query("zoneId") int zoneId,
                                                             @Query("keyword") String keyword, @Query("searchType") int searchType, @Query("sort") int sort);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Map<String, String>>> checkBuy(@Url String url, @Field("productId") int productId, @Field("num") int num,
                                                           @Field("buyPassword") String buyPassword);

    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> setRemind(@Url String url, @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Map<String, Integer>>> addCollection(@Url String url, @Field("goodsId") int goodsId);

    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> cancelCollection(@Url String url, @Field("collectId") int collectId);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Integer>> addShoppingCart(@Url String url, @Field("productId") int productId, @Field("num") int num);

    @GET
    Observable<JsonCallback<List<CartInfo>>> getShoppingCart(@Url String url);

    @GET
    Observable<JsonCallback<List<CouponInfo>>> getShopCoupons(@Url String url, @Query("shopId") int shopId);

    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> obtainCoupon(@Url String url, @Field("couponId") int couponId);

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

    @GET
    Observable<JsonCallback<List<String>>> getHotWords(@Url String url);
}
