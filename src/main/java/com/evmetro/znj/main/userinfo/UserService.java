package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.help.HelpInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.znj.mine.settings.authentication.model.AliCloudRPTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.AuthInfoBean;
import com.evmetro.znj.mine.settings.authentication.model.KuangShiBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.TencentBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifyBean;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import java.util.Map;
import com.evmetro.znj.mine.collect.CollectBean;
import com.evmetro.znj.mine.help.HelpItemBean;
import com.evmetro.znj.mine.invite.model.InviteUserBean;
import java.util.List;
import com.evmetro.znj.auction.model.AuctionBean;
import com.evmetro.znj.auction.model.AuctionProviderBean;

/**
 * Requests about the user and the app's parameters.
 */
public interface UserService {

    @GET("{service}/get")
    Observable<JsonCallback<HelpInfo>> getHelpInfo(@Path("service") String service, @Query("module") String module, @Query("code") String code);

    /** Ends a real-name authentication: "id", "aliResult", "tencentResult" or "kuangshiResult". */
    @FormUrlEncoded
    @POST("realName/{method}")
    Observable<BaseJsonCallback> realNameAuth(@Path("method") String method, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("realName/zmCertify")
    Observable<JsonCallback<ZMCertifyBean>> getZMCertify(@Field("name") String name, @Field("idNumber") String idNumber);

    @FormUrlEncoded
    @POST("realName/zmResult")
    Observable<JsonCallback<Integer>> sendZMCertifyResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("realName/aliToken")
    Observable<JsonCallback<AliCloudRPTokenBean>> getAliCloudRPToken(@Field("name") String name, @Field("idNumber") String idNumber);

    @FormUrlEncoded
    @POST("realName/tencentToken")
    Observable<JsonCallback<TencentBizTokenBean>> getTencentBizToken(@Field("name") String name, @Field("idNumber") String idNumber);

    @FormUrlEncoded
    @POST("realName/kuangshiToken")
    Observable<JsonCallback<KuangShiBizTokenBean>> getKuangShiBizToken(@Field("name") String name, @Field("idNumber") String idNumber);

    @GET("realName/info")
    Observable<JsonCallback<AuthInfoBean>> getRealNameInfo();

    @GET("help/list")
    Observable<JsonCallback<List<HelpItemBean>>> getHelpList();

    @POST("tag/apply")
    Observable<BaseJsonCallback> applyTag();

    @GET("invite/list")
    Observable<JsonCallback<List<InviteUserBean>>> getInviteList();

    @GET("invite/link")
    Observable<JsonCallback<String>> getInviteLink();

    @GET("collect/list")
    Observable<JsonCallback<List<CollectBean>>> getCollectList();

    /** ids: the collections' ids, comma-separated. */
    @FormUrlEncoded
    @POST("collect/cancel")
    Observable<BaseJsonCallback> cancelCollect(@Field("ids") String ids);

    @GET("reward/foodStamps")
    Observable<JsonCallback<Integer>> getFoodStamps();

    @FormUrlEncoded
    @POST("reward/do")
    Observable<BaseJsonCallback> reward(@Field("uid") int uid, @Field("postId") String postId, @Field("amount") int amount);

    @GET("auction/detail")
    Observable<JsonCallback<AuctionBean>> getAuctionDetail(@Query("id") int id);

    /** Takes the user's bid back; answers the auction as it then stands. */
    @FormUrlEncoded
    @POST("auction/cancel")
    Observable<JsonCallback<AuctionBean>> cancelAuctionOffer(@Field("id") int id);

    @GET("riseAuction/detail")
    Observable<JsonCallback<AuctionBean>> getRiseAuctionDetail(@Query("id") int id);

    @FormUrlEncoded
    @POST("riseAuction/offer")
    Observable<BaseJsonCallback> offerRiseAuction(@Field("id") int id, @Field("price") double price);

    @GET("riseAuction/provider")
    Observable<JsonCallback<AuctionProviderBean>> getAuctionProvider(@Query("id") int id);
}
