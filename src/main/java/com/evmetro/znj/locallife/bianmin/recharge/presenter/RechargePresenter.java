package com.evmetro.znj.locallife.bianmin.recharge.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.locallife.bianmin.recharge.model.AccountStateAndBalanceInfo;
import com.evmetro.znj.locallife.bianmin.recharge.model.BillAccountBean;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.locallife.pay.PayObserver;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;
import com.njgdmm.lib.mmpay.MMPay;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Bills of one type (1 water, 2 electric, 3 gas): the user's accounts and groups, an account's
 * bill, and paying it, which needs a texted code first.
 */
public class RechargePresenter extends RxPresenter implements RechargeContract.Presenter {

    /** The type of the code texted before a bill is paid. */
    static final String VCODE_TYPE = "billPay";
    /** The server's answer for an account number the company does not know. */
    static final int CODE_NO_ACCOUNT = 13002;

    private final RechargeContract.View mView;
    private final int mType;
    private final LocalLifeService mService = RetrofitManager.getInstance().getLocalLifeService();

    public RechargePresenter(RechargeContract.View view, int type) {
        mView = view;
        mType = type;
    }

    @Override
    public void getData() {
        queryAccounts();
    }

    @Override
    public void queryAccounts() {
        addSubscribe(mService.queryBillAccounts(mType)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<List<BillAccountBean>>() {
                    @Override
                    public void onNext(List<BillAccountBean> accounts) {
                        ((RechargeContract.AccountView) mView).showAccounts(accounts);
                    }
                }));
    }

    @Override
    public void queryGroups() {
        showGroups(mService.queryBillGroups());
    }

    @Override
    public void addGroup(String name) {
        showGroups(mService.addBillGroup(name));
    }

    private void showGroups(Observable<JsonCallback<List<BillAccountBean>>> request) {
        addSubscribe(request.map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<List<BillAccountBean>>() {
                    @Override
                    public void onNext(List<BillAccountBean> groups) {
                        ((RechargeContract.GroupView) mView).showGroups(groups);
                    }
                }));
    }

    @Override
    public void createAccount(String account, String groupId) {
        addSubscribe(mService.createBillAccount(mType, account, groupId)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<BillAccountBean>() {
                    @Override
                    public void onNext(BillAccountBean item) {
                        ((RechargeContract.AccountView) mView).onCreateAccountSuccess(item);
                    }
                }));
    }

    /**
     * The bill and the user's balance together. A type not open here (13001) or another refusal
     * shows the out-of-service panel with the server's words; an unknown number the no-account one.
     */
    @Override
    public void queryAccountState(int accountId, String account, String groupId) {
        RechargeContract.PayView view = (RechargeContract.PayView) mView;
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
        addSubscribe(new PayRequest().queryPayOptions(mmPay, "gdmmBianmin")
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<PaymentInfo>>() {
                    @Override
                    public void onNext(List<PaymentInfo> items) {
                        ((RechargeContract.PayView) mView).showOnlinePayOptions(items);
                    }
                }));
    }

    /** The code goes to the phone the user signed in with. */
    @Override
    public void obtainVerifyCode() {
        addSubscribe(new VerifyCodePresenter().obtainVCode(SharedPreferenceManager.instance().getPhone(), VCODE_TYPE, mView)
                .subscribeWith(new SimpleDisposableObserver<>()));
    }

    @Override
    public void checkVerifyCode(String code) {
        addSubscribe(mService.checkBillVerifyCode(code)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        ((RechargeContract.PayView) mView).checkVerifyCodeSuccess();
                    }
                }));
    }

    /** The server checks the bill service is open, and says whether a texted code is due first. */
    @Override
    public void checkGoodsBeforeOrderForWaterEtc(int num, int type, String code, int goodsId, int shopId) {
        RechargeContract.PayView view = (RechargeContract.PayView) mView;
        addSubscribe(mService.checkBillGoods(num, type, code, goodsId, shopId)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<Map<String, Boolean>>() {
                    @Override
                    public void onNext(Map<String, Boolean> answer) {
                        if (Boolean.TRUE.equals(answer.get("needVerify"))) {
                            view.showVerifyCodeDialog();
                        } else {
                            view.checkOrderSuccess();
                        }
                    }
                }));
    }

    @Override
    public void orderWaterEtc(MMPay mmPay, int payMethodId, int type, String account, String groupId,
                              Double money, String payPassword) {
        RechargeContract.PayView view = (RechargeContract.PayView) mView;
        addSubscribe(new PayRequest().payOrder(mmPay,
                mService.orderBill(type, account, groupId, Tool.getString(money), payPassword, payMethodId),
                payMethodId, null, 3, null)
                .doOnSubscribe(d -> view.showPayingIndicator())
                .doFinally(view::hidePayingIndicator)
                .subscribeWith(new PayObserver<ResponseCreateOrderItem>() {
                    @Override
                    public void onNext(ResponseCreateOrderItem item) {
                        view.onCreateOrderSuccess(item, type);
                    }
                }));
    }
}
