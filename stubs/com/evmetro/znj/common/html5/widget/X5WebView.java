// Stand-in for the X5 (Tencent) web view, which no registry serves: the framework WebView with
// JavaScript and DOM storage on, as the app's pages need.
package com.evmetro.znj.common.html5.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
