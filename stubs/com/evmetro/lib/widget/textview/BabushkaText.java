// Stand-in for the maker's com.evmetro.lib (not served): a text view for text in several styles
// (amounts and labels in one line), given to it as styled text.
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BabushkaText extends AppCompatTextView {

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
