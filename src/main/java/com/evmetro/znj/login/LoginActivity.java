/*
 * The login screen: it picks the first login way and also tries carrier one-tap login. On a fresh
 * start it shows the password way when only phone ways are asked for or no phone is stored,
 * otherwise the pattern unlock when a pattern hash is stored, otherwise the fingerprint way when
 * it is turned on, and the password way in all other cases. After recreation the restored fragment
 * is kept. Unless only phone ways are asked for, a one-tap lookup through CMCCSdk runs and logs
 * the user in on success. That lookup is disposed and the SDK released in onDestroy.
 */
package com.evmetro.znj.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.evmetro.znj.R;
import com.njgdmm.lib.shanyan.CMCCSdk;

import io.reactivex.disposables.Disposable;

/** The login screen: carrier one-tap where the SIM allows, over the pattern, fingerprint or password way. */
public class LoginActivity extends BaseLoginActivity {

    /**
     * A true value limits the screen to the password and SMS ways and skips one-tap login.
     */
    public static final String INTENT_KEY_PHONE_SMS_PWD = "intent_key_phone_sms_pwd";
    /** An invitation code a new user's SMS login carries (from an invitation link). */
    public static final String INTENT_KEY_INVITATION_CODE = "intent_key_invitation_code";
    /**
     * The request code whose OK result means a registration has already logged the user in.
     */
    public static final int REQUEST_REGISTER = 1;

    private final CMCCSdk mCmccSdk = new CMCCSdk();
    /**
     * Stays null when one-tap is skipped, so onDestroy checks for null.
     */
    private Disposable mOneTap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean phoneSmsPwdOnly = getIntent().getBooleanExtra(INTENT_KEY_PHONE_SMS_PWD, false);
        // Only a fresh start picks a way, so recreation does not stack a second fragment on the
        // restored one.
        if (savedInstanceState == null) {
            showLoginWay(phoneSmsPwdOnly || preferenceManager.getPhone() == null ? new PhonePwdLoginFragment()
                    : preferenceManager.getPatternSha1() != null ? new UnLockPatternLoginFragment()
                    : preferenceManager.isFingerprintLogin() ? new FingerprintLoginFragment()
                    : new PhonePwdLoginFragment());
        }
        if (!phoneSmsPwdOnly) {
            // A one-tap failure is only logged, and the chosen way stays on screen.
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

    private void showLoginWay(Fragment fragment) {
        // Replacing keeps a single login way in the container at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.login_container, fragment).commit();
    }

    @Override
    public void onSwitchLoginWay(boolean isSmsLogin) {
        showLoginWay(isSmsLogin ? new PhoneSmsLoginFragment() : new PhonePwdLoginFragment());
    }

    @Override
    public void onFailureForLoginMultipleAccounts() {
        // Requires the current way to be a BaseLoginFragment, and reads its phone and password,
        // trimmed, to confirm the shared phone.
        BaseLoginFragment way = (BaseLoginFragment) getSupportFragmentManager().findFragmentById(R.id.login_container);
        showLoginWay(IllegalPhoneLoginFragment.newInstance(way.mPhoneEditText.getText().toString().trim(),
                way.mPasswordOrSmsEditText.getText().toString().trim()));
    }

    /** A registration made from here has logged the new user in. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            showLoginSuccess();
        }
    }

    /** The presenter is made by BaseLoginActivity itself. */
    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
    }
}
