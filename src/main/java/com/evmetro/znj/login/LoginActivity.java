package com.evmetro.znj.login;

import android.os.Bundle;
import android.util.Log;

import com.evmetro.znj.R;
import com.njgdmm.lib.shanyan.CMCCSdk;

import io.reactivex.disposables.Disposable;

/**
 * The login screen. Opened by toLogin/gotoLogin it first tries the carrier one-tap login, where the
 * SIM allows it; under it, and alone when opened by toPhoneSmsPwdLogin, it hosts the login ways.
 */
public class LoginActivity extends BaseLoginActivity {

    public static final String INTENT_KEY_PHONE_SMS_PWD = "intent_key_phone_sms_pwd";

    private final CMCCSdk mCmccSdk = new CMCCSdk();
    private Disposable mOneTap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra(INTENT_KEY_PHONE_SMS_PWD, false)) {
            mOneTap = LoginManager.getUserInfoByToken(mCmccSdk).subscribe(userInfo -> showLoginSuccess(),
                    e -> Log.i("LoginActivity", "no one-tap login: " + e.getMessage()));
        }
    }

    @Override
    protected void onDestroy() {
        if (mOneTap != null) {
            mOneTap.dispose();
        }
        mCmccSdk.release();
        super.onDestroy();
    }

    /** The presenter is made by BaseLoginActivity itself. */
    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
    }
}
