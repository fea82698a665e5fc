package com.evmetro.znj.util;

import com.evmetro.znj.ZNJApplication;

public class Util {

    public static String getString(int resId, Object... formatArgs) {
        return ZNJApplication.getInstance().getContext().getString(resId, formatArgs);
    }

    /** A time in seconds as the screens show it. */
    public static String formatTime(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(seconds * 1000));
    }
}
