/*
 * Holds the phone number a scan payment is confirmed with and the field for the texted code.
 * Tapping get-code starts the countdown on the button, then asks for a code for the trimmed phone
 * number with purpose "scanPay" through the retry transformer. The views are bound in
 * onFinishInflate.
 */
package com.evmetro.znj.mine.scancode.pay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.locallife.pay.VerifyCodeLayout;
import com.evmetro.znj.util.RxUtil;

/**
 * The phone a scan payment is confirmed with and the code texted to it.
 */
public class ScanPhoneVCodeLayout extends LinearLayout {

    TextView mPhone;
    EditText mVerifyCode;
    AwesomeTextView mObtainVerifyCode;
    LinearLayout payMobileLayout;

    public ScanPhoneVCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    void onClickObtainVCode() {
        // The countdown starts before the request is made, so it runs whether or not the code
        // request succeeds.
        VerifyCodeLayout.startCountDown(mObtainVerifyCode);
        new VerifyCodePresenter().obtainVCode(mPhone.getText().toString().trim(), "scanPay")
                .compose(RxUtil.transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<>());
    }
}
