// Stand-in for the maker's com.njgdmm.lib (not served): the pay client. Payment is billing, so
// this stand-in never takes money: every payment ends unpaid, in an MMPayException with the
// message to show. Only a test in this package may swap the Payer for one that pays.
package com.njgdmm.lib.mmpay;

import android.app.Activity;

import io.reactivex.Single;

public class MMPay {

    /** Carries a payment out: true when paid, else an MMPayException. */
    interface Payer {
        Single<Boolean> pay(Activity activity, PayRequestParams params);
    }

    static final Payer UNPAID = (activity, params) -> Single.error(new MMPayException("支付未完成"));

    static Payer payer = UNPAID;

    private final Activity mActivity;

    public MMPay(Activity activity) {
        mActivity = activity;
    }

    /** The phone maker's pay this device offers: none here, so both name and type are null. */
    public Single<AndroidPayInfo> queryAndroidPay() {
        return Single.just(new AndroidPayInfo(null, null));
    }

    public Single<Boolean> requestMMPay(PayRequestParams params) {
        return Single.defer(() -> payer.pay(mActivity, params));
    }
}
