package com.evmetro.znj.mine.recharge.pay;

import com.njgdmm.lib.mmpay.PayRequestParams;

/**
 * The server's pay parameters for one order: the pay page the pay client opens.
 */
public class PayParamItem {

    private String payUrl;

    /** The request for the pay client; callers add the order before building it. */
    public PayRequestParams.Builder convert(int payWay, String seType) {
        return new PayRequestParams.Builder()
                .payWay(payWay)
                .seType(seType)
                .bankPayUrl(payUrl);
    }
}
