/*
 * Shows the tag page in a WebView and sends a tag application on request. A reply through
 * UserRequests.done shows a toast and closes the screen.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

/** The user's tags: the page about them, and the application the server keeps for review. */
public class TagApplicationActivity extends BaseActivity {

    ToolbarActionbar mToolbar;
    WebView mWebView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_tag_application);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.user_info_tag);
        // The page is loaded once when the screen is created.
        mWebView.loadUrl(Constants.UserPage.TAG_APPLICATION);
    }

    void doTagApplication() {
        // UserService.applyTag is sent through UserRequests.done; its callback toasts that the
        // application was sent and finishes.
        UserRequests.done(UserService::applyTag, sent -> {
            ToastUtil.showShortToast(R.string.tag_application_sent);
            finish();
        });
    }
}
