package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;

/** Sends and checks the security verification's codes, telling the screen of each success. */
public class VerifyCodePresenter extends com.evmetro.znj.common.presenter.VerifyCodePresenter implements VerifyCodeContract.Presenter {

    private final VerifyCodeContract.View mView;

    public VerifyCodePresenter(VerifyCodeContract.View view) {
        mView = view;
    }

    private void sent(Observable<Boolean> request) {
        addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean sent) {
                mView.onSendVerifyCodeCallback();
            }
        }));
    }

    private void checked(Observable<Boolean> request) {
        addSubscribe(request.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean right) {
                mView.onCheckVerfiyCodeSuccess();
            }
        }));
    }

    @Override
    public void obtainVerifyCode(String phone, String type) {
        sent(obtainVCode(phone, type, mView));
    }

    /** The address form of the request, which carries the app type (always 530 there). */
    @Override
    public void obtainVerifyCode(String phone, String type, int appType) {
        sent(obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView));
    }

    @Override
    public void checkVerifyCode(String phone, String vCode) {
        checked(checkVCode(phone, vCode, mView));
    }

    @Override
    public void checkVerifyCode(String phone, String vCode, String type) {
        checked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, vCode, type, mView));
    }
}
