package com.evmetro.znj.util;

import com.evmetro.znj.ZNJApplication;
import com.google.gson.Gson;

public class Util {

    public static String getString(int resId, Object... formatArgs) {
        return ZNJApplication.getInstance().getContext().getString(resId, formatArgs);
    }

    /** The object a JSON text describes, or null when it is not one. */
    public static <T> T convertJsonToObject(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
