package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.refund.RefundInfo;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.login.entity.MobileInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.mine.recharge.RechargeInfo;
import com.evmetro.znj.mine.recharge.pay.PayParamItem;
import com.evmetro.znj.register.InviteInfo;
import com.evmetro.znj.util.Constants;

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
 * Requests about the user and the app's parameters.
 */
public interface UserService {

    @GET("{service}/get")
    Observable<JsonCallback<HelpInfo>> getHelpInfo(@Path("service") String service, @Query("module") String module, @Query("code") String code);

    @GET("{service}/{method}")
    Observable<JsonCallback<OrderDetailInfo>> getOrderDetail(@Path("service") String service, @Path("method") String method, @Query("orderId") int orderId);

    /** The user's orders in a state (all when null), or those of one parent order number. */
    @GET("{service}/list")
    Observable<JsonCallback<List<OrderDetailInfo>>> getOrderList(@Path("service") String service, @Query("status") Integer status, @Query("parentOrderSn") String parentOrderSn);

    /** Confirms an order's goods received; the answer is its goods. */
    @FormUrlEncoded
    @POST("{service}/{method}")
    Observable<JsonCallback<List<ProductInfo>>> invokeGoods(@Path("service") String service, @Path("method") String method, @Field("orderId") String orderId);

    /** A form whose answer carries no data: an order cancelled or deleted, a comment, a refund. */
    @FormUrlEncoded
    @POST("{service}/{method}")
    Observable<BaseJsonCallback> postForm(@Path("service") String service, @Path("method") String method, @FieldMap Map<String, Object> params);

    /** A return asked, called off or sent back; the answer is the return as it now is. */
    @FormUrlEncoded
    @POST("{service}/{method}")
    Observable<JsonCallback<ReturnGoodsInfo>> postReturn(@Path("service") String service, @Path("method") String method, @FieldMap Map<String, Object> params);

    @GET("{service}/{method}")
    Observable<JsonCallback<ReturnGoodsInfo>> getReturnDetail(@Path("service") String service, @Path("method") String method, @Query("returnId") int returnId);

    /** The express companies goods can be sent back by. */
    @GET("{service}/list")
    Observable<JsonCallback<List<String>>> getExpressList(@Path("service") String service);

    @GET("{service}/info")
    Observable<JsonCallback<RefundInfo>> getRefundInfo(@Path("service") String service);
    /** Logs in (password, SMS code or carrier token, see LoginManager); the session comes back as a cookie. */
    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> login(@Url String url, @FieldMap Map<String, Object> params);

    /** The profile of the session's user. */
    @GET(Constants.Url.USER_INFO)
    Observable<JsonCallback<UserInfo>> getUserInfo();

    /** The mobile number behind a carrier one-tap token. */
    @GET("{service}/{method}")
    Observable<JsonCallback<MobileInfo>> queryPhone(@Path("service") String service, @Path("method") String method, @Query("token") String token, @Query("deviceType") int deviceType);

    /** Who invited the phone before it registered. */
    @GET("{service}/{method}")
    Observable<JsonCallback<InviteInfo>> queryInviteer(@Path("service") String service, @Path("method") String method, @Query("phone") String phone);

    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> register(@Url String url, @Field("type") int type, @Field("phone") String phone, @Field("vcode") String vcode,
                                          @Field("inviterType") int inviterType, @Field("inviterPhone") String inviterPhone,
                                          @Field("password") String password, @Field("deviceType") int deviceType, @Field("appType") int appType);

    /** A user's page as name -> value (counts and 0/1 flags as text). */
    @GET
    Observable<JsonCallback<Map<String, String>>> getUserPage(@Url String url, @Query("uid") int uid);

    /** Follows or shields the user (action 1) or undoes it (0); answers the user's page. */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Map<String, String>>> userAction(@Url String url, @Field("uid") int uid, @Field("action") int action);

    /** Sets one field of the user's own page; answers the page. */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Map<String, String>>> updateUser(@Url String url, @Field("field") String field, @Field("value") String value);

    /** kind 1 posts and 2 replies in the community, 3 and 4 in the radio's forums. */
    @GET
    Observable<JsonCallback<List<ForumDetailPostItemBean>>> getUserPosts(@Url String url, @Query("uid") int uid, @Query("kind") int kind);
    /** A forgotten password replaced, with a "findPwd" code checked before. */
    @FormUrlEncoded
    @POST
    Observable<BaseJsonCallback> resetPassword(@Url String url, @Field("phone") String phone, @Field("vcode") String vcode, @Field("password") String password);
    @GET("gdmmUserAccount/get")
    Observable<JsonCallback<BalanceInfo>> getBalance(@Query("uid") int uid);

    @GET("{service}/{method}")
    Observable<JsonCallback<List<PaymentInfo>>> getPayments(@Path("service") String service, @Path("method") String method);

    @FormUrlEncoded
    @POST("gdmmUserAccount/recharge")
    Observable<JsonCallback<RechargeInfo>> submitOrderByRecharge(@Field("uid") int uid, @Field("amount") String amount, @Field("payMethodId") int payMethodId);

    /** type: 1 a recharge, 2 goods, 3 a bill, 4 a scanned shop. */
    @GET("gdmmPay/params")
    Observable<JsonCallback<PayParamItem>> queryPayParams(@Query("payMethodId") int payMethodId, @Query("orderId") int orderId, @Query("type") int type);
}
