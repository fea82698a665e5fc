/*
 * Asks the presenter for a code sent to the typed phone, then has it check the typed code. If the
 * code is right, the phone and code go on to the reset screen and this one closes. The code button
 * is disabled from the request until an error re-enables it. The timer and the presenter's
 * subscriptions are stopped in onDestroy.
 */
package com.evmetro.znj.login.retrieve;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

/** Retrieving a forgotten password, first step: a "findPwd" code. */
public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter> implements RetrievePwdContract.View {

    ToolbarActionbar mToolbar;
    EditText mPhoneEditText;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    Button mNextButton;

    private RetrievePwdContract.Presenter mPresenter;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_retrieve_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.retrieve_password_title);
        setPresenter(new RetrievePwdPresenter(this));
        // The timer is tied to the code button and must exist before the success callback can
        // start it.
        mCountDownTimer = CountDownTimer.forCodeButton(mObtainVerifyCode);
    }

    @Override
    protected void onDestroy() {
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void setPresenter(RetrievePwdContract.Presenter presenter) {
        mPresenter = presenter;
    }

    void obtainVerifyCode() {
        String phone = Util.inputOrTip(mPhoneEditText);
        if (phone != null) {
            // no second request while this one runs
            mObtainVerifyCode.setEnabled(false);
            mPresenter.obtainVerifyCode(phone);
        }
    }

    @Override
    public void obtainVerifyCodeSuccessCallback() {
        mCountDownTimer.start();
    }

    @Override
    public void obtainVerifyCodeErrorCallback() {
        // The button is re-enabled only on error; after a success it is left to the countdown
        // started above.
        mObtainVerifyCode.setEnabled(true);
    }

    void onNextStep() {
        String phone = Util.inputOrTip(mPhoneEditText);
        // The code is read only when the phone is present, so at most one field's tip shows at a
        // time.
        String code = phone == null ? null : Util.inputOrTip(mVerifyCodeEditText);
        if (code != null) {
            mPresenter.checkVerifyCode(phone, code);
        }
    }

    @Override
    public void checkVerifyCodeCallback() {
        // Phone and code are read again from the fields, trimmed, since the callback carries
        // neither.
        NavigationUtil.toResetPassword(this, mPhoneEditText.getText().toString().trim(), mVerifyCodeEditText.getText().toString().trim());
        finish();
    }
}
