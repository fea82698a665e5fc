package com.evmetro.znj.locallife;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.splash.SensitiveWordBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Requests of the local-life part: shops, goods, orders and the words they may not contain.
 */
public interface LocalLifeService {

    @GET("{service}/{method}")
    Observable<JsonCallback<SensitiveWordBean>> getSensitiveWord(@Path("service") String service, @Path("method") String method, @Query("maxId") int maxId);
}
