// Stand-in for the maker's com.evmetro.lib (not served): a text with an image beside it, as a
// text view with its compound drawable from the layout.
package com.evmetro.lib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ImageTextView extends AppCompatTextView {

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
