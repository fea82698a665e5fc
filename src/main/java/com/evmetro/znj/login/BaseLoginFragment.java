/*
 * Base class for the login ways where the user types a phone. It inflates the subclass's layout,
 * binds its views, borrows the presenter from the hosting BaseLoginActivity, fills in the phone
 * saved in preferences and wires the register link. onLoginClick checks the two fields in order
 * and calls the subclass's login only when both are filled.
 */
package com.evmetro.znj.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

/** A login way with a phone and a password or SMS code; the last phone used is filled in. */
public abstract class BaseLoginFragment extends Fragment {

    ToolbarActionbar mToolbar;
    ClearEditText mPhoneEditText;
    ClearEditText mPasswordOrSmsEditText;
    Button mLoginButton;
    TextView mLoginMode;

    protected LoginContract.Presenter mPresenter;

    /**
     * Each subclass supplies its own layout, which must contain the views bound here and the
     * register link.
     */
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // The cast requires the host to be a BaseLoginActivity, and every login way shares that
        // activity's single presenter.
        mPresenter = ((BaseLoginActivity) getActivity()).mPresenter;
        mToolbar.setTitle(R.string.login);
        mPhoneEditText.setText(SharedPreferenceManager.instance().getPhone());
        view.findViewById(R.id.tv_to_register).setOnClickListener(v -> NavigationUtil.toRegister(getActivity()));
        return view;
    }

    /** Both fields filled: logs in with them. */
    protected abstract void login(String phone, String passwordOrSms);

    void onLoginClick() {
        String phone = Util.inputOrTip(mPhoneEditText);
        // The second field is checked only once the phone has a value, so an empty phone stops
        // here and login is never called.
        String second = phone == null ? null : Util.inputOrTip(mPasswordOrSmsEditText);
        if (second != null) {
            login(phone, second);
        }
    }

    /**
     * Uses the fragment view's window token, so this works only while the view exists.
     */
    void onHideKeyBoardClick() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
}
