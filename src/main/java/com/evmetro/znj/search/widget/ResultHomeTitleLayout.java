/*
 * A search title bar whose child views are bound by ButterKnife after inflation finishes; its
 * cancel action closes the hosting activity.
 */
package com.evmetro.znj.search.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/** 搜索标题栏：搜索类型、输入框、取消（关闭搜索页） */
public class ResultHomeTitleLayout extends LinearLayout {

    EditText searchEditText;
    TextView typeTv;
    ImageView deleteIv;
    ImageView searchIcon;
    View mDivider;

    public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until the children are inflated, so the fields are null before this
        // point.
        ButterKnife.bind(this);
    }

    /**
     * Requires the layout to be inflated with an Activity context, or the cast throws.
     */
    public void cancelClick() {
        ((Activity) getContext()).finish();
    }
}
