/*
 * Shows a web page whose address and optional title come from the starting intent's extras. The
 * views are bound by the base activity before onCreate continues here; the page's progress drives
 * a progress bar, and pull-to-refresh reloads the page. Back steps through the page's own history
 * before it finishes the screen; close finishes at once.
 */
package com.evmetro.znj.common.html5;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.ScrollSwipeRefreshLayout;
import com.evmetro.znj.common.html5.widget.X5WebView;

/**
 * The app's web page screen: shows the page at the address it is started with. Back goes back in
 * the page's history before it leaves; close leaves at once.
 */
public class Html5Activity extends BaseActivity {

    /**
     * Extra keys read in parserIntent; the URL is required, and the title may be left out.
     */
    public static final String INTENT_KEY_URL = "intent_key_url";
    public static final String INTENT_KEY_TITLE = "intent_key_title";

    @BindView(R.id.toolbar)
    ToolbarActionbar toolBar;
    @BindView(R.id.toolbar_close)
    ImageView closeTv;
    @BindView(R.id.toolbar_left)
    ImageView backIv;
    @BindView(R.id.swipe_container)
    ScrollSwipeRefreshLayout swipeLayout;
    @BindView(R.id.WebViewProgress)
    ProgressBar mProgressBar;
    @BindView(R.id.webview)
    X5WebView mCurrentWebView;
    @BindView(R.id.toolbar_right)
    ImageView seting_icon;

    private String mUrl;
    private String mTitle;

    @Override
    protected void parserIntent() {
        mUrl = getIntent().getStringExtra(INTENT_KEY_URL);
        mTitle = getIntent().getStringExtra(INTENT_KEY_TITLE);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_html5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(mTitle);
        swipeLayout.setOnRefreshListener(() -> {
            // The refresh spinner stops right away instead of waiting for the reload to finish.
            mCurrentWebView.reload();
            swipeLayout.setRefreshing(false);
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        mCurrentWebView.setWebViewClient(new WebViewClient());
        mCurrentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides only when the load reaches 100; for example, a load at 40 still
                // shows it.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title is used only when the intent gave no title.
                if (mTitle == null) {
                    toolBar.setTitle(title);
                }
            }
        });
        mCurrentWebView.loadUrl(mUrl);
    }

    @OnClick(R.id.toolbar_left)
    void backClick() {
        // Steps back through the page history one entry per press, and finishes only when there is
        // no entry left.
        if (mCurrentWebView.canGoBack()) {
            mCurrentWebView.goBack();
        } else {
            finish();
        }
    }

    @OnClick(R.id.toolbar_close)
    void closeClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same rule as the toolbar back.
        backClick();
    }
}
