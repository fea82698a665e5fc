/*
 * Shows the phone number with its middle digits masked and asks for a refund code to be texted to
 * it. After a successful send, it disables the request button for a countdown started with 60, and
 * each tick shows the time left. Children are bound in onFinishInflate, so setPhone and getCode
 * work only after inflation. The timer is cancelled when the view leaves the window.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;

/** The user's phone (partly hidden) and the code texted to it. */
public class PhoneVCodeLayout extends LinearLayout {

    TextView mPhone;
    EditText mVerifyCode;
    AwesomeTextView mObtainVerifyCode;
    private String mPhoneNumber;

    private final CountDownTimer mTimer = new CountDownTimer(60) {
        @Override
        protected void onStart() {
            mObtainVerifyCode.setEnabled(false);
        }

        @Override
        public void onTick(long secondsUntilFinished) {
            mObtainVerifyCode.setText(getContext().getString(R.string.refund_code_wait, secondsUntilFinished));
        }

        @Override
        protected void onFinish() {
            mObtainVerifyCode.setEnabled(true);
            mObtainVerifyCode.setText(R.string.refund_code_obtain);
        }
    };

    public PhoneVCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setPhone(String phone) {
        mPhoneNumber = phone;
        // Needs at least seven characters. An 11-digit number keeps its first three and last four
        // digits, with four asterisks between them.
        mPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
    }

    public String getCode() {
        return mVerifyCode.getText().toString().trim();
    }

    void onClickObtainVCode() {
        // The timer starts only when the send succeeds, so a failed send leaves the button
        // enabled. The host context must be a BaseActivity for this cast.
        new OrderRequests((BaseActivity) getContext()).done(RetrofitManager.getInstance().getApiService()
                .obtainVerifyCode(mPhoneNumber, "refund"), sent -> mTimer.start());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks from writing to the button after the view is detached.
        mTimer.cancel();
        super.onDetachedFromWindow();
    }
}
