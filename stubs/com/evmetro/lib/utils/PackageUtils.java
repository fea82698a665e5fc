// Stand-in for the maker's com.evmetro.lib (not served).
package com.evmetro.lib.utils;

import android.content.Context;

public class PackageUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
