/*
 * Maps a RechargeInfo to the pay-parameter query for its order id, using the payment id fixed at
 * construction and the same constant 1 that submitRechargePayRequest passes; it reads mApiService
 * directly from the presenter.
 */
package com.evmetro.znj.mine.recharge;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.recharge.pay.PayParamItem;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

 class PayParamQueryFunction implements Function<RechargeInfo, ObservableSource<JsonCallback<PayParamItem>>> {
     final BalanceRechargePresenter presenter;
     final int paymentId;

     PayParamQueryFunction(BalanceRechargePresenter presenter, int paymentId) {
         this.presenter = presenter;
         this.paymentId = paymentId;
     }

     @Override
     public ObservableSource<JsonCallback<PayParamItem>> apply(RechargeInfo rechargeInfo) throws Exception {
         return presenter.mApiService.queryPayParams(paymentId, rechargeInfo.getOrderId(), 1);
     }
}
