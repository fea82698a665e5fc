/*
 * Runs the confirm-order requests and routes each result to one PayContract.View callback. Every
 * request is registered with addSubscribe, and getData starts the page with the default address.
 * Buy-now and cart orders differ only in how the order is created. Both hand their creation
 * request to pay, which lets PayRequest create the order, fetch its payment parameters and run the
 * pay client. pay then reports either success or a failure that leaves an unpaid order.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.Gson;
import com.njgdmm.lib.mmpay.MMPay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm order: the address, shipping, coupons and payment methods, then the order and its
 * payment.
 */
public class PayPresenter extends RxPresenter implements PayContract.Presenter {

    private final PayContract.View mView;
    private final LocalLifeService mService = RetrofitManager.getInstance().getLocalLifeService();
    private final PayRequest mPayRequest = new PayRequest();

    public PayPresenter(PayContract.View view) {
        mView = view;
    }

    @Override
    public void getData() {
        queryDefaultAddress();
    }

    @Override
    public void getCouponsCount(ArrayList<OrderInfo> orders) {
        // The orders go to the server as a Gson JSON string.
        addSubscribe(mService.getCouponsCount(new Gson().toJson(orders))
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        mView.showCouponsCounts(count);
                    }
                }));
    }

    @Override
    public void queryDefaultAddress() {
        addSubscribe(mService.queryDefaultAddress()
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<AddressItemBean>() {
                    @Override
                    public void onNext(AddressItemBean item) {
                        mView.showRecipientAddress(item);
                    }

                    // No address yet is not an error to show: the submit asks for one.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    @Override
    public void queryShippingFee(ArrayList<OrderInfo> orders, int addressId) {
        // Unlike the other queries here, this one passes the view to transformerRetryWhen; the
        // order list the server sends back replaces the shown one.
        addSubscribe(mService.queryShippingFee(new Gson().toJson(orders), addressId)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<List<OrderInfo>>() {
                    @Override
                    public void onNext(List<OrderInfo> list) {
                        mView.showOrderContent(list);
                    }
                }));
    }

    @Override
    public void queryOnlinePayOptions(MMPay mmPay) {
        // gdmmOrder names the service whose payment methods are listed; PayRequest drops its
        // type-20 entry unless the device has that pay.
        addSubscribe(mPayRequest.queryPayOptions(mmPay, "gdmmOrder")
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<PaymentInfo>>() {
                    @Override
                    public void onNext(List<PaymentInfo> list) {
                        mView.showOnlinePayOptions(list);
                    }
                }));
    }

    @Override
    public void createBuynowOrderFromServer(MMPay mmPay, RequestPayParamItem item) {
        // The two create methods share everything after choosing the creation request.
        pay(mmPay, item, mService.createBuynowOrder(item.getParams()));
    }

    @Override
    public void createShoppingCartOrderFromServer(MMPay mmPay, RequestPayParamItem item) {
        pay(mmPay, item, mService.createShoppingCartOrder(item.getParams()));
    }

    /**
     * Creates the order, then pays it. Once the order exists, a payment that does not go through
     * leaves it unpaid in the order list, where the user can pay it later.
     */
    private void pay(MMPay mmPay, RequestPayParamItem item, Observable<JsonCallback<ResponseCreateOrderItem>> creation) {
        // A one-element array, since the lambda below may only capture an effectively final
        // variable; PayRequest sets it as soon as the order exists, before any payment step.
        final boolean[] created = {false};
        // Type 2 is the goods case in PayRequest's numbering.
        addSubscribe(mPayRequest.payOrder(mmPay, creation, item.getPayMethodId(), item.getSeType(), 2,
                        order -> created[0] = true)
                .compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new PayObserver<ResponseCreateOrderItem>() {
                    @Override
                    public void onNext(ResponseCreateOrderItem order) {
                        // The emitted item is the created order, so its parent order number
                        // identifies what was just paid.
                        mView.onPaySuccessCallback(order.getOrderInfo().getParentOrderSn());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // PayObserver shows the error first: the pay client's own message, or the
                        // default handling for anything else.
                        super.onError(e);
                        // Only a failure after creation is reported: e.g. a refused payment with
                        // created true calls onPayCancelOrFailure, while a failed creation leaves
                        // created false and shows only the error.
                        if (created[0]) {
                            mView.onPayCancelOrFailure();
                        }
                    }
                }));
    }
}
