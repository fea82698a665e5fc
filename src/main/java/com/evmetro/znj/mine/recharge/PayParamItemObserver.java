/*
 * Forwards each PayParamItem, together with the payment id given at construction, to the
 * presenter's view through submitOrderSuccess.
 */
package com.evmetro.znj.mine.recharge;

import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.recharge.pay.PayParamItem;

class PayParamItemObserver extends SimpleDisposableObserver<PayParamItem>{
    final BalanceRechargePresenter presenter;
    final int paymentId;

    PayParamItemObserver(BalanceRechargePresenter presenter, int paymentId) {
        this.presenter = presenter;
        this.paymentId = paymentId;
    }

    @Override
    public void onNext(PayParamItem payParamItem) {
        presenter.mView.submitOrderSuccess(payParamItem, paymentId);
    }
}
