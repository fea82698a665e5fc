/*
 * Forwards each RechargeInfo, together with the payment id given at construction, to the
 * presenter's view through submitOrderSuccess.
 */
package com.evmetro.znj.mine.recharge;

import com.evmetro.znj.common.SimpleDisposableObserver;

class RechargeInfoObserver extends SimpleDisposableObserver<RechargeInfo> {
    final BalanceRechargePresenter presenter;
    final int paymentId;

    RechargeInfoObserver(BalanceRechargePresenter presenter, int paymentId) {
        this.presenter = presenter;
        this.paymentId = paymentId;
    }

    @Override
    public void onNext(RechargeInfo rechargeInfo) {
        presenter.mView.submitOrderSuccess(rechargeInfo, paymentId);
    }
}
