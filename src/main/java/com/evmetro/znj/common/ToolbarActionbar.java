package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The screens' title bar: back (toolbar_left), close (toolbar_close), the title and a right icon
 * (toolbar_right). Back finishes the screen it is in.
 */
public class ToolbarActionbar extends LinearLayout {

    private final TextView mTitle;

    public ToolbarActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true);
        mTitle = findViewById(R.id.toolbar_title);
        findViewById(R.id.toolbar_left).setOnClickListener(v -> {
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
}
