package com.evmetro.znj.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: reads the launch intent, sets the layout, then binds its views with
 * ButterKnife. A screen that returns true from isRegisterEventBus receives the app's events in
 * eventHandle while it exists.
 */
public abstract class BaseActivity<T> extends AppCompatActivity {

    protected Context mContext;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        parserIntent();
        setContentView();
        mUnbinder = ButterKnife.bind(this);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventHandle(EventBean bean) {
    }

    protected abstract void setContentView();

    protected void parserIntent() {
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    /** Screens without a presenter of their own keep this. */
    public void setPresenter(T presenter) {
    }
}
