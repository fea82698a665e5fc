// Stand-in for the app's push wrapper over the JPush SDK (not here): push messages are addressed
// to the logged-in uid as alias, set at login and cleared at logout. Here it only logs.
package com.evmetro.znj.common.jpush;

import android.util.Log;

import com.evmetro.znj.common.SharedPreferenceManager;

public class JPushMangaer {

    public static void setAlias() {
        Log.d("JPush", "alias " + SharedPreferenceManager.instance().getUid());
    }

    public static void clearAlias() {
        Log.d("JPush", "alias cleared");
    }
}
