// Stand-in for the maker's com.evmetro.lib (not served): dp to pixels on the given screen.
package com.evmetro.lib.utils;

import android.content.Context;

public class DensityUtils {

    public static int dpToPixel(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
