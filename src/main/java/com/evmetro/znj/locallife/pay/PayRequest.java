package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.njgdmm.lib.mmpay.AndroidPayInfo;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.PayRequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Asks the server how to pay an order that exists, and turns the answer into the pay client's
 * request.
 */
public class PayRequest {

    /**
     * type names what is paid, as the server counts it: 1 a recharge, 2 goods, 3 a bill, 4 a
     * scanned shop.
     */
    public Observable<PayRequestParams> queryOnlinePaymentParams(int payMethodId, String seType, int type,
                                                                 int orderId, String parentOrderSn) {
        return RetrofitManager.getInstance().getUserService()
                .queryPayParams(payMethodId, orderId, type)
                .map(RxUtil.transformerJson())
                .flatMap(new PayParamConvertFunction(this, payMethodId, seType, orderId, parentOrderSn))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The payment methods the server offers for service; the phone maker's pay (20) stays only
     * where the device has one, under the device's name.
     */
    public Observable<List<PaymentInfo>> queryPayOptions(MMPay mmPay, String service) {
        Observable<AndroidPayInfo> device = mmPay.queryAndroidPay().toObservable()
                .onErrorReturn(throwable -> new AndroidPayInfo(null, null));
        return RetrofitManager.getInstance().getUserService().getPayments(service, "payMethod")
                .map(RxUtil.transformerJson())
                .subscribeOn(Schedulers.io())
                .zipWith(device, (items, info) -> {
                    for (PaymentInfo item : items) {
                        if (item.getPayId() == 20) {
                            item.setPayName(info.seName());
                            item.setAndroidPaySeType(info.seType());
                        }
                    }
                    items.removeIf(item -> item.getPayId() == 20 && StringUtils.isEmpty(item.getAndroidPaySeType()));
                    return items;
                });
    }

    /**
     * Creates an order, then pays it with the pay client; emits the order once paid. onCreated, if
     * any, hears of the order as soon as it exists, so a screen knows an unpaid one is left behind.
     */
    public Observable<ResponseCreateOrderItem> payOrder(MMPay mmPay, Observable<JsonCallback<ResponseCreateOrderItem>> creation,
                                                       int payMethodId, String seType, int type,
                                                       Consumer<ResponseCreateOrderItem> onCreated) {
        return creation.map(RxUtil.transformerJson())
                .subscribeOn(Schedulers.io())
                .doOnNext(item -> {
                    if (onCreated != null) {
                        onCreated.accept(item);
                    }
                })
                .flatMap(item -> queryOnlinePaymentParams(payMethodId, seType, type,
                        item.getOrderInfo().getOrderIdForBank(), item.getOrderInfo().getParentOrderSn())
                        .flatMap(params -> mmPay.requestMMPay(params).toObservable()
                                .subscribeOn(AndroidSchedulers.mainThread()))
                        .map(paid -> item))
                .compose(RxUtil.applySchedulers());
    }
}
