/*
 * Runs the verify-code dialog; child views are bound in onFinishInflate, so it must be inflated
 * from XML. Asking for a code locks the obtain button behind a one-minute countdown and then calls
 * the obtain listener, while confirming checks the typed code before calling the confirm listener.
 * cancelCountDown ends a running countdown early and restores the button.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

/**
 * The verify-code dialog's content (dialog_verify_code): get a code texted, type it, confirm.
 */
public class VerifyCodeLayout extends LinearLayout {

    ImageView mCloseButton;
    BabushkaText mTips;
    EditText mInputVCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mConfirmButton;

    private OnClickListener mObtainListener;
    private OnClickListener mConfirmListener;
    private CountDownTimer mCountDown;

    public VerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setObtainVCodeListener(OnClickListener listener) {
        mObtainListener = listener;
    }

    public void setOnConfirmListener(OnClickListener listener) {
        mConfirmListener = listener;
    }

    public String getVerifyCode() {
        return mInputVCodeEditText.getText().toString().trim();
    }

    void onClickObtainVCode() {
        // The button is disabled before the listener runs, so repeated taps cannot start a second
        // request during the countdown.
        mCountDown = startCountDown(mObtainVerifyCode);
        mObtainListener.onClick(mObtainVerifyCode);
    }

    void onConfirmClick() {
        // Input is trimmed first, so spaces alone count as empty and only show a toast.
        if (getVerifyCode().isEmpty()) {
            ToastUtil.showShortToast(R.string.pay_input_verify_code);
            return;
        }
        mConfirmListener.onClick(mConfirmButton);
    }

    public void cancelCountDown() {
        if (mCountDown != null) {
            mCountDown.cancel();
            // CountDownTimer.cancel does not run onFinish, so it is called here to re-enable the
            // button and restore its text.
            mCountDown.onFinish();
        }
    }

    /** Keeps the button off for a minute after a code is asked for, showing the seconds left. */
    public static CountDownTimer startCountDown(TextView button) {
        button.setEnabled(false);
        return new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left: with 59,980 ms remaining the button
                // shows 59.
                button.setText(button.getContext().getString(R.string.pay_verify_code_countdown, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.pay_obtain_verify_code);
            }
        }.start();
    }
}
