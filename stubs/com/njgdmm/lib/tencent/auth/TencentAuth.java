// Stand-in for the maker's Tencent cloud face SDK wrapper (not served): no face capture here, it
// calls back as a finished verification; the server decides whether it passed.
package com.njgdmm.lib.tencent.auth;

import android.app.Activity;

import com.webank.facelight.contants.WbFaceError;

public final class TencentAuth {

    public interface ITencentAuthCallback {
        void onLoginSuccess();

        void onLoginFailed(WbFaceError error);
    }

    private TencentAuth() {
    }

    public static void openCloudFaceService(Activity activity, String appId, String licence, String bizSeqNo,
            String orderNo, String sign, String faceId, String nonce, String userId, ITencentAuthCallback callback) {
        callback.onLoginSuccess();
    }
}
