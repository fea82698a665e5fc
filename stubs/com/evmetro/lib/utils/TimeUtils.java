// Stand-in for the maker's com.evmetro.lib (not served): formats a time the server sent.
package com.evmetro.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A time given as a number, in seconds (as the server sends them) or milliseconds, written in
     * the pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(String time, String pattern) {
        long value = Long.parseLong(time.trim());
        // Seconds stay below 10^11 until the year 5138; milliseconds are past it since 1973.
        long millis = value < 100_000_000_000L ? value * 1000 : value;
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
