/*
 * Wraps a user-service call. The JSON envelope is unwrapped to its data or to a Boolean, the retry
 * rule is added, the consumer runs on each result, and the subscription starts at once.
 */
package com.evmetro.znj.main.ui;

import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** The user screens' requests: data or success on the main thread, an error as a toast. */
public final class UserRequests {

    /**
     * Lets the caller pick a call on the service, which data and done fetch from RetrofitManager.
     */
    public interface Request<T> {
        Observable<T> send(UserService service);
    }

    private UserRequests() {
    }

    /**
     * The Request overloads drop the Disposable, so the caller cannot cancel such a request.
     */
    public static <T> void data(Request<JsonCallback<T>> request, Consumer<T> onData) {
        data(request.send(RetrofitManager.getInstance().getUserService()), onData);
    }

    public static void done(Request<BaseJsonCallback> request, Consumer<Boolean> onDone) {
        done(request.send(RetrofitManager.getInstance().getUserService()), onDone);
    }

    public static <T> Disposable data(Observable<JsonCallback<T>> request, Consumer<T> onData) {
        return run(request.map(RxUtil.<T>transformerJson()), onData);
    }

    public static void done(Observable<BaseJsonCallback> request, Consumer<Boolean> onDone) {
        run(request.map(RxUtil.transformerBaseJson()), onDone);
    }

    private static <T> Disposable run(Observable<T> request, Consumer<T> onResult) {
        // An exception thrown by the consumer in doOnNext goes to the observer's onError.
        return request.compose(RxUtil.<T>transformerRetryWhen()).doOnNext(onResult).subscribeWith(new SimpleDisposableObserver<>());
    }
}
