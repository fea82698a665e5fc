package com.evmetro.znj.common;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer whose callbacks are all optional; an error not handled by the caller is shown to the
 * user as a toast.
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    private BaseView mView;

    public SimpleDisposableObserver() {
    }

    /** An observer of the view's request: a failure also takes the view's loading indicator away. */
    public SimpleDisposableObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.hideLoading();
        }
        ToastUtil.showShortToast(ExceptionEngine.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
