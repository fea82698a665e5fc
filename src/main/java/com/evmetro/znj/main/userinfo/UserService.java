package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.help.HelpInfo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Requests about the user and the app's parameters.
 */
public interface UserService {

    @GET("{service}/get")
    Observable<JsonCallback<HelpInfo>> getHelpInfo(@Path("service") String service, @Query("module") String module, @Query("code") String code);
}
