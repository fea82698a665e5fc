package com.evmetro.znj.common;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer whose callbacks are all optional; an error not handled by the caller is shown to the
 * user as a toast.
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showShortToast(ExceptionEngine.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
