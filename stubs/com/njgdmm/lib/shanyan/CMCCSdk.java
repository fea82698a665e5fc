// Stand-in for the maker's carrier one-tap login SDK (com.njgdmm.lib.shanyan, not served): the
// token encodes the SIM's number (simPhone), which the server's chuangLan/getMobile decodes.
package com.njgdmm.lib.shanyan;

import android.util.Base64;

import io.reactivex.Single;

import java.nio.charset.StandardCharsets;

public class CMCCSdk {

    /** The number of the device's SIM as the carrier sees it; only tests set it. */
    public static volatile String simPhone;

    /** Shows the authorization page and emits its token; fails when one-tap is unavailable. */
    public Single<String> startAuthorityPage(CMCCParams params) {
        return Single.fromCallable(() -> {
            String phone = simPhone;
            if (phone == null) {
                throw new IllegalStateException("one-tap login unavailable: no SIM number");
            }
            return Base64.encodeToString(("cmcc:" + phone).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        });
    }

    /** Closes the authorization page (the stand-in shows none). */
    public void release() {
    }
}
