/*
 * Sends the new password with the phone and code that the previous step put in the intent extras.
 * On success it shows a toast and closes. A request still running when the screen is destroyed is
 * disposed.
 */
package com.evmetro.znj.login.retrieve;

import android.os.Bundle;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import io.reactivex.disposables.Disposable;

/** Retrieving a forgotten password, next step: the new password, set with the checked code. */
public class ResetPasswordActivity extends BaseActivity {

    /**
     * Keys of the intent extras read in submit; the sender must put the phone and the checked code
     * under them.
     */
    public static final String INTENT_KEY_PHONE = "intent_key_phone";
    public static final String INTENT_KEY_VCODE = "intent_key_vcode";

    private EditText mPassword;
    /**
     * Holds the latest submit's request so that onDestroy can dispose it.
     */
    private Disposable mRequest;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.retrieve_password_title);
        mPassword = findViewById(R.id.reset_password);
        findViewById(R.id.reset_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onDestroy() {
        if (mRequest != null) {
            mRequest.dispose();
        }
        super.onDestroy();
    }

    private void submit() {
        // A null here means the field gave no input, and nothing is sent.
        String password = Util.inputOrTip(mPassword);
        if (password == null) {
            return;
        }
        // The base JSON answer is mapped to a Boolean and retried by RxUtil's rule; only onNext is
        // handled here.
        mRequest = RetrofitManager.getInstance().getUserService()
                .resetPassword(Constants.Url.RESET_PWD, getIntent().getStringExtra(INTENT_KEY_PHONE),
                        getIntent().getStringExtra(INTENT_KEY_VCODE), password)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean done) {
                        ToastUtil.showShortToast(R.string.reset_password_done);
                        finish();
                    }
                });
    }
}
