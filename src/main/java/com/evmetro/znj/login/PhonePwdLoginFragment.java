package com.evmetro.znj.login;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;

/**
 * Login with the phone and its password.
 */
public class PhonePwdLoginFragment extends BaseLoginFragment {

    @BindView(R.id.iv_show_hide_pwd)
    ImageView mShowOrHidePwdButton;
    @BindView(R.id.tv_forget_pwd)
    TextView mForgetPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_pwd_login;
    }

    @Override
    protected void login(String phone, String password) {
        mPresenter.submitLoginRequest(phone, password);
    }

    @OnClick(R.id.iv_show_hide_pwd)
    void onShowOrHidePwdClick() {
        mPasswordOrSmsEditText.togglePasswordVisible(mShowOrHidePwdButton);
    }

    @OnClick(R.id.tv_forget_pwd)
    void onForgetPassword() {
        NavigationUtil.toRetrievePassword(getActivity());
    }

    @OnClick(R.id.tv_toggle_login_mode)
    void onToggleLoginModeClick() {
        ((LoginContract.View) getActivity()).onSwitchLoginWay(true);
    }
}
