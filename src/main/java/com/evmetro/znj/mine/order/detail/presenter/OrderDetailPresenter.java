/*
 * Drives an order detail screen for a single order id fixed at construction. It loads the detail,
 * deletes or cancels the order, confirms receipt, dials a shop phone and runs online payment. Each
 * network call is an observable from the base presenter or a service, wrapped with the view's
 * loading indicator and registered with addSubscribe. Results go back through the
 * OrderDetailContract.View callbacks or through navigation. The confirm-dialog helpers call the
 * matching action with the stored orderId, so those actions start only after the user accepts the
 * dialog.
 */
package com.evmetro.znj.mine.order.detail.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.lib.dialog.OnItemClickListener;
import com.evmetro.lib.http.BaseJsonCallback;
import com.evmetro.lib.http.ResponseWithServerTime;
import com.evmetro.lib.pay.SimplePayCallback;
import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.pay.PayRequest;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;
import com.njgdmm.lib.mmpay.MMPayException;
import com.njgdmm.lib.mmpay.PayRequestParams;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

public class OrderDetailPresenter extends OrderPresenter implements OrderDetailContract.Presenter {

    /**
     * Used by queryOrderDetail and by all three confirm dialogs. deleteOrder and cancelUnPayOrder
     * also take an id of their own.
     */
    private int orderId;
    private OrderDetailContract.View mView;
    private final MMPay sMMPay;
    private final PayRequest mPayRequest;
    /**
     * Kept so that the phone-item listener can request the call permission and start the dialer
     * activity after the dialog has closed.
     */
    Activity mContext;

    public OrderDetailPresenter(Activity context, int orderId, OrderDetailContract.View view) {
        super();
        mContext = context;
        // Built with the activity passed in and reused by every pay call this presenter makes.
        sMMPay = new MMPay(context);
        this.orderId = orderId;
        this.mView = view;
        this.mPayRequest = new PayRequest();
    }

    @Override
    public void getData() {
        queryOrderDetail();
    }

    @Override
    public void queryOrderDetail() {
        SimpleDisposableObserver observer = getOrderDetail(orderId)
                .compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<ResponseWithServerTime<OrderDetailInfo>>() {
                    @Override
                    public void onNext(ResponseWithServerTime<OrderDetailInfo> responseWithServerTime) {
                        // The server time is copied onto the detail object before the view
                        // receives it, so showContent gets both in one object.
                        super.onNext(responseWithServerTime);
                        OrderDetailInfo orderDetailInfo = responseWithServerTime.getData();
                        orderDetailInfo.setServerTime(responseWithServerTime.getServerTime());
                        mView.showContent(orderDetailInfo);
                    }
                });

        // Registering the subscription with the base presenter keeps it alongside the other
        // requests this presenter starts.
        addSubscribe(observer);
    }

    @Override
    public void deleteOrder(int orderId) {
        SimpleDisposableObserver observer = deteleOrderByOrderId(orderId).compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Any emitted value reaches showDeleteOrderSuccess; the Boolean itself is
                        // not inspected.
                        mView.showDeleteOrderSuccess();
                    }
                });

        addSubscribe(observer);
    }

    @Override
    public void toTell(Context context, List<String> phones) {
        // With no phone numbers the method returns without building a dialog.
        if (ListUtils.isEmpty(phones)) {
            return;
        }
        // Shows a bottom sheet that lists one row per number, with a footer holding the cancel
        // control. Row taps go to tellItemListener and footer taps go to tellDialogListener.
        DialogPlus.newDialog(context)
                .setAdapter(new ArrayAdapter<>(context, R.layout.layout_tell_item, R.id.item_tv, phones))
                .setFooter(R.layout.dialog_shop_tell)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOverlayBackgroundResource(R.color.bg_color_half_transparent)
                .setOnClickListener(tellDialogListener)
                .setOnItemClickListener(tellItemListener)
                .create()
                .show();
    }

    OnItemClickListener tellItemListener = new OnItemClickListener() {
        @Override
        public void onItemClick(DialogPlus dialog, final Object item, View view, int position) {
            // The dialog is dismissed right after the permission request is made, without waiting
            // for the grant or denial callback.
            Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CALL_PHONE).build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            // The tapped row's string is used as the number of the tel: URI.
                            intent.setData(Uri.parse("tel:" + item.toString()));
                            // The flag lets the call activity start even when the call runs
                            // outside the current task's flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            // On denial the names of the refused permissions are shown in a short
                            // toast and no call is placed.
                            ToastUtil.showShortToast(permissions.toString() + "权限拒绝");
                        }
                    });
            dialog.dismiss();
        }
    };

    /**
     * Only the footer's cancel view closes the dialog; clicks on other footer views are ignored.
     */
    private OnClickListener tellDialogListener = (dialog, view) -> {
        int viewId = view.getId();
        if (viewId == R.id.shop_tell_cancel_tv) {
            dialog.dismiss();
        }
    };

    @Override
    public void pay(Activity context, String orderType, int paymentMethodId, boolean isPhysical, String parentOrderSn) {
        // orderType must be a decimal integer string; otherwise Integer.valueOf throws inside pay
        // before any request is made.
        SimpleDisposableObserver observer = mPayRequest.queryOnlinePaymentParams(paymentMethodId, null, 2, Integer.valueOf(orderType), parentOrderSn)
                .flatMap(new Function<PayRequestParams, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(PayRequestParams payRequestParams) throws Exception {
                        // Each set of payment params starts an MMPay request, and its result is
                        // moved to the main thread.
                        return sMMPay.requestMMPay(payRequestParams).toObservable().observeOn(AndroidSchedulers.mainThread());
                    }
                }, new BiFunction<PayRequestParams, Boolean, String>() {
                    @Override
                    public String apply(PayRequestParams payRequestParams, Boolean aBoolean) throws Exception {
                        // The result selector pairs each pay result with its params and emits the
                        // params' parentOrderSn, so the observer receives a String.
                        return payRequestParams.parentOrderSn();
                    }
                })
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        Bundle bundle = new Bundle();
                        // The bundle carries the parentOrderSn argument of pay, not the emitted
                        // string s.
                        bundle.putString("intent_key_parnet_order_sn",parentOrderSn);
                        // Physical orders open the goods pay-success screen; all other orders open
                        // the voucher version.
                        if (isPhysical) {
                            NavigationUtil.toPaySuccess(context,bundle);
                        } else {
                            NavigationUtil.toPaySuccessVoucher(context,bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An MMPayException with a non-empty message is only shown as a toast. Any
                        // other error, or an MMPayException without a message, goes to the base
                        // observer, which was built with mView.
                        if (throwable instanceof MMPayException) {
                            String msg = ((MMPayException) throwable).getMessage();
                            if (!StringUtils.isEmpty(msg)) {
                                ToastUtil.showShortToast(msg);
                                return;
                            }
                        }
                        super.onError(throwable);
                    }

                });
        addSubscribe(observer);
    }

    @Override
    public void cancelUnPayOrder(String orderId) {
        SimpleDisposableObserver observer = cancelOrder(orderId).compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<BaseJsonCallback>() {
                    @Override
                    public void onNext(BaseJsonCallback baseJsonCallback) {
                        super.onNext(baseJsonCallback);
                        // onCancel is called once the cancel response arrives.
                        mView.onCancel();
                    }
                });
        addSubscribe(observer);
    }

    public void showTimeDialog(Activity context) {
        // Confirming goes to the order list with 0; the dialog offers no cancel action of its own.
        DialogUtil.showConfirmDialog(context, Util.getString(R.string.reorder_tip), Util.getString(R.string.confirm),
                false, () -> NavigationUtil.toOrderList(context, 0), null);
    }

    public void showCancelOrderDialogs(Context context) {
        // The stored int orderId is turned into the String that cancelUnPayOrder expects.
        DialogUtil.showConfirmDialog(context, Util.getString(R.string.dialog_sure_cancel_order_msg),
                Util.getString(R.string.confirm_1), () -> cancelUnPayOrder("" + orderId));
    }

    private void invokeGoods(int orderId) {
        // Calls the user service with fixed module and action names and the order id as a string.
        // The JSON is mapped to a product list and the call is retried through the shared retry
        // transformer. The returned products are passed to showConfirmReceiptGoodsSuccess.
        SimpleDisposableObserver<List<ProductInfo>> observer = RetrofitManager.getInstance().getUserService()
                .invokeGoods("gdmmOrder", "receiveGoods", orderId + "")
                .map(RxUtil.<List<ProductInfo>>transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .compose(RxUtil.applyLoadingIndicator(mView))
                .subscribeWith(new SimpleDisposableObserver<List<ProductInfo>>() {
                    @Override
                    public void onNext(List<ProductInfo> productInfos) {
                        super.onNext(productInfos);
                        mView.showConfirmReceiptGoodsSuccess(productInfos);
                    }
                });
        addSubscribe(observer);
    }

    public void showConfirmReceiptGoodsDialog(Context context) {
        DialogUtil.showConfirmDialog(context, Util.getString(R.string.dialog_sure_receipt_msg),
                Util.getString(R.string.confirm_1), () -> invokeGoods(orderId));
    }

    public void showDeleteOrderDialog(Context context) {
        DialogUtil.showConfirmDialog(context, Util.getString(R.string.dialog_sure_delete_msg),
                Util.getString(R.string.confirm_1), () -> deleteOrder(orderId));
    }

    /**
     * Pay callback that navigates the same way as the success branch in pay: the parent order sn
     * goes in the bundle and isPhysical chooses the goods or voucher success screen.
     */
    class PayCallback extends SimplePayCallback{
        Activity context;
        boolean isPhysical;
        String parentSn;
        public PayCallback(Activity context, String parentSn, boolean isPhysical) {
            this.context = context;
            this.isPhysical = isPhysical;
            this.parentSn = parentSn;
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_parnet_order_sn",parentSn);
            if (isPhysical) {
                NavigationUtil.toPaySuccess(context,bundle);
            } else {
                NavigationUtil.toPaySuccessVoucher(context,bundle);
            }
        }
    }

}
