// Stand-in for the maker's com.evmetro.lib (not served): a text button whose enabled state shows
// (faded while disabled), and which can take a colour as a rounded badge.
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.lib.utils.DrawableUtils;

public class AwesomeTextView extends AppCompatTextView {

    /** Where a view sits in a row of joined views, which tells which corners round. */
    public enum ViewGroupPosition {
        SOLO
    }

    private static final float DISABLED_ALPHA = 0.4f;

    public AwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // android:enabled in the layout is applied without setEnabled.
        setAlpha(isEnabled() ? 1f : DISABLED_ALPHA);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    /** Text and rounded outline in the colour resource given. */
    public void setDefaultColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        setTextColor(color);
        setBackground(DrawableUtils.makeRoundDrawable(Color.TRANSPARENT, color, 1, 2, ViewGroupPosition.SOLO));
    }
}
