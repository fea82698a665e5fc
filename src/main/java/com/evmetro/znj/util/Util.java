package com.evmetro.znj.util;

import com.evmetro.znj.ZNJApplication;

public class Util {

    public static String getString(int resId, Object... formatArgs) {
        return ZNJApplication.getInstance().getContext().getString(resId, formatArgs);
    }
}
