/*
 * The password login way. It submits the phone and password through the two-argument
 * submitLoginRequest, shows or hides the password with the eye button, opens password retrieval
 * and asks the host to switch to the SMS way.
 */
package com.evmetro.znj.login;

import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;

/** Login with the phone and its password. */
public class PhonePwdLoginFragment extends BaseLoginFragment {

    ImageView mShowOrHidePwdButton;
    TextView mForgetPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_pwd_login;
    }

    @Override
    protected void login(String phone, String password) {
        mPresenter.submitLoginRequest(phone, password);
    }

    void onShowOrHidePwdClick() {
        // The eye button is passed so the field can update its icon along with the visibility.
        mPasswordOrSmsEditText.togglePasswordVisible(mShowOrHidePwdButton);
    }

    void onForgetPassword() {
        NavigationUtil.toRetrievePassword(getActivity());
    }

    /**
     * true selects the SMS way.
     */
    void onToggleLoginModeClick() {
        ((LoginContract.View) getActivity()).onSwitchLoginWay(true);
    }
}
