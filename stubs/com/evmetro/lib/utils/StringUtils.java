// Stand-in for the maker's com.evmetro.lib (not served): string helpers the app calls.
package com.evmetro.lib.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The text without any spaces, as in a number typed in groups ("1234 5678"); null stays null. */
    public static String trimSpace(String s) {
        return s == null ? null : s.replaceAll("\\s", "");
    }
}
