/*
 * Sends and checks verification codes through the parent class's request builders and reports
 * successes to the view. Every public method goes through then, which subscribes the request,
 * registers it with addSubscribe and runs the matching view callback. The two forms of each call
 * differ in whether an explicit Constants.Url endpoint and type are passed.
 */
package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;

/** Sends and checks the security verification's codes, telling the screen of each success. */
public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter implements VerifyCodeContract.Presenter {

    /**
     * Also passed into each request builder, besides receiving the success callbacks.
     */
    private final VerifyCodeContract.View mView;

    public VerifyCodePresenter(VerifyCodeContract.View view) {
        mView = view;
    }

    /**
     * Runs onSuccess on each value the request emits; errors are left to SimpleDisposableObserver.
     */
    private void then(Observable<Boolean> request, Runnable onSuccess) {
        addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean ok) {
                onSuccess.run();
            }
        }));
    }

    @Override
    public void obtainVerifyCode(String phone, String type) {
        // Uses the parent's form with no explicit endpoint.
        then(obtainVCode(phone, type, mView), mView::onSendVerifyCodeCallback);
    }

    /** The address form of the request, which carries the app type (always 530 there). */
    @Override
    public void obtainVerifyCode(String phone, String type, int appType) {
        then(obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView), mView::onSendVerifyCodeCallback);
    }

    @Override
    public void checkVerifyCode(String phone, String vCode) {
        // Checks without a type, through the parent's default form.
        then(checkVCode(phone, vCode, mView), mView::onCheckVerfiyCodeSuccess);
    }

    @Override
    public void checkVerifyCode(String phone, String vCode, String type) {
        // Checks against CHECK_VERIFY_CODE, with the type sent too.
        then(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vCode, type, mView), mView::onCheckVerfiyCodeSuccess);
    }
}
