/*
 * A text view whose paint draws a line through its text, used for original prices.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** 划线价（原价） */
public class StrikeThruTextView extends AppCompatTextView {

    public StrikeThruTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR adds the strike flag without clearing any paint flags already set.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
