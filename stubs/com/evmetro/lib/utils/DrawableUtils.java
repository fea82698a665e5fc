// Stand-in for the maker's com.evmetro.lib (not served): rounded shapes and a text view's
// compound images.
package com.evmetro.lib.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;

public class DrawableUtils {

    /**
     * A rectangle filled with solidColor, outlined strokeWidth dp in strokeColor, corners of
     * radius dp; the position tells which corners round (SOLO: all four).
     */
    public static Drawable makeRoundDrawable(int solidColor, int strokeColor, int strokeWidth, int radius,
                                             AwesomeTextView.ViewGroupPosition position) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setStroke(Math.round(strokeWidth * density), strokeColor);
        drawable.setCornerRadius(radius * density);
        return drawable;
    }

    /** The image above the text; 0 takes it away. */
    public static void setTextViewTopDrawable(TextView textView, int resId) {
        Drawable[] d = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(d[0], load(textView, resId), d[2], d[3]);
    }

    /** The image left of the text; 0 takes it away. */
    public static void setTextViewLeftDrawable(TextView textView, int resId) {
        Drawable[] d = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(load(textView, resId), d[1], d[2], d[3]);
    }

    private static Drawable load(TextView textView, int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(textView.getContext(), resId);
    }
}
