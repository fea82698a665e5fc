/*
 * Confirms a phone shared by several accounts. It is created through newInstance with the phone
 * and password of the refused login and registers itself with the host's presenter as the
 * IllegalPhoneView. On request it asks for a code of type login. The presenter answers through
 * sendVerifyCodeSuccess, which starts the countdown on the get-code button. Completing sends the
 * phone, the password and the typed code through submitLoginRequest2. The timer is cancelled with
 * the view.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.util.Tool;

/** A phone shared by several accounts: a "login" code confirms it, then the password login is made again. */
public class IllegalPhoneLoginFragment extends Fragment implements LoginContract.IllegalPhoneView {

    /**
     * Keys for the refused login's phone and password in the fragment arguments.
     */
    private static final String ARG_PHONE = "phone";
    private static final String ARG_PASSWORD = "password";

    ToolbarActionbar mToolbar;
    TextView mPhoneTextView;
    EditText mVerifyCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mCompleteButton;

    private LoginContract.Presenter mPresenter;
    private CountDownTimer mCountDownTimer;

    /**
     * The fragment arguments keep the phone and password, and the screen reads them back from
     * there each time it needs them.
     */
    static IllegalPhoneLoginFragment newInstance(String phone, String password) {
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        args.putString(ARG_PASSWORD, password);
        IllegalPhoneLoginFragment fragment = new IllegalPhoneLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_illegal_phone_login, container, false);
        ButterKnife.bind(this, view);
        ((BaseLoginActivity) getActivity()).mPresenter.setIllegalPhoneView(this);
        mToolbar.setTitle(R.string.login_confirm_phone);
        // The argument phone is shown formatted by Tool.getPhone, while requests use it
        // unformatted.
        mPhoneTextView.setText(Tool.getPhone(getArguments().getString(ARG_PHONE)));
        // The timer drives the get-code button and is created again with each view.
        mCountDownTimer = CountDownTimer.forCodeButton(mObtainVerifyCode);
        return view;
    }

    @Override
    public void onDestroyView() {
        mCountDownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * mPresenter is set only here, and both click handlers rely on it.
     */
    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        mPresenter = presenter;
    }

    void onObtainVCodeClick() {
        mPresenter.obtainVerifyCode(getArguments().getString(ARG_PHONE), "login");
    }

    @Override
    public void sendVerifyCodeSuccess() {
        // The countdown starts only after the send succeeds.
        mCountDownTimer.start();
    }

    void onCompleteClick() {
        // An empty code stops here without a request.
        String code = Util.inputOrTip(mVerifyCodeEditText);
        if (code != null) {
            mPresenter.submitLoginRequest2(getArguments().getString(ARG_PHONE), getArguments().getString(ARG_PASSWORD), code);
        }
    }
}
