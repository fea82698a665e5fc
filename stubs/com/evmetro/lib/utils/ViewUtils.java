// Stand-in for the maker's com.evmetro.lib (not served): tints and backgrounds of views.
package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ViewUtils {

    /** Draws the image's shape in the one colour given (e.g. a white or a dark back arrow). */
    public static void setColorFilter(ImageView view, int color) {
        view.setColorFilter(color);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
