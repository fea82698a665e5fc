package com.evmetro.znj.util;

import android.support.v4.content.ContextCompat;

import com.evmetro.znj.ZNJApplication;

public class Util {

    public static String getString(int resId, Object... formatArgs) {
        return ZNJApplication.getInstance().getContext().getString(resId, formatArgs);
    }

    public static int resolveColor(int colorRes) {
        return ContextCompat.getColor(ZNJApplication.getInstance().getContext(), colorRes);
    }
}
