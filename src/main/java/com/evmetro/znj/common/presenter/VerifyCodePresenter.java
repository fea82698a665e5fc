/*
 * Builds RxJava Observables that ask the API service to send a verification code for a phone
 * number or to check one. Each result is mapped to a Boolean with RxUtil.transformerBaseJson. The
 * overloads differ in what they add. The plain ones only subscribe on the io scheduler. The
 * BaseView ones turn errors into ExceptionEngine exceptions, apply RxUtil's schedulers and show a
 * loading indicator on the given view. The overloads that take a url pass it through to the API
 * call. No request is sent until the caller subscribes.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodePresenter extends RxPresenter {

    /**
     * Left empty; this presenter loads nothing by itself and only hands out Observables.
     */
    @Override
    public void getData() {

    }

    /**
     * No error mapping and no observeOn here, so the caller gets the raw Throwable and must choose
     * the thread it observes on.
     */
    public Observable<Boolean> obtainVCode(String phone, String type) {
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(phone, type)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Errors are converted before the schedulers and the loading indicator are composed, so the
     * view gets an ExceptionEngine exception, and the indicator is tied to mView for the life of
     * the request.
     */
    public Observable<Boolean> obtainVCode(String phone, String type, BaseView mView) {
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(phone, type)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        // The converted exception is re-emitted as an error, so the stream still
                        // ends in onError and is not recovered.
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(mView));
    }

    /**
     * Same chain as the BaseView overload, but it sends the request to the given url and always
     * passes 530 as the last argument.
     */
    public Observable<Boolean> obtainVCode(String url, String phone, String type, BaseView mView) {
        return RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(url, phone, type, 530)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(mView));
    }


    /**
     * Mirrors the two-argument obtainVCode: it only subscribes on io and leaves error handling and
     * observing to the caller.
     */
    public Observable<Boolean> checkVCode(String phone, String vCode) {
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phone, vCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same wrapping as the three-argument obtainVCode: errors are mapped, schedulers are applied
     * and a loading indicator is shown on mView.
     */
    public Observable<Boolean> checkVCode(String phone, String vCode, BaseView mView) {
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(phone, vCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(mView));
    }

    /**
     * Errors are mapped by ExceptionEngine, but there is no loading indicator and only subscribeOn
     * io is set.
     */
    public Observable<Boolean> checkVCode(String url, String phone, String vCode, String type) {
        // The API is called with type before phone and vCode, an order that differs from this
        // method's parameters, so keep that swap if the signature changes.
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(url, type, phone, vCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same argument swap as the four-argument checkVCode, plus the schedulers and a loading
     * indicator on mView.
     */
    public Observable<Boolean> checkVCode(String url, String phone, String vCode, String type, BaseView mView) {
        return RetrofitManager.getInstance().getApiService()
                .checkVerifyCode(url, type, phone, vCode)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                })
                .compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(mView));
    }
}
