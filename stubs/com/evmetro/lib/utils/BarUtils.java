// Stand-in for the maker's com.evmetro.lib (not served): lets a full-screen window draw into the
// display cutout.
package com.evmetro.lib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class BarUtils {

    public static void setFullScreenWindowLayoutInDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }
}
