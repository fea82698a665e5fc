/*
 * Runs the requests of the small order screens against one BaseActivity. data unwraps a
 * JsonCallback to its payload and done turns a BaseJsonCallback into a Boolean. Both then go
 * through run, which adds the shared retry, shows the activity's loading indicator while the
 * request is live and passes each result to the caller's consumer. Every subscription is
 * registered with the presenter, so the owning screen ends them with unSubscribe in onDestroy.
 */
package com.evmetro.znj.mine.order;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** Presenter of the small order screens (returns, comments, refunds, the order list). */
public class OrderRequests extends RxPresenter {

    /** An event on the bus: an order or its return changed, screens showing it reload. */
    public static final int EVENT_ORDER_CHANGED = 3001;

    private final BaseActivity mActivity;

    public OrderRequests(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public void getData() {
    }

    public <T> void data(Observable<JsonCallback<T>> request, Consumer<T> onResult) {
        run(request.map(RxUtil.<T>transformerJson()), onResult);
    }

    public void done(Observable<BaseJsonCallback> request, Consumer<Boolean> onDone) {
        run(request.map(RxUtil.transformerBaseJson()), onDone);
    }

    private <T> void run(Observable<T> request, Consumer<T> onResult) {
        // doFinally hides the loader on completion, error and disposal alike, so an unsubscribe on
        // destroy also clears it.
        addSubscribe(request.compose(RxUtil.<T>transformerRetryWhen())
                .doOnSubscribe(d -> mActivity.showLoading())
                .doFinally(mActivity::hideLoading)
                .doOnNext(onResult)
                .subscribeWith(new SimpleDisposableObserver<>()));
    }
}
