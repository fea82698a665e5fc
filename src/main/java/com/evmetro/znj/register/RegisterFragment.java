/*
 * Acts as the View side of the register contract. onCreateView binds the widgets, creates a
 * RegisterPresenter for this view, and watches the phone field so that an 11-character entry
 * triggers an inviter lookup. The code button asks the presenter for a verification code, and the
 * presenter answers through execCountDown, which holds the button disabled for 60 seconds.
 * showInviter records the inviter type and fills in and locks the referrer field when there is an
 * inviter. onRegisterClick checks the phone, code, password and agreement in turn before calling
 * the presenter, and registerSuccess closes the host activity with RESULT_OK.
 */
package com.evmetro.znj.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

/** Registration; an invited phone's inviter is filled in and fixed. */
public class RegisterFragment extends Fragment implements RegisterContract.View {

    EditText mRegisterPhone;
    EditText mVerifyCode;
    ClearEditText mPassword;
    ImageView mShowOrHidePwd;
    AwesomeTextView mObatinVerifyCode;
    ClearEditText mReferrerPhone;
    ImageView mCheckbox;
    Button mRegisterButton;
    ScrollView mScrollView;

    private RegisterContract.Presenter mPresenter;
    private CountDownTimer mCountDownTimer;
    /**
     * Stays 0 until a lookup answers, so a registration made before any lookup sends type 0.
     */
    private int mInviterType;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);
        // The instance is not kept here; mPresenter is filled only through setPresenter, and every
        // later call here depends on that having happened.
        new RegisterPresenter(this);
        // onDestroyView cancels this timer, so no tick writes to the button after the view is
        // gone.
        mCountDownTimer = CountDownTimer.forCodeButton(mObatinVerifyCode);
        new ZNJEditTextListener((all, filled) -> {
            // a whole number typed: whoever invited it is shown at once
            if (mRegisterPhone.length() == 11) {
                mPresenter.queryInviter(mRegisterPhone.getText().toString());
            }
        }, mRegisterPhone);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending ticks and the presenter's subscriptions are stopped before the views go, so no
        // callback reaches them afterwards.
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    void onObtainVerifyCode() {
        String phone = Util.inputOrTip(mRegisterPhone);
        if (phone != null) {
            mPresenter.obtainVerifyCode(phone);
        }
    }

    @Override
    public void execCountDown() {
        mCountDownTimer.start();
    }

    @Override
    public void showInviter(InviteInfo inviteInfo) {
        // Type 0 keeps the field editable and leaves whatever the user typed; any other type
        // replaces the text with the inviter's phone and disables the field.
        mInviterType = inviteInfo.getInviterType();
        if (mInviterType != 0) {
            mReferrerPhone.setText(inviteInfo.getInviterPhone());
        }
        mReferrerPhone.setEnabled(mInviterType == 0);
    }

    void onShowOrHidePwd() {
        mPassword.togglePasswordVisible(mShowOrHidePwd);
    }

    void onCheckBoxClick() {
        mCheckbox.setSelected(!mCheckbox.isSelected());
    }

    void onRegisterClick() {
        String phone = Util.inputOrTip(mRegisterPhone);
        // inputOrTip runs on a field only when the one before it returned non-null, so a null
        // password means that some field failed.
        String code = phone == null ? null : Util.inputOrTip(mVerifyCode);
        String password = code == null ? null : Util.inputOrTip(mPassword);
        if (password != null && !mCheckbox.isSelected()) {
            ToastUtil.showShortToast(R.string.register_agree_first);
        } else if (password != null) {
            // The referrer phone is sent trimmed, whether showInviter filled it in or the user
            // typed it.
            mPresenter.register(phone, code, mInviterType, mReferrerPhone.getText().toString().trim(), password);
        }
    }

    @Override
    public void registerSuccess() {
        // The result goes to whoever started RegisterActivity for a result.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    void onClickRegisterProtocol() {
        NavigationUtil.toHtml5(getActivity(), Constants.Agreement.USER_AGREEMENT, getString(R.string.register_user_agreement));
    }

    void onRootLayoutClick() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view's window token works for hiding the keyboard; the scroll view's token is used
        // here.
        imm.hideSoftInputFromWindow(mScrollView.getWindowToken(), 0);
    }
}
