// Stand-in for the maker's com.evmetro.lib (not served): a text with an image above it (a bottom
// bar's collect / cart / buy entries).
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextImageView extends AppCompatTextView {

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopDrawable(Drawable drawable) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(d[0], drawable, d[2], d[3]);
    }
}
