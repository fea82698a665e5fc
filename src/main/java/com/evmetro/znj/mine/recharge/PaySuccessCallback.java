package com.evmetro.znj.mine.recharge;

import com.evmetro.lib.pay.SimplePayCallback;

/**
 * Reports a successful payment back to the activity through onPaySuccessCallback.
 */
class PaySuccessCallback extends SimplePayCallback {

    final BalanceRechargeActivity activity;

    PaySuccessCallback(BalanceRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Only success is overridden; other outcomes keep the behaviour of SimplePayCallback.
        activity.onPaySuccessCallback();
    }
}
