package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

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

    /** The subject after its attribute label, e.g. "[求助]…"; the subject alone without one. */
    public static CharSequence setAttributeStr(String subject, String attribute) {
        if (attribute == null) {
            return subject;
        }
        SpannableString text = new SpannableString("[" + attribute + "]" + subject);
        text.setSpan(new ForegroundColorSpan(0xFFE52F17), 0, attribute.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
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
