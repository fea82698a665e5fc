/*
 * Declares the view and presenter roles for the bill-paying screens: one presenter interface
 * serves three views (an account list, a group picker and a pay page), and each extends the common
 * View. The screens call Presenter methods, and results come back through the matching view
 * callbacks. For example, createAccount answers with onCreateAccountSuccess, as
 * WaterRechargeActivity shows.
 */
package com.evmetro.znj.locallife.bianmin.recharge.presenter.contract;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.locallife.bianmin.recharge.model.AccountStateAndBalanceInfo;
import com.evmetro.znj.locallife.bianmin.recharge.model.BillAccountBean;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

/**
 * Water, electric and gas bills: the accounts and their groups, and paying an account's bill.
 */
public interface RechargeContract {

    interface View extends BaseView<Presenter> {
    }

    /** The user's accounts of a bill type. */
    interface AccountView extends View {

        /**
         * Called with the full list each time; WaterRechargeActivity treats an empty list as no
         * accounts yet and shows the add form.
         */
        void showAccounts(List<BillAccountBean> accounts);

        void onCreateAccountSuccess(BillAccountBean account);
    }

    /** The groups an account can be kept in (an id and a name each). */
    interface GroupView extends View {

        /**
         * Each group arrives as a BillAccountBean whose group id and name are read;
         * WaterRechargeGroupChooseActivity hands both back to the page that opened it.
         */
        void showGroups(List<BillAccountBean> groups);
    }

    interface PayView extends View {

        void checkOrderSuccess();

        void paySuccess(ResponseOrderInfo responseItem);

        void showPayingIndicator();

        void hidePayingIndicator();

        void checkVerifyCodeSuccess();

        /** Paying a bill needs a texted code first. */
        void showVerifyCodeDialog();

        void showOutOfServiceEtc(int code, String msg);

        void showWithoutAccount();

        void showValueToPay(AccountStateAndBalanceInfo accountStateAndBalanceInfo);

        void showOnlinePayOptions(List<PaymentInfo> paymentInfo);

        void onCreateOrderSuccess(ResponseCreateOrderItem orderCreationResult, int orderType);
    }

    interface Presenter extends BasePresenter {

        void queryAccounts();

        void queryGroups();

        /**
         * WaterRechargeActivity calls this only with a trimmed, non-empty account number and a
         * group id chosen on the picker page.
         */
        void createAccount(String account, String groupId);

        void queryAccountState(int accountId, String account, String groupId);

        void queryOnlinePayOptions(MMPay mmPay);

        void obtainVerifyCode();

        void checkVerifyCode(String code);

        void checkGoodsBeforeOrderForWaterEtc(int num, int type, String code, int goodsId, int shopId);

        void orderWaterEtc(MMPay mmPay, int payMethodId, int type, String account, String groupId,
                           Double money, String payPassword);
    }
}
