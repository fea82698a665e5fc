// Stand-in for the maker's com.evmetro.lib (not served): tabs over a ViewPager
// (setupWithViewPager), as the design library's TabLayout.
package com.evmetro.lib.widget.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
