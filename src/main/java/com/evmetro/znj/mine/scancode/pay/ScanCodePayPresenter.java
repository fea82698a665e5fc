/*
 * Runs two requests, each registered through addSubscribe. queryOnlinePayOptions asks for the
 * methods under "gdmmScanPay" through the retry transformer and hands the list to the view.
 * createOrderFromServer builds a createScanOrder request for the shop, amount and method, and
 * passes it to PayRequest.payOrder together with the method and seType. While that runs a loading
 * indicator shows, and on success the view gets the order's bank id. getData does nothing, because
 * loading the methods needs the pay client.
 */
package com.evmetro.znj.mine.scancode.pay;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.pay.PayObserver;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

/**
 * Paying a scanned shop the amount the user typed.
 */
public class ScanCodePayPresenter extends RxPresenter implements ScanCodePayContract.Presenter {

    private final ScanCodePayContract.View mView;
    /**
     * One PayRequest serves both the method query and the payment.
     */
    private final PayRequest mPayRequest = new PayRequest();

    public ScanCodePayPresenter(ScanCodePayContract.View view) {
        mView = view;
    }

    /** The screen's data is its payment methods, which need the pay client: queryOnlinePayOptions. */
    @Override
    public void getData() {
    }

    @Override
    public void queryOnlinePayOptions(MMPay mmPay) {
        addSubscribe(mPayRequest.queryPayOptions(mmPay, "gdmmScanPay")
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<PaymentInfo>>() {
                    @Override
                    public void onNext(List<PaymentInfo> items) {
                        mView.showOnlinePayOptions(items);
                    }
                }));
    }

    @Override
    public void createOrderFromServer(MMPay mmPay, String shopId, String amount, int payMethodId, String seType) {
        addSubscribe(mPayRequest.payOrder(mmPay,
                RetrofitManager.getInstance().getLocalLifeService().createScanOrder(shopId, amount, payMethodId),
                payMethodId, seType, 4, null)
                .compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new PayObserver<ResponseCreateOrderItem>() {
                    @Override
                    public void onNext(ResponseCreateOrderItem item) {
                        // The view receives the id from getOrderIdForBank, not another id of the
                        // order.
                        mView.onPaySuccessCallback(item.getOrderInfo().getOrderIdForBank());
                    }
                }));
    }
}
