package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.upgrade.UpgradeInfo;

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

    @GET
    Observable<JsonCallback<Integer>> getForumStatus(@Url String url);
}
