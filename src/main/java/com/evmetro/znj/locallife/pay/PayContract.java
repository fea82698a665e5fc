/*
 * Pairs the confirm-order view with its presenter: each query method answers through one view
 * callback. For example, queryShippingFee answers through showOrderContent and queryDefaultAddress
 * through showRecipientAddress.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.ArrayList;
import java.util.List;

public interface PayContract {

    interface View extends BaseView<Presenter> {

        void showRecipientAddress(AddressItemBean itemBean);

        void showOrderContent(List<OrderInfo> list);

        void showCouponsCounts(int counts);

        void showOnlinePayOptions(List<PaymentInfo> paymentInfos);

        void onPaySuccessCallback(String parentOrderSn);

        void onPayCancelOrFailure();
    }

    interface Presenter extends BasePresenter {

        void getCouponsCount(ArrayList<OrderInfo> orders);

        void queryDefaultAddress();

        void queryShippingFee(ArrayList<OrderInfo> orders, int addressId);

        void queryOnlinePayOptions(MMPay mmPay);

        /**
         * Both create calls end in the same callbacks: onPaySuccessCallback with the parent order
         * number, or onPayCancelOrFailure when an order was created but not paid.
         */
        void createBuynowOrderFromServer(MMPay mmPay, RequestPayParamItem item);

        void createShoppingCartOrderFromServer(MMPay mmPay, RequestPayParamItem item);
    }
}
