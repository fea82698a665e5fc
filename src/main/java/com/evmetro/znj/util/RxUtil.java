package com.evmetro.znj.util;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The steps every request goes through: unwrapping the server's answer, mapping errors, retrying
 * a failed connection, threads and the loading indicator.
 */
public class RxUtil {

    private static final int MAX_RETRIES = 2;

    /** The answer's data; an answer whose code is not success ends in a ServerException. */
    public static <T> Function<JsonCallback<T>, T> transformerJson() {
        return callback -> {
            if (!callback.isSuccess()) {
                throw new ServerException(callback.getCode(), callback.getMsg());
            }
            return callback.getData();
        };
    }

    /** True for a successful answer that carries no data; otherwise a ServerException. */
    public static <T> Function<BaseJsonCallback, Boolean> transformerBaseJson() {
        return callback -> {
            if (!callback.isSuccess()) {
                throw new ServerException(callback.getCode(), callback.getMsg());
            }
            return true;
        };
    }

    public static <T> Function<Throwable, ObservableSource<T>> transformError() {
        return throwable -> Observable.error(ExceptionEngine.handleException(throwable));
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Retries a broken connection twice, maps errors to ApiException and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen() {
        return upstream -> upstream
                .retryWhen(errors -> errors.zipWith(Observable.range(1, MAX_RETRIES + 1), (e, attempt) -> {
                    if (!(e instanceof IOException) || attempt > MAX_RETRIES) {
                        throw e instanceof Exception ? (Exception) e : new Exception(e);
                    }
                    return attempt;
                }).flatMap(attempt -> Observable.timer(attempt * 500L, TimeUnit.MILLISECONDS)))
                .onErrorResumeNext(RxUtil.<T>transformError())
                .compose(RxUtil.<T>applySchedulers());
    }

    /** As {@link #transformerRetryWhen()}, with the view's loading indicator while it runs. */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view) {
        return upstream -> upstream.compose(RxUtil.<T>transformerRetryWhen()).compose(RxUtil.<T>applyLoadingIndicator(view));
    }

    public static <T> ObservableTransformer<T, T> applyLoadingIndicator(BaseView view) {
        return upstream -> upstream
                .doOnSubscribe(d -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }
}
