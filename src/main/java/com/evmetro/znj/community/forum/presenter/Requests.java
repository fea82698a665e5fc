/*
 * Shared request runner for the forum presenters. request unwraps a JsonCallback response to its
 * data and hands it to run. run adds the retry transformer, subscribes, registers the subscription
 * with addSubscribe and passes each value to the given consumer.
 */
package com.evmetro.znj.community.forum.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class Requests extends RxPresenter {

    private final BaseView mView;

    /** view shows its loading indicator for requests made with loading true; it may be null. */
    public Requests(BaseView view) {
        mView = view;
    }

    @Override
    public void getData() {
    }

    public <T> void request(Observable<JsonCallback<T>> call, boolean loading, Consumer<T> onNext) {
        run(call.map(RxUtil.<T>transformerJson()), loading, onNext);
    }

    public <T> void run(Observable<T> call, boolean loading, Consumer<T> onNext) {
        // The transformer that takes the view is used only when loading is asked for and a view
        // exists; otherwise the one without a view is used.
        addSubscribe(call.compose(loading && mView != null ? RxUtil.<T>transformerRetryWhen(mView) : RxUtil.<T>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        try {
                            // An exception thrown by the consumer is routed to the observer's
                            // onError instead of escaping from onNext.
                            onNext.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                }));
    }
}
