/*
 * Each call sends its request through RxUtil's retry transformer for the view, passes the answer
 * to one view method, and hands the subscription to addSubscribe. mView is a single object, cast
 * in each call to the account, group or pay view interface that call needs, so a view lacking that
 * interface fails with a ClassCastException. checkGoodsBeforeOrderForWaterEtc leads the view
 * either to checkOrderSuccess or to showVerifyCodeDialog; obtainVerifyCode and checkVerifyCode
 * handle the code, and orderWaterEtc places the paid order.
 */
package com.evmetro.znj.locallife.bianmin.recharge.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bianmin.recharge.model.AccountStateAndBalanceInfo;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.locallife.pay.PayObserver;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;
import com.njgdmm.lib.mmpay.MMPay;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Bills of one type (1 water, 2 electric, 3 gas): the user's accounts and their groups, an
 * account's bill, and paying it, which needs a texted code first.
 */
public class RechargePresenter extends RxPresenter implements RechargeContract.Presenter {

    /** The server's answer for an account number the company does not know. */
    static final int CODE_NO_ACCOUNT = 13002;

    private final RechargeContract.View mView;
    /**
     * The bill type for the account list, account creation and state queries; the goods check and
     * the order take their type as an argument instead.
     */
    private final int mType;
    private final LocalLifeService mService = RetrofitManager.getInstance().getLocalLifeService();

    public RechargePresenter(RechargeContract.View view, int type) {
        mView = view;
        mType = type;
    }

    /** Asks the server with the view's loading indicator; what it answers goes to onAnswer. */
    private <T> void request(Observable<T> answer, Consumer<T> onAnswer) {
        addSubscribe(answer.compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        // A callback that throws is passed to this observer's onError, just as a
                        // failed request would be.
                        try {
                            onAnswer.accept(t);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                }));
    }

    @Override
    public void getData() {
        // Only the account list loads up front; groups, state and pay options wait for their own
        // calls.
        queryAccounts();
    }

    @Override
    public void queryAccounts() {
        request(mService.queryBillAccounts(mType).map(RxUtil.transformerJson()),
                ((RechargeContract.AccountView) mView)::showAccounts);
    }

    @Override
    public void queryGroups() {
        request(mService.queryBillGroups().map(RxUtil.transformerJson()), ((RechargeContract.GroupView) mView)::showGroups);
    }

    @Override
    public void createAccount(String account, String groupId) {
        request(mService.createBillAccount(mType, account, groupId).map(RxUtil.transformerJson()),
                ((RechargeContract.AccountView) mView)::onCreateAccountSuccess);
    }

    /**
     * The bill and the user's balance together. A type not open here (13001) or another refusal
     * shows the out-of-service panel with the server's words; an unknown number the no-account one.
     */
    @Override
    public void queryAccountState(int accountId, String account, String groupId) {
        RechargeContract.PayView view = (RechargeContract.PayView) mView;
        // zip emits once both answers arrive and fails if either one fails, so the view never sees
        // a bill without a balance.
        addSubscribe(Observable.zip(
                mService.queryBillState(mType, account, groupId, accountId).map(RxUtil.transformerJson()),
                RetrofitManager.getInstance().getUserService().getBalance(LoginManager.getUid()).map(RxUtil.transformerJson()),
                AccountStateAndBalanceInfo::new)
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<AccountStateAndBalanceInfo>() {
                    @Override
                    public void onNext(AccountStateAndBalanceInfo info) {
                        view.showValueToPay(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override replaces the observer's own error handling. The code is
                        // the only switch, so any other refusal code falls to the out-of-service
                        // branch.
                        ApiException error = (ApiException) e;
                        if (error.getCode() == CODE_NO_ACCOUNT) {
                            view.showWithoutAccount();
                        } else {
                            view.showOutOfServiceEtc(error.getCode(), error.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void queryOnlinePayOptions(MMPay mmPay) {
        // The pay options are asked for under the same gdmmBianmin name that the bill paths use.
        request(new PayRequest().queryPayOptions(mmPay, "gdmmBianmin"), ((RechargeContract.PayView) mView)::showOnlinePayOptions);
    }

    /** The code goes to the phone the user signed in with. */
    @Override
    public void obtainVerifyCode() {
        // The answer is ignored; the empty consumer still sends failures through the shared
        // observer.
        request(new VerifyCodePresenter().obtainVCode(SharedPreferenceManager.instance().getPhone(), "billPay"), sent -> {
        });
    }

    @Override
    public void checkVerifyCode(String code) {
        // Only the arrival of an answer counts; the value passed in is not read.
        request(mService.checkBillVerifyCode(code).map(RxUtil.transformerBaseJson()),
                ok -> ((RechargeContract.PayView) mView).checkVerifyCodeSuccess());
    }

    /** The server checks the bill service is open, and says whether a texted code is due first. */
    @Override
    public void checkGoodsBeforeOrderForWaterEtc(int num, int type, String code, int goodsId, int shopId) {
        RechargeContract.PayView view = (RechargeContract.PayView) mView;
        request(mService.checkBillGoods(num, type, code, goodsId, shopId).map(RxUtil.transformerJson()), answer -> {
            // Boolean.TRUE.equals treats a missing or null needVerify as false, so such an answer
            // goes straight to checkOrderSuccess.
            if (Boolean.TRUE.equals(answer.get("needVerify"))) {
                view.showVerifyCodeDialog();
            } else {
                view.checkOrderSuccess();
            }
        });
    }

    @Override
    public void orderWaterEtc(MMPay mmPay, int payMethodId, int type, String account, String groupId,
                              Double money, String payPassword) {
        RechargeContract.PayView view = (RechargeContract.PayView) mView;
        // The bill order is created and paid in one PayRequest chain. The indicator shows on
        // subscribe and hides in doFinally, whether the chain succeeds, fails or is disposed.
        addSubscribe(new PayRequest().payOrder(mmPay,
                mService.orderBill(type, account, groupId, Tool.getString(money), payPassword, payMethodId),
                payMethodId, null, 3, null)
                .doOnSubscribe(d -> view.showPayingIndicator())
                .doFinally(view::hidePayingIndicator)
                .subscribeWith(new PayObserver<ResponseCreateOrderItem>() {
                    @Override
                    public void onNext(ResponseCreateOrderItem item) {
                        // The type passed in, not mType, goes to the view with the order.
                        view.onCreateOrderSuccess(item, type);
                    }
                }));
    }
}
