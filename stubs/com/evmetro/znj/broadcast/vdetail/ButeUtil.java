// Stand-in for the app's wrapper over the Butel live-video SDK (not here): after a login the video
// topics are joined again as the new user. Here it only logs.
package com.evmetro.znj.broadcast.vdetail;

import android.util.Log;

import com.evmetro.znj.common.SharedPreferenceManager;

public class ButeUtil {

    public static void reloginButelTopic() {
        Log.d("Butel", "topics joined as " + SharedPreferenceManager.instance().getUid());
    }
}
