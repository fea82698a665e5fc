// Stand-in for the maker's com.evmetro.lib (not served): a flex box that wraps its children into
// rows (the only arrangement the app uses), as a FlowLayout.
package com.evmetro.lib.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.FlowLayout;

public class FlexboxLayout extends FlowLayout {

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
