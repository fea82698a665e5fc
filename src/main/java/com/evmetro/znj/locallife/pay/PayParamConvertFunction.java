/*
 * Turns a server PayParamItem into a single-item stream of SDK PayRequestParams, shaped for
 * flatMap. It stamps on the pay method id, seType, order id and parent order number fixed at
 * construction, so one instance serves one order.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.mine.recharge.pay.PayParamItem;
import com.njgdmm.lib.mmpay.PayRequestParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 将PayParamItem转换成PayRequestParams流
 */
class PayParamConvertFunction implements Function<PayParamItem, ObservableSource<PayRequestParams>> {
    final PayRequest request;
    final int payMethodId;
    final String seType;
    final int orderId;
    final String parentOrderSn;

    PayParamConvertFunction(PayRequest request, int payMethodId, String seType, int orderId, String parentOrderSn) {
        this.request = request;
        this.payMethodId = payMethodId;
        this.seType = seType;
        this.orderId = orderId;
        this.parentOrderSn = parentOrderSn;
    }

    @Override
    public ObservableSource<PayRequestParams> apply(PayParamItem payParamItem) throws Exception {
        // convert applies the pay method and seType first, then the builder adds the order
        // identifiers; Observable.just emits the result once and completes.
        return Observable.just(
                payParamItem.convert(payMethodId, seType)
                        .orderId(orderId)
                        .parentOrderSn(parentOrderSn)
                        .build());
    }
}
