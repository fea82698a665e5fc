/*
 * Base screen for the login flow. It inflates the shared login layout, creates a LoginPresenter
 * tied to itself in onCreate and unsubscribes it in onDestroy. On cancel or success it reports to
 * the ICallBack held by LoginManager. Subclasses inherit empty click, multiple-account and
 * switch-way handlers.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.interfaces.ICallBack;

public abstract class BaseLoginActivity extends BaseActivity<LoginContract.Presenter> implements View.OnClickListener, LoginContract.View, UnLockCallback {
    protected LoginPresenter mPresenter;
    protected SharedPreferenceManager preferenceManager;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter stays null until this line runs, and onDestroy and onSuccessUnlock both rely
        // on it.
        mPresenter = new LoginPresenter(this);
        preferenceManager = SharedPreferenceManager.instance();
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // Backing out counts as cancelling. The callback is told, but unlike on success it stays
        // registered in LoginManager.
        finish();
        ICallBack callBack = LoginManager.getCallBack();
        if (callBack != null) {
            callBack.onCancelled();
        }
    }

    @Override
    public void showLoginSuccess() {
        // Login side effects run before the screen closes. The callback then runs once and is
        // cleared, so a later login cannot fire it again.
        LoginManager.onLoginSuccessCallback();
        finish();
        ICallBack callBack = LoginManager.getCallBack();
        if (callBack != null) {
            callBack.onPostExecute();
            LoginManager.setCallBack(null);
        }
    }

    @Override
    public void onFailureForLoginMultipleAccounts() {

    }

    @Override
    public void onSwitchLoginWay(boolean isSmsLogin) {

    }

    @Override
    public void onSuccessUnlock() {
        // After a successful unlock, the user's info is fetched through the presenter.
        mPresenter.getUserInfo();
    }

}
