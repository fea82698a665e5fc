// Stand-in for the maker's KuangShi (Megvii) face SDK wrapper (not served): no liveness capture
// here, it calls back at once with the token's bytes as the capture data for the server to check.
package com.njgdmm.lib.kuangshi.auth;

import android.app.Activity;

public final class KuangshiAuth {

    public interface IKuangshiAuthCallback {
        void onSuccess(byte[] megliveData);
    }

    private KuangshiAuth() {
    }

    public static void start(Activity activity, String bizToken, IKuangshiAuthCallback callback) {
        callback.onSuccess(bizToken.getBytes());
    }
}
