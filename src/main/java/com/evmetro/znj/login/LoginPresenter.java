/*
 * Drives the login screens: each public method builds an RxJava request chain, registers its
 * Disposable through addSubscribe, and reports the outcome to one of three views. The main view
 * receives the results of password logins, code-checked logins and the cookie-based user-info
 * fetch. The SMS view learns whether the number belongs to a new user, and the illegal-phone view
 * is told when a login code was sent. Those two views are attached after construction by setters
 * that also hand this presenter back to them.
 */
package com.evmetro.znj.login;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.entity.UserStateInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class LoginPresenter extends VerifyCodePresenter implements LoginContract.Presenter {

    /**
     * Supplied at construction and used as the retry target for every chain except the SMS-login
     * code request.
     */
    private LoginContract.View mView;
    /**
     * Null until setIllegalPhoneView runs; obtainVerifyCode checks for that before calling it.
     */
    private LoginContract.IllegalPhoneView mIllegalPhoneView;
    /**
     * Null until setPhoneSmsView runs, and obtainVerifyCodeBySmsLogin dereferences it without a
     * check, so the setter must come first.
     */
    private LoginContract.PhoneSmsView mPhoneSmsView;

    public LoginPresenter(LoginContract.View view) {
        mView = view;
    }

    public void setPhoneSmsView(LoginContract.PhoneSmsView phoneSmsView) {
        mPhoneSmsView = phoneSmsView;
        // Wires the link both ways so the view can call back into this presenter.
        mPhoneSmsView.setPresenter(this);
    }

    public void setIllegalPhoneView(LoginContract.IllegalPhoneView illegalPhoneView) {
        mIllegalPhoneView = illegalPhoneView;
        mIllegalPhoneView.setPresenter(this);
    }

    @Override
    public void getUserInfo() {
        // Set before the request is built so the user-info fetch goes out with the cookie
        // attached.
        LoginManager.setNeedAttachCookie(true);
        // Only onNext is overridden, so failures take SimpleDisposableObserver's default onError
        // path.
        addSubscribe(LoginManager.getUserInfoFromServer().compose(RxUtil.transformerRetryWhen(mView))
            .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                @Override
                public void onNext(UserInfo userInfo) {
                    mView.showLoginSuccess();
                }
            }));
    }

    /**
     * 获取验证码。
     */
    @Override
    public void obtainVerifyCode(String phone, String type) {
        // Delegates the request to the inherited obtainVCode with the main view. The emitted
        // Boolean is ignored: with type "login" and the illegal-phone view set, that view is
        // notified, and any other type does nothing extra.
        addSubscribe(super.obtainVCode(Constants.Url.OBTAIN_VERIFY_CODE, phone, type, mView)
            .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean obtainSuccessful) {
                    // The literal comes first, so a null type yields false instead of a
                    // NullPointerException.
                    if ("login".equals(type) && mIllegalPhoneView != null) {
                        mIllegalPhoneView.sendVerifyCodeSuccess();
                    }
                }
            }));
    }

    @Override
    public void obtainVerifyCodeBySmsLogin(String type, String phone) {
        // Takes type before phone, the reverse of obtainVerifyCode, and passes them to
        // obtainVerifyCode2 in that order. transformerJson turns the raw response into a
        // UserStateInfo whose new-user flag goes to the SMS view.
        addSubscribe(
            RetrofitManager.getInstance().getApiService().obtainVerifyCode2(Constants.Url.OBTAIN_VERIFY_CODE, type, phone, 530)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mPhoneSmsView))
                .subscribeWith(new SimpleDisposableObserver<UserStateInfo>() {
                    @Override
                    public void onNext(UserStateInfo userStateInfo) {
                        mPhoneSmsView.showNewUser(userStateInfo.isNewUser());
                    }
                }));
    }

    @Override
    public void submitLoginRequest(String username, String password) {
        // Two-argument password login; it is the only login path with the special onError below.
        addSubscribe(LoginManager.getUserInfo(username, password).compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.showLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An ApiException with code 2017 goes to the multiple-accounts callback
                        // instead of the default error handling. Every other error falls through
                        // to super.onError.
                        if (e instanceof ApiException && 2017 == ((ApiException) e).getCode()) {
                            mView.onFailureForLoginMultipleAccounts();
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    @Override
    public void submitLoginRequest(String username, String password, String smsCode) {
        // Same as the two-argument login plus the SMS code; error code 2017 gets no special
        // routing here.
        addSubscribe(LoginManager
            .getUserInfo(username, password, smsCode).compose(RxUtil.transformerRetryWhen(mView))
            .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                @Override
                public void onNext(UserInfo userInfo) {
                    mView.showLoginSuccess();
                }
            }));
    }

    @Override
    public void submitLoginRequest2(String phone, String password, String smsCode) {
        // The code is checked with type "login" first, and flatMap starts the password login,
        // using the phone as the username, only after the check emits. If the check fails, no
        // login request is sent. The check's value is discarded.
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, smsCode,
                "login")
                .flatMap((o) -> LoginManager.getUserInfo(phone, password))
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        mView.showLoginSuccess();
                    }
                }));
    }
}
