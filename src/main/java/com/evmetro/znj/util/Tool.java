package com.evmetro.znj.util;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers for amounts being typed and shown, and for personal data shown on screen.
 */
public class Tool {

    /** An amount with two decimals, e.g. 12.5 -> "12.50". */
    public static String getString(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Keeps an amount being typed well formed: at most {@code digits} decimals, a leading "."
     * becomes "0." and a leading zero before a digit goes. A fix is written back to the field,
     * which calls its watcher again with text that needs no fix.
     */
    public static void editZeroLimit(CharSequence s, int digits, EditText editText) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > digits) {
            fixed = fixed.substring(0, dot + digits + 1);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    /** A number without its trailing zeros: "12.0" -> "12", "12.50" -> "12.5". */
    public static String keepString2Int(String number) {
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /** A phone number with its middle four digits hidden: 13812345678 -> 138****5678. */
    public static String getPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** Only the Chinese characters of a name (and the dot between the parts of one). */
    public static String filterCharByZw(String text) {
        return text.replaceAll("[^\\u4e00-\\u9fa5·]", "");
    }
}
