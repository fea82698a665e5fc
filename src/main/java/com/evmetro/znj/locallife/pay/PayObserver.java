package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.mmpay.MMPayException;

/**
 * Observes a payment: the pay client's refusal shows only its own message, and nothing when that
 * is empty; other errors go to the default handling.
 */
public class PayObserver<T> extends SimpleDisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        if (!(e instanceof MMPayException)) {
            super.onError(e);
        } else if (!StringUtils.isEmpty(e.getMessage())) {
            ToastUtil.showShortToast(e.getMessage());
        }
    }
}
