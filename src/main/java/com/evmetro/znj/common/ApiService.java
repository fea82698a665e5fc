package com.evmetro.znj.common;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.upgrade.UpgradeInfo;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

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
}
