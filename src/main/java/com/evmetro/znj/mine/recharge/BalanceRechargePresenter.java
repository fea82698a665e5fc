/*
 * Loads the account balance and the payment options and runs a recharge payment on behalf of the
 * activity's View. Every request is registered through addSubscribe. Payment options come from
 * zipping the device pay query of MMPay with the server's payment list. A payment chains three
 * steps: order creation, a pay-parameter lookup or a bank URL, and the MMPay request. Success is
 * reported through onPaySuccessCallback.
 */
package com.evmetro.znj.mine.recharge;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.njgdmm.lib.mmpay.AndroidPayInfo;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.MMPayException;
import com.njgdmm.lib.mmpay.PayRequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

/**
 * 账户余额充值。
 */
public class BalanceRechargePresenter extends RxPresenter implements BalanceRechargeContract.Presenter{
    /**
     * Package-visible so PayParamItemObserver, PayParamQueryFunction and RechargeInfoObserver can
     * reach the view and the API service.
     */
    final BalanceRechargeContract.View mView;
    final UserService mApiService;

    public BalanceRechargePresenter(BalanceRechargeContract.View view){
        this.mApiService = RetrofitManager.getInstance().getUserService();
        this.mView = view;
    }

    @Override
    public void queryAccountBalance() {
        // Only onNext is overridden, so failures left after the retry transformer go to
        // SimpleDisposableObserver's own error handling.
        addSubscribe(mApiService.getBalance(LoginManager.getUid())
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<BalanceInfo>() {
                    @Override public void onNext(BalanceInfo balanceInfo) {
                        mView.showAccountBalance(balanceInfo.getTotalAmount());
                    }
                }));
    }

    @Override
    public void fetchPayWayOptions(MMPay mmPay) {
        // A failing device query is replaced by AndroidPayInfo(null, null), so the zip below still
        // emits the server list.
        Observable<AndroidPayInfo> androidPayInfoObservable = mmPay.queryAndroidPay().toObservable()
                .onErrorReturn(throwable -> new AndroidPayInfo(null, null))
                .subscribeOn(AndroidSchedulers.mainThread());
        // 支付方式 21 不在充值页展示
        Observable<List<PaymentInfo>> paymentsObservable = mApiService.getPayments("gdmmUserAccount", "payMethod")
                .map(RxUtil.transformerJson())
                .flatMap(Observable::fromIterable)
                .filter(paymentInfo -> paymentInfo.getPayId() != 21)
                .toList()
                .toObservable().subscribeOn(Schedulers.io());

        // zip pairs the single device result with the single filtered list, so the options are
        // shown only once both have arrived.
        addSubscribe(Observable.zip(androidPayInfoObservable, paymentsObservable, (androidPayInfo, items) -> {
                    Iterator<PaymentInfo> iterator = items.iterator();
                    PaymentInfo paymentInfo;
                    while (iterator.hasNext()) {
                        paymentInfo = iterator.next();
                        // 支付方式 20：设备支持时填入设备支付信息，否则移除
                        if (paymentInfo.getPayId() == 20) {
                            if (!StringUtils.isEmpty(androidPayInfo.seType())) {
                                paymentInfo.setPayName(androidPayInfo.seName());
                                paymentInfo.setAndroidPaySeType(androidPayInfo.seType());
                            } else {
                                iterator.remove();
                            }
                            // Only the first entry with id 20 is examined or removed; the loop
                            // stops there.
                            break;
                        }
                    }
                    return items;
                })
                .compose(RxUtil.<List<PaymentInfo>>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<List<PaymentInfo>>() {
                    // Receives the list after option 21 has been dropped and option 20 has been
                    // filled in or removed.
                    @Override public void onNext(List<PaymentInfo> items) {
                        mView.showRechargeOptions(items);
                    }
                }));
    }

    @Override
    public void submitRechargePayRequest(MMPay mMPay, final int paymentId, String seType, double totalAmount) {
        int uid = LoginManager.getUid();
        // The amount is sent as a string formatted by Tool.getString, together with the uid and
        // the chosen payment id.
        addSubscribe(mApiService.submitOrderByRecharge(uid, Tool.getString(totalAmount), paymentId)
                .map(RxUtil.transformerJson())
                .subscribeOn(Schedulers.io())
                .flatMap(rechargeInfo -> {
                    // 支付方式 7 和 9 直接使用订单返回的银行支付地址
                    if (paymentId == 7 || paymentId == 9) {
                        // These ids skip queryPayParams; the pay request is built only from the
                        // payment id and the order's bank URL.
                        return Observable
                                .just(new PayRequestParams.Builder()
                                        .payWay(paymentId)
                                        .bankPayUrl(rechargeInfo.getBankUrl())
                                        .build());
                    }

                    // Other ids query the pay parameters with the new order id and convert them
                    // using paymentId and seType, which comes from the chosen option.
                    return mApiService.queryPayParams(paymentId, rechargeInfo.getOrderId(), 1)
                            .map(RxUtil.transformerJson())
                            .flatMap(payParamItem ->
                                    Observable.just(payParamItem.convert(paymentId, seType).build()))
                            .subscribeOn(Schedulers.io());
                })
                .flatMap(payRequestParams -> mMPay.requestMMPay(payRequestParams)
                        .toObservable()
                        .subscribeOn(AndroidSchedulers.mainThread()))
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    // The Boolean isn't inspected, so any emitted item leads to
                    // onPaySuccessCallback.
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.onPaySuccessCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An MMPayException is shown as a toast only when its message isn't empty;
                        // any other error falls back to the default handling.
                        if (e instanceof MMPayException) {
                            String tips = ((MMPayException) e).getMessage();
                            if (!StringUtils.isEmpty(tips)) {
                                ToastUtil.showShortToast(tips);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }


}
