/*
 * The SMS login way. It registers with the host's presenter as the PhoneSmsView and requests a
 * smsLogin code once a phone is filled in. The presenter answers through showNewUser, which starts
 * the countdown and shows the new-user tip. Login sends the phone, the code and the invitation
 * code from the host activity's intent, which is null when absent, through the three-argument
 * submitLoginRequest.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Util;

/** Login with a code texted to the phone; a new phone gets an account (with the invitation code). */
public class PhoneSmsLoginFragment extends BaseLoginFragment implements LoginContract.PhoneSmsView {

    /**
     * The code type sent when asking for an SMS login code.
     */
    static final String CODE_TYPE = "smsLogin";

    TextView mObtainVerifyCode;
    TextView mLoginTips;

    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_sms_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((BaseLoginActivity) getActivity()).mPresenter.setPhoneSmsView(this);
        mCountDownTimer = CountDownTimer.forCodeButton(mObtainVerifyCode);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelled with the view, because the timer is created again in onCreateView.
        mCountDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    void onObtainVCodeClick() {
        // An empty phone shows a tip and sends no code request.
        String phone = Util.inputOrTip(mPhoneEditText);
        if (phone != null) {
            mPresenter.obtainVerifyCodeBySmsLogin(CODE_TYPE, phone);
        }
    }

    @Override
    public void showNewUser(boolean isNewUser) {
        // The countdown starts only when the presenter answers, and the tip appears only for a
        // phone with no account yet.
        mCountDownTimer.start();
        mLoginTips.setVisibility(isNewUser ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void login(String phone, String smsCode) {
        // The invitation code comes from the host activity's intent, not from this fragment's
        // arguments.
        mPresenter.submitLoginRequest(phone, smsCode, getActivity().getIntent().getStringExtra(LoginActivity.INTENT_KEY_INVITATION_CODE));
    }

    void onToggleLoginModeClick() {
        ((LoginContract.View) getActivity()).onSwitchLoginWay(false);
    }
}
