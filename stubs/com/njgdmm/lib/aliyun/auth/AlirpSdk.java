// Stand-in for the maker's Alibaba Cloud real-person SDK wrapper (not served): no face capture
// here, it calls back at once; the server decides whether the verification passed.
package com.njgdmm.lib.aliyun.auth;

import android.app.Activity;

public final class AlirpSdk {

    public interface OnVerifyListener {
        void onFinish(boolean passed);
    }

    private AlirpSdk() {
    }

    public static void start(String token, Activity activity, OnVerifyListener listener) {
        listener.onFinish(true);
    }
}
