package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.SharedPreferenceManager;

public class Util {

    public static String getString(int resId, Object... formatArgs) {
        return ZNJApplication.getInstance().getContext().getString(resId, formatArgs);
    }

    /** A time in seconds as the screens show it. */
    public static String formatTime(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(seconds * 1000));
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(ZNJApplication.getInstance().getContext(), resId);
    }

    /** What the input holds, trimmed; null (its hint told the user) while it is empty. */
    public static String inputOrTip(TextView input) {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showShortToast(input.getHint().toString());
            return null;
        }
        return text;
    }

    /** A login succeeded: the pattern login gets its full count of tries back. */
    public static void remvoeRemainUnlockCount() {
        SharedPreferenceManager.instance().removeRemainUnlockCount();
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static int resolveColor(int colorRes) {
        return ContextCompat.getColor(ZNJApplication.getInstance().getContext(), colorRes);
    }
}
