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
 * The local-life screens' requests: sends one and hands what it brings to the screen on the main
 * thread; a failed request is told to the user. Dropped with the screen (unSubscribe).
 */
public class LocalLifePresenter extends RxPresenter {

    public static LocalLifeService service() {
        return RetrofitManager.getInstance().getLocalLifeService();
    }

    public <T> void request(Observable<JsonCallback<T>> call, Consumer<T> onData) {
        subscribe(call.map(RxUtil.<T>transformerJson()), onData);
    }

    /** A request whose answer carries no data. */
    public void post(Observable<BaseJsonCallback> call, Consumer<Boolean> onDone) {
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
