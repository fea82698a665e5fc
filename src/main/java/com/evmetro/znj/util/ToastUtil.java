package com.evmetro.znj.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.ZNJApplication;

public class ToastUtil {

    /** Shown on the main thread, whichever thread asks; an empty text shows nothing. */
    public static void showShortToast(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(ZNJApplication.getInstance().getContext(), text, Toast.LENGTH_SHORT).show());
    }

    public static void showShortToast(int resId) {
        showShortToast(Util.getString(resId));
    }
}
