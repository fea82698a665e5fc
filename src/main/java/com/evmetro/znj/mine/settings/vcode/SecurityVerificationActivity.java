/*
 * Runs a verification-code check for a phone number and then opens another screen. parserIntent
 * reads the phone, code type, a mode flag and a target class name from the launching intent. init
 * sets up a resend countdown and the presenter, and initView shows the phone and watches the code
 * field. A code request goes through the presenter, whose send callback starts the countdown. A
 * successful check re-launches the incoming intent at the target class, carrying the entered code.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;

public class SecurityVerificationActivity extends BaseActivity<VerifyCodeContract.Presenter> implements
        VerifyCodeContract.View {

    @BindView(R.id.toolbar)
    ToolbarActionbar mToolbar;
    @BindView(R.id.security_tips_phone)
    TextView mPhoneTextView;
    @BindView(R.id.security_edit_text)
    EditText mCodeEditText;
    @BindView(R.id.confirm_login_obtain_vcode)
    AwesomeTextView mGetCodeButton;
    @BindView(R.id.security_button)
    AwesomeTextView mSecurityButton;

    /**
     * Fully qualified class name taken from the "intent_key_string" extra and loaded by reflection
     * once the code is accepted.
     */
    private String targetClassName;
    /**
     * When true, both the code request and the code check use the presenter's three-argument calls
     * instead of the two-argument ones.
     */
    private boolean isFromModifyPwd;

    private CountDownTimer mCountDownTimer;
    private String phoneStr;
    private String vCodeType;
    /**
     * Trimmed code from the most recent submit, kept so the success callback can forward it.
     */
    private String vCode;

    private VerifyCodePresenter mPresenter;

    /**
     * Only copies the extras into fields; a missing boolean extra defaults to false, and missing
     * string extras leave the fields null.
     */
    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        this.phoneStr = intent.getStringExtra("intent_key_phone");
        this.vCodeType = intent.getStringExtra("intent_key_type");
        this.isFromModifyPwd = intent.getBooleanExtra("intent_key_boolean", false);
        this.targetClassName = intent.getStringExtra("intent_key_string");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_security_verification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mToolbar is used immediately after super.onCreate, so the view must already be bound
        // when it returns.
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_security_check);
        init();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later ticks from writing to the button after the screen is
        // gone, and unSubscribe detaches the presenter's pending work.
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    private void init() {
        // 60-second cooldown before a new code can be requested
        mCountDownTimer = new CountDownTimer(60) {
            @Override
            protected void onStart() {
                mGetCodeButton.setEnabled(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                String resendTip = Util.getString(R.string.register_reobtain_verification_code, millisUntilFinished);
                mGetCodeButton.setText(resendTip);
            }

            @Override
            protected void onFinish() {
                mGetCodeButton.setText(R.string.register_obtain_verification_code);
                mGetCodeButton.setEnabled(true);
            }
        };
        mPresenter = new VerifyCodePresenter(this);
    }

    private void initView() {
        mPhoneTextView.setText(Tool.getPhone(phoneStr));

        // The submit button is enabled only when the listener reports the field filled and the
        // text has at least four characters: "123" leaves it disabled, while "1234" enables it.
        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
            @Override
            public void onEditTextInput(List<EditText> mAllEditText) {
            }

            @Override
            public void onTextChanged(List<EditText> mAllEditText, boolean isFilled) {
                if (isFilled) {
                    mSecurityButton.setEnabled(mCodeEditText.getText().toString().length() >= 4);
                } else {
                    mSecurityButton.setEnabled(false);
                }
            }
        }, mCodeEditText);
    }

    @OnClick(R.id.confirm_login_obtain_vcode)
    void getCode() {
        if (isFromModifyPwd) {
            // The extra argument 530 is passed only in the modify-password mode.
            mPresenter.obtainVerifyCode(phoneStr, vCodeType, 530);
        } else {
            mPresenter.obtainVerifyCode(phoneStr, vCodeType);
        }
    }

    @OnClick(R.id.security_button)
    public void onSubmitRequest() {
        // Stored in a field rather than a local so onCheckVerfiyCodeSuccess can put it into the
        // forwarded intent.
        vCode = mCodeEditText.getText().toString().trim();
        if (isFromModifyPwd) {
            // "findPwd" is passed only in the modify-password mode.
            mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
        } else {
            mPresenter.checkVerifyCode(phoneStr, vCode);
        }
    }

    @Override
    public void onCheckVerfiyCodeSuccess() {
        try {
            // Reuses the incoming intent, so the phone, type and flag extras reach the target
            // unchanged, while "intent_key_string" is overwritten from the class name to the code.
            // If the class is not found, only the stack trace is printed and this screen stays
            // open.
            Class targetClass = Class.forName(targetClassName);
            getIntent().setClass(this, targetClass);
            // pass the verified code on to the target screen
            getIntent().putExtra("intent_key_string", vCode);
            startActivity(getIntent());
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendVerifyCodeCallback() {
        // The countdown starts only when the presenter reports the code as sent, so the button
        // stays enabled between the click and that callback.
        mCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Ends this screen directly instead of using the default back handling.
        finish();
    }
}
