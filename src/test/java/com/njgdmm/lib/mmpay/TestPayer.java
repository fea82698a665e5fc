package com.njgdmm.lib.mmpay;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** For tests: the pay client pays (or stays unpaid) and keeps what it was asked to pay. */
public final class TestPayer {

    public static final List<PayRequestParams> ASKED = new CopyOnWriteArrayList<>();

    private TestPayer() {
    }

    public static void set(boolean pays) {
        ASKED.clear();
        MMPay.payer = (activity, params) -> {
            ASKED.add(params);
            return pays ? Single.just(true) : MMPay.UNPAID.pay(activity, params);
        };
    }
}
