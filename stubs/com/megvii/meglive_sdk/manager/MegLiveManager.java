// Stand-in for Megvii's MegLive SDK (not served): keeps the package name the app sets.
package com.megvii.meglive_sdk.manager;

import android.content.Context;

public final class MegLiveManager {

    private static final MegLiveManager sInstance = new MegLiveManager();
    private String mManifestPack;

    public static MegLiveManager getInstance() {
        return sInstance;
    }

    public void setManifestPack(Context context, String pack) {
        mManifestPack = pack;
    }
}
