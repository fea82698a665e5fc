/*
 * Shows how an authentication ended, from the extras parsed before onCreate. Code 1 shows the
 * success box: a first-time variant with an add-bank button, or the plain one. Any other code
 * shows the failure box with a message chosen by failedTips, and hides retry for 11002. Retry just
 * closes the screen; the other exit may open main first.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;

/** The end of an authentication: success (code 1) or why not; 11002 offers no retry. */
public class KindsOfAuthResultActivity extends BaseActivity {

    public static final String KEY_CODE = "key_auth_code";
    public static final String KEY_FIRST = "key_auth_first";
    public static final String KEY_FROM_REFUND = "key_from_refund";

    ToolbarActionbar mToolbar;
    View successParent;
    View successFirst;
    View success;
    TextView name;
    TextView identity;
    TextView date;
    AwesomeTextView addBank;
    View failedParent;
    TextView authFailedView;
    View authRetry;
    View authNextTime;
    View authBack;

    private int mCode;
    private boolean isFirst;
    private boolean isFromRefund;

    @Override
    protected void parserIntent() {
        // A missing code defaults to 1, so an intent without one shows the success page.
        mCode = getIntent().getIntExtra(KEY_CODE, 1);
        isFirst = getIntent().getBooleanExtra(KEY_FIRST, false);
        isFromRefund = getIntent().getBooleanExtra(KEY_FROM_REFUND, false);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_kinds_of_auth_result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.title_auth_result);
        // Any code but 1 shows only the failure box; the early return keeps all success views
        // hidden.
        if (mCode != 1) {
            failedParent.setVisibility(View.VISIBLE);
            authFailedView.setText(failedTips(mCode));
            // 11002 leaves only the ways out, with no retry button.
            authRetry.setVisibility(mCode == 11002 ? View.GONE : View.VISIBLE);
            return;
        }
        successParent.setVisibility(View.VISIBLE);
        // A first success shows the first-time view and the add-bank button and hides the plain
        // one; a later success does the reverse.
        successFirst.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        addBank.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        success.setVisibility(isFirst ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps a failure code to a string resource; codes other than 11001 to 11003 get the generic
     * text, e.g. 500 gives auth_failed.
     */
    private static int failedTips(int code) {
        switch (code) {
            case 11001:
                return R.string.settings_auth_failed_11001;
            case 11002:
                return R.string.settings_auth_failed_11002;
            case 11003:
                return R.string.settings_auth_failed_11003;
            default:
                return R.string.auth_failed;
        }
    }

    /**
     * Closes only this screen, returning to whatever sits below it.
     */
    void authRetry() {
        finish();
    }

    /** Leaves the authentication: back to the refund that asked for it, else to main. */
    void authNextTime() {
        // From a refund, finishing alone goes back to it; otherwise main is opened first and then
        // this screen closes.
        if (!isFromRefund) {
            NavigationUtil.toMain(this, null);
        }
        finish();
    }
}
