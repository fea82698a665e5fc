package com.evmetro.znj.common;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.community.forum.model.ForumCheckBean;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.community.forum.model.ForumReplyBean;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.news.NewsInfo;
import com.evmetro.znj.radio.RadioProgram;
import com.evmetro.znj.upgrade.UpgradeInfo;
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

/**
 * The app's general requests. A {@link Url} argument is a path from {@link com.evmetro.znj.util.Constants.Url}.
 */
public interface ApiService {

    @GET
    Observable<JsonCallback<UpgradeInfo>> getAppVersion(@Url String url, @Query("versionCode") String versionCode);

    @GET
    Observable<JsonCallback<List<AdInfo>>> getAdList(@Url String url, @Query("module") String module, @Query("code") String code);

    @GET("{service}/{method}")
    Observable<JsonCallback<String>> getRegionUpdateTime(@Path("service") String service, @Path("method") String method);

    @GET("{service}/list")
    Observable<JsonCallback<List<AdressBean>>> getRegionList(@Path("service") String service);

    /** Sends a code of the given type to the phone. */
    @GET(Constants.Url.OBTAIN_VERIFY_CODE)
    Observable<BaseJsonCallback> obtainVerifyCode(@Query("phone") String phone, @Query("type") String type);

    @GET
    Observable<BaseJsonCallback> obtainVerifyCode(@Url String url, @Query("phone") String phone, @Query("type") String type, @Query("appType") int appType);

    /** As obtainVerifyCode, answering whether the phone has no account yet. */
    @GET
    Observable<JsonCallback<UserStateInfo>> obtainVerifyCode2(@Url String url, @Query("type") String type, @Query("phone") String phone, @Query("appType") int appType);

    /** Checks the last code sent to the phone, whatever its type. */
    @GET(Constants.Url.CHECK_VERIFY_CODE)
    Observable<BaseJsonCallback> checkVerifyCode(@Query("phone") String phone, @Query("vcode") String vcode);

    @GET
    Observable<BaseJsonCallback> checkVerifyCode(@Url String url, @Query("type") String type, @Query("phone") String phone, @Query("vcode") String vcode);

    /** Sends a "findPwd" code to a registered phone. */
    @GET
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Query("phone") String phone, @Query("appType") int appType);
    @GET
    Observable<JsonCallback<Integer>> getForumStatus(@Url String url);

    @GET
    Observable<JsonCallback<ForumDetailBaseInfoBean>> getForumInfo(@Url String url, @Query("forumId") String forumId);

    /** A forum's posts (type 1 newest, 2 newest replied, 3 recommended), or a goods item's. */
    @GET
    Observable<JsonCallback<List<ForumDetailPostItemBean>>> getForumPosts(@Url String url, @Query("forumId") String forumId,
            @Query("goodsId") String goodsId, @Query("type") int type);

    @GET
    Observable<JsonCallback<ForumCheckBean>> checkForumPost(@Url String url, @Query("forumId") String forumId,
            @Query("type") String type, @Query("status") String status);

    /** action 0 adds a collection of id (of the type), answering its record id; 1 removes record id, answering "". */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<String>> sendCollect(@Url String url, @Field("id") String id, @Field("type") int type,
            @Field("action") int action);

    @GET
    Observable<JsonCallback<ForumDetailInfo>> getPostDetail(@Url String url, @Query("postId") int postId);

    /** The replies to a post, or comments on a programme or news, by the url. */
    @GET
    Observable<JsonCallback<List<ForumReplyBean>>> getComments(@Url String url, @Query("id") int id);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<ForumReplyBean>> sendComment(@Url String url, @Field("id") int id, @Field("content") String content,
            @Field("anonymous") int anonymous, @Field("images") String images, @Field("voice") String voice);

    @GET
    Observable<JsonCallback<Integer>> recommendPost(@Url String url, @Query("postId") int postId);

    @GET
    Observable<JsonCallback<Integer>> checkPostPermission(@Url String url, @Query("postId") int postId);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Integer>> sendPost(@Url String url, @FieldMap Map<String, String> params);

    /** The programme step places after id (the one on air from the live url). */
    @GET
    Observable<JsonCallback<RadioProgram>> getRadioProgram(@Url String url, @Query("id") int id, @Query("step") int step);

    @GET
    Observable<JsonCallback<List<RadioProgram>>> getRadioPrograms(@Url String url);

    @GET
    Observable<JsonCallback<NewsInfo>> getNewsDetail(@Url String url, @Query("id") int id);

    @GET
    Observable<JsonCallback<List<NewsInfo>>> searchNews(@Url String url, @Query("keyword") String keyword);
}
