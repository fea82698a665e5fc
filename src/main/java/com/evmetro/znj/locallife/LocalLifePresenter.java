package com.evmetro.znj.locallife;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Base of the local-life screens' presenters: sends a request and hands what it brings to the
 * screen on the main thread; a failed request is told to the user.
 */
public abstract class LocalLifePresenter extends RxPresenter {

    protected static LocalLifeService service() {
        return RetrofitManager.getInstance().getLocalLifeService();
    }

    protected <T> void request(Observable<JsonCallback<T>> call, Consumer<T> onData) {
        subscribe(call.map(RxUtil.<T>transformerJson()), onData);
    }

    /** A request whose answer carries no data. */
    protected void post(Observable<BaseJsonCallback> call, Consumer<Boolean> onDone) {
        subscribe(call.map(RxUtil.transformerBaseJson()), onDone);
    }

    private <T> void subscribe(Observable<T> call, Consumer<T> onData) {
        addSubscribe(call.compose(RxUtil.<T>transformerRetryWhen())
                .doOnNext(onData)
                .subscribeWith(new SimpleDisposableObserver<T>()));
    }

    @Override
    public void getData() {
    }
}
