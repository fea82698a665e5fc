/*
 * A SimpleDraweeView with only the XML constructor and no behaviour of its own.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class ClipImageView extends SimpleDraweeView {

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
