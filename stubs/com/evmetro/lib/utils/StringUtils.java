// Stand-in for the maker's com.evmetro.lib (not served): string helpers the app calls.
package com.evmetro.lib.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
