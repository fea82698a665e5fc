package com.evmetro.znj.mine.recharge;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.mine.recharge.pay.PayParamItem;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

public interface BalanceRechargeContract {

    interface View extends BaseView<Presenter> {

        void showAccountBalance(double totalAmount);

        void showRechargeOptions(List<PaymentInfo> items);

        void onPaySuccessCallback();

        /** The screen makes its own presenter, so nothing is handed in. */
        @Override
        default void setPresenter(Presenter presenter) {
        }

        /**
         * A created recharge order, or its pay parameters, with the method picked; for an order
         * paid step by step (PayParamItemObserver, RechargeInfoObserver). The recharge screen pays
         * in one stream and leaves these out.
         */
        default void submitOrderSuccess(PayParamItem payParamItem, int paymentId) {
        }

        default void submitOrderSuccess(RechargeInfo rechargeInfo, int paymentId) {
        }
    }

    interface Presenter extends BasePresenter {

        @Override
        default void getData() {
            queryAccountBalance();
        }

        void queryAccountBalance();

        void fetchPayWayOptions(MMPay mmPay);

        void submitRechargePayRequest(MMPay mmPay, int paymentId, String seType, double totalAmount);
    }
}
