// Stand-in for the maker's com.evmetro.lib (not served): a product's labels, wrapped into rows as
// a FlowLayout.
package com.evmetro.lib.widget.label;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.FlowLayout;

public class LabelLayout extends FlowLayout {

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
