package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The screens' title bar: back (toolbar_left), close (toolbar_close), the title, an ad place
 * (toolbar_ad, off unless the screen turns it on) and two right icons (toolbar_right2,
 * toolbar_right). Back finishes the screen it is in, unless an OnBackListener handles it.
 */
public class ToolbarActionbar extends LinearLayout {

    /** Told of a tap on back first; true means handled, so the screen stays open. */
    public interface OnBackListener {
        boolean onBackPressed(View v);
    }

    private final TextView mTitle;
    private final ImageView mRightIcon;
    private final ImageView mRightIcon2;
    private final CommonAdView mAdView;
    private boolean mAdViewVisible;
    private OnBackListener mOnBackListener;

    public ToolbarActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        mTitle = findViewById(R.id.toolbar_title);
        mRightIcon = findViewById(R.id.toolbar_right);
        mRightIcon2 = findViewById(R.id.toolbar_right2);
        mAdView = findViewById(R.id.toolbar_ad);
        findViewById(R.id.toolbar_left).setOnClickListener(v -> {
            if (mOnBackListener != null && mOnBackListener.onBackPressed(v)) {
                return;
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public void setUpRigthIcon(int resId, View.OnClickListener listener) {
        showIcon(mRightIcon, resId, listener);
    }

    public void setUpRightIcon2(int resId, View.OnClickListener listener) {
        showIcon(mRightIcon2, resId, listener);
    }

    private static void showIcon(ImageView icon, int resId, View.OnClickListener listener) {
        icon.setImageResource(resId);
        icon.setVisibility(VISIBLE);
        icon.setOnClickListener(listener);
    }

    public void setOnBackListener(OnBackListener listener) {
        mOnBackListener = listener;
    }

    /** Turns the bar's ad place on or off; it asks for ads only while on. */
    public void setAdViewVisible(boolean visible) {
        mAdViewVisible = visible;
        mAdView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the first ad of the place (module, code) in the bar; the listener may be null. */
    public void sendAdRequest(String module, String code, CommonAdView.OnAdLoadListener listener) {
        if (mAdViewVisible) {
            mAdView.sendAdRequest(module, code, listener);
        }
    }
}
