/*
 * Real-name authentication by typing a name and an ID number. The number is checked locally with
 * CheckIdCard before the presenter sends both. Presenter results come back through the contract
 * callbacks. toResult opens the success page and closes this form. showErrorCallback turns the
 * three refusal codes into a retry box with their text. Every other error goes to the base class's
 * handling.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.authentication.model.CheckIdCard;
import com.evmetro.znj.mine.settings.authentication.presenter.AuthenticationPresenter;
import com.evmetro.znj.mine.settings.authentication.presenter.contract.AuthenticationContract;
import com.evmetro.znj.util.KeyboardHelper;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

/** Authentication by name and ID number; a refusal (11001-11003) offers retry and give up. */
public class RealNameAuthenticationActivity extends BaseActivity<AuthenticationContract.Presenter>
        implements AuthenticationContract.View {

    ToolbarActionbar mToolbar;
    EditText name;
    EditText identityId;
    AwesomeTextView doAuth;
    KeyboardView mKeyboardView;
    View retryBox;
    View normalBox;
    TextView errorText;
    AwesomeTextView authRetry;
    AwesomeTextView authBack;
    AwesomeTextView authGiveUp;
    String error11001;
    String error11002;
    String error11003;

    private AuthenticationPresenter mPresenter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_real_name_authentication);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.title_kinds_of_auth);
        // Attaches the layout's KeyboardView to the ID field for typing the number.
        new KeyboardHelper(this, mKeyboardView).attachTo(identityId);
        // The presenter is built here, since the contract's setPresenter does nothing.
        mPresenter = new AuthenticationPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Ends the presenter's subscriptions before the activity goes, so a late reply finds no
        // destroyed screen.
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    void doAuthentication() {
        String userName = name.getText().toString();
        // An empty name only moves focus to its field, with no message and no request.
        if (TextUtils.isEmpty(userName)) {
            name.requestFocus();
            return;
        }
        String idNumber = identityId.getText().toString();
        // The check runs on the upper-cased number, so a trailing lowercase x passes, but the
        // number is sent as typed.
        if (!new CheckIdCard(idNumber.toUpperCase()).validate()) {
            ToastUtil.showErrorWithMsg(Util.getString(R.string.toast_id_error));
            return;
        }
        mPresenter.doAuthentication(userName, idNumber);
    }

    void retry() {
        retryBox.setVisibility(View.GONE);
        normalBox.setVisibility(View.VISIBLE);
    }

    void giveUp() {
        finish();
    }

    @Override
    public void showErrorCallback(Throwable e) {
        // Only an ApiException carries a code; any other Throwable counts as 0.
        int code = e instanceof ApiException ? ((ApiException) e).getCode() : 0;
        // Picks the stored text for the code, e.g. 11002 gives error11002 and 0 gives null.
        String error = code == 11001 ? error11001 : code == 11002 ? error11002 : code == 11003 ? error11003 : null;
        // Codes outside 11001 to 11003 keep the form in place and defer to the base class.
        if (error == null) {
            super.showErrorCallback(e);
            return;
        }
        errorText.setText(error);
        // No tries are left today after 11002.
        authRetry.setVisibility(code == 11002 ? View.GONE : View.VISIBLE);
        normalBox.setVisibility(View.GONE);
        retryBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void toResult() {
        // Opens the result page and finishes, so Back from the result skips this form.
        NavigationUtil.realNameAuthenticationResult(this, true, false);
        finish();
    }
}
