/*
 * The view and presenter pair for paying a scanned shop. The presenter loads the online payment
 * methods and creates and pays an order. The view shows the methods and a changed total, and
 * receives the paid order's id.
 */
package com.evmetro.znj.mine.scancode.pay;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

public interface ScanCodePayContract {

    interface View extends BaseView<Presenter> {

        void totalChange(double total);

        void showOnlinePayOptions(List<PaymentInfo> list);

        void onPaySuccessCallback(int orderId);
    }

    interface Presenter extends BasePresenter {

        void queryOnlinePayOptions(MMPay mmPay);

        /**
         * The amount travels as a string, as typed, alongside the chosen method id.
         */
        void createOrderFromServer(MMPay mmPay, String shopId, String amount, int payMethodId, String seType);
    }
}
