package com.evmetro.znj.main.ui;

import android.app.Activity;

import com.evmetro.znj.common.BaseActivity;

/**
 * Base of the screens that pay or post: a progress dialog the screen shows while a payment runs.
 */
public abstract class BaseWithDialogActivity<T> extends BaseActivity<T> {

    protected final ProgressUtil mProgressUtil = new ProgressUtil();

    /** The screens make their own presenter in onCreate, so nothing is handed in here. */
    public void setPresenter(T presenter) {
    }

    /**
     * Asks the screen to take the pay password again after a wrong one; a screen that pays with
     * one sends its order again here.
     */
    protected void onRetryInputPayPwd() {
    }

    /** The screen's progress dialog, shown while a payment runs. */
    public class ProgressUtil {

        public void showProgress(Activity activity, boolean cancelable) {
            showLoading();
        }

        public void dismiss() {
            hideLoading();
        }
    }
}
