// Stand-in for the maker's com.evmetro.lib (not served): the scrolling page of a screen, as a
// NestedScrollView so lists inside it scroll with it.
package com.evmetro.lib.viewgroup;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class StickScrollView extends NestedScrollView {

    public StickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
