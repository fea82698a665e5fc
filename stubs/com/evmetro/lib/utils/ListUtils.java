// Stand-in for the maker's com.evmetro.lib (not served): list helpers the app calls.
package com.evmetro.lib.utils;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
