/*
 * Pairs the order detail view with its presenter. The view is handed the loaded order and the
 * outcome of delete, cancel and receipt confirmation, and the presenter queries, deletes, dials,
 * pays and cancels. The dialog methods the detail screen calls are not part of it.
 */
package com.evmetro.znj.mine.order.detail.presenter;

import android.app.Activity;
import android.content.Context;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;

import java.util.List;

public interface OrderDetailContract {

    interface View extends BaseView<Presenter> {

        void showContent(OrderDetailInfo info);

        void showDeleteOrderSuccess();

        void onCancel();

        void showConfirmReceiptGoodsSuccess(List<ProductInfo> productInfos);
    }

    interface Presenter extends BasePresenter {

        void queryOrderDetail();

        void deleteOrder(int orderId);

        void toTell(Context context, List<String> phones);

        void pay(Activity context, String orderType, int paymentMethodId, boolean isPhysical, String parentOrderSn);

        void cancelUnPayOrder(String orderId);
    }
}
