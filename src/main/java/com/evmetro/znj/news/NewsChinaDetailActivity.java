/*
 * Shows a web page whose URL and title arrive as intent extras: onCreate reads both, puts the
 * title in the toolbar and loads the URL into the X5 web view. The static share helper opens the
 * share dialog and forwards either choice to ShareUtil, and NewsDetailActivity reuses it for its
 * own share button.
 */
package com.evmetro.znj.news;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.ShareUtil;

public class NewsChinaDetailActivity extends BaseActivity {

    public static final String INTENT_KEY_URL = "intent_key_url";
    public static final String INTENT_KEY_TITLE = "intent_key_title";

    ToolbarActionbar toolbarActionbar;
    X5WebView mWebView;
    LinearLayout newsShareLayout;

    private String mUrl;
    private String mTitle;

    /**
     * Each dialog choice passes the title both as the share title and as its description, and
     * leaves the final argument null.
     */
    static void share(Context context, final String url, final String title) {
        DialogUtil.showShareDialog(context, new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                ShareUtil.getInstance().shareToWeChatSession(url, title, title, null);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                ShareUtil.getInstance().shareToWeChatTimeline(url, title, title, null);
            }
        });
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_china_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent lacks these extras, both values are null.
        mUrl = getIntent().getStringExtra(INTENT_KEY_URL);
        mTitle = getIntent().getStringExtra(INTENT_KEY_TITLE);
        toolbarActionbar.setTitle(mTitle);
        mWebView.loadUrl(mUrl);
    }

    void sharePp() {
        ShareUtil.getInstance().shareToWeChatSession(mUrl, mTitle, mTitle, null);
    }

    void sharePpq() {
        ShareUtil.getInstance().shareToWeChatTimeline(mUrl, mTitle, mTitle, null);
    }
}
