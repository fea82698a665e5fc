/*
 * Confirm-order screen: it shows the chosen items, recipient address, coupons, online pay options
 * and payable amount, then submits an order through PayPresenter. Intent extras set the order
 * list, the order path, and whether goods are physical and coupons allowed. Amounts flow one way,
 * from the order layout to the summary container to the submit bar, and they are recomputed
 * whenever order content or the chosen coupons change. A submit tap passes through a throttled
 * PublishProcessor and a validation step. Params are then built and a buy-now or cart order is
 * created, with the presenter reporting back through the PayContract.View callbacks.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.evmetro.lib.pay.SimplePayCallback;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.entity.RequestPayParamItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 确认订单页面
 */

public class PayActivity extends BaseWithDialogActivity<PayContract.Presenter> implements PayContract.View {
    ToolbarActionbar mToolbar;

    CombinationOrderLayout mBigOrderLayout;
    RecipientLayout mRecipientLayout;
    PayCategoryLayout mOnlinePayOptions;
    PromotionLayout mPromotionLayout;
    SummaryAmountLayout mSummaryAmountContainer;
    SubmitLayout mSubmitLayout;

    //订单来源
    private String orderSource;
    /**
     * Parcelable order list from the intent. It is passed to the presenter for coupon counts,
     * shipping fees and cart orders.
     */
    private ArrayList<OrderInfo> orderInfoList;
    //进入支付页面来源：1、3 走直接购买下单，2、4 走购物车下单
    private int orderFrom;
    /**
     * Created in initialize and handed to every presenter call that queries pay options or creates
     * an order.
     */
    private MMPay sMMPay;
    private PublishProcessor<View> publishProcessor;
    /**
     * Subscription to the throttled submit stream, disposed in onDestroy.
     */
    private Disposable mDisposable;

    //购物车商品列表是否含有实物
    private boolean isContainPhysical;
    //当前购买的商品是否可以使用现金券
    private boolean isCanUseCoupons;
    private PayPresenter mPresenter;

    //下单标识，不为空时随直接购买订单提交
    private String sign;
    //零购密码
    private String buyPassword;
    //购物车下单，单个订单含零购密码标识
    private boolean hasBuyPassword2ShoppingCart;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_confirm_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpView only reads fields that parserIntent fills, so parserIntent must run first;
        // initialize must precede getData, and any submit tap, because both use mPresenter and
        // sMMPay.
        setUpView();
        initialize();
        bindClickListener();
        getData();
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        //用户购买的订单信息
        orderInfoList = intent.getParcelableArrayListExtra("intent_key_order_list");
        // Defaults to 1 when absent, which selects the direct-buy path.
        orderFrom = intent.getIntExtra("intent_key_from", 1);
        orderSource = intent.getStringExtra("intent_key_source");
        // Defaults to true, so a missing extra still requires an address and shows shipping costs.
        isContainPhysical = intent.getBooleanExtra("intent_key_physical", true);
        // Defaults to false, which disables the coupon section.
        isCanUseCoupons = intent.getBooleanExtra("intent_key_boolean", false);
        // The hasExtra checks leave buyPassword and sign null, and the cart flag false, when the
        // extras are absent.
        if (intent.hasExtra("intent_key_buy_password")) {
            buyPassword = intent.getStringExtra("intent_key_buy_password");
        }
        if (intent.hasExtra("intent_key_buy_sign")) {
            sign = intent.getStringExtra("intent_key_buy_sign");
        }
        if (intent.hasExtra("intent_key_flag")) {
            hasBuyPassword2ShoppingCart = intent.getBooleanExtra("intent_key_flag", false);
        }
    }

    private void initialize() {
        mPresenter = new PayPresenter(this);
        sMMPay = new MMPay(this);
    }

    private void setUpView() {
        mToolbar.setTitle(R.string.confirm_order);
        mBigOrderLayout.setData(orderInfoList);
        mPromotionLayout.setEnable(isCanUseCoupons);
        // Logistics cost is added to the summary only for physical goods; the submit bar then
        // shows whatever payable amount the summary container computes.
        mSummaryAmountContainer.setTotalAmount(mBigOrderLayout.getTotalAmount());
        if (isContainPhysical()) {
            mSummaryAmountContainer.setTotalLogisticsAmount(mBigOrderLayout.getTotalLogisticsAmount());
        }
        mSubmitLayout.setAmount(mSummaryAmountContainer.getAmount());
        mRecipientLayout.showContent(isContainPhysical());
    }

    private void bindClickListener() {
        //防止重复点击
        publishProcessor = PublishProcessor.create();
        // throttleFirst lets the first tap in each one-second window through and drops the rest.
        // For example, taps at 0.0 s, 0.4 s and 1.2 s yield submissions at 0.0 s and 1.2 s.
        mDisposable = publishProcessor.throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // checkOrderParams returns true when a problem was found and already shown, so the
                // submission stops here.
                if (checkOrderParams()) {
                    return;
                }
                RequestPayParamItem requestPayParamItem = makeOrderPayParams();
                // Paths 1 and 3 create a buy-now order and paths 2 and 4 create a cart order; any
                // other value builds params but sends nothing.
                if (orderFrom == 1
                        || orderFrom == 3) {
                    mPresenter.createBuynowOrderFromServer(sMMPay, requestPayParamItem);
                } else if (orderFrom == 2
                        || orderFrom == 4) {
                    mPresenter.createShoppingCartOrderFromServer(sMMPay, requestPayParamItem);
                }
            }
        });
        mSubmitLayout.setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emitted view is ignored by the consumer and only acts as the trigger.
                publishProcessor.onNext(mSubmitLayout.getSubmitButton());
            }
        });
    }

    /**
     * Returns true on failure. The address is checked first, so a missing address is reported even
     * when the amount is also zero.
     */
    private boolean checkOrderParams() {
        if (!checkAddressExists()) {
            DialogUtil.showSetAddressDialog(this);
            return true;
        }
        // A payable amount of zero blocks submission with a toast.
        if (mSubmitLayout.getAmount() == 0) {
            ToastUtil.showShortToast(R.string.confirm_order_pay_error);
            return true;
        }
        return false;
    }

    /**
     * 页面初始化，获取现金券数量、收货地址及支付方式
     */
    private void getData() {
        // Results return through showCouponsCounts, showRecipientAddress and showOnlinePayOptions;
        // the coupon and address queries run only when those sections apply.
        if (isCanUseCoupons) {
            mPresenter.getCouponsCount(getOrderInfoList());
        }
        if (isContainPhysical()) {
            mPresenter.queryDefaultAddress();
        }
        mPresenter.queryOnlinePayOptions(sMMPay);
    }

    @Override
    public void showRecipientAddress(AddressItemBean itemBean) {
        mRecipientLayout.setData(itemBean);
        mRecipientLayout.setRecipientAddress(itemBean);
        // An id of zero or less means no usable address, so no shipping fee is requested.
        if (mRecipientLayout.getAddressId() > 0) {
            //重新获取物流配送费
            mPresenter.queryShippingFee(getOrderInfoList(), mRecipientLayout.getAddressId());
        }
    }

    @Override
    public void showOrderContent(List<OrderInfo> list) {
        // Unlike setUpView, this adds the logistics total whether or not the goods are physical.
        mBigOrderLayout.setData(list);
        mSummaryAmountContainer.setTotalAmount(mBigOrderLayout.getTotalAmount());
        mSummaryAmountContainer.setTotalLogisticsAmount(mBigOrderLayout.getTotalLogisticsAmount());
        mSubmitLayout.setAmount(mSummaryAmountContainer.getAmount());
    }

    @Override
    public void showCouponsCounts(int counts) {
        mPromotionLayout.setCouponsTotalCount(counts);
    }

    @Override
    public void showOnlinePayOptions(List<PaymentInfo> paymentInfos) {
        mOnlinePayOptions.setData(paymentInfos);
    }

    @Override
    public void onPaySuccessCallback(String parentOrderSn) {
        Bundle bundle = new Bundle();
        // Non-physical orders go to the voucher success page; physical ones go to the regular
        // success page with a flag. Both pages receive the parent order number.
        if (!isContainPhysical) {
            bundle.putString("intent_key_parnet_order_sn", parentOrderSn);
            NavigationUtil.toPaySuccessVoucher(this, bundle);
        } else {
            bundle.putBoolean("isContainPhysical", true);
            bundle.putString("intent_key_parnet_order_sn", parentOrderSn);
            NavigationUtil.toPaySuccess(this, bundle);
        }
    }

    @Override
    public void onPayCancelOrFailure() {
        // Opens the order list and closes this screen so the confirm page is not left behind.
        NavigationUtil.toOrderList(this, 1, true);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. Request 1 carries a picked
        // address and request 2 carries selected coupons.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                showRecipientAddress((AddressItemBean) data.getSerializableExtra("intent_key_adddress_item"));
                break;
            case 2:
                setUseCouponsAmount(data);
                break;
            default:
                break;
        }
    }

    /**
     * 根据选中的现金券更新优惠金额及应付金额
     */
    private void setUseCouponsAmount(Intent data) {
        // The coupon layout derives both coupon amounts from this list. Both are pushed to the
        // summary before the submit bar is refreshed, so the payable amount reflects the new
        // coupons.
        ArrayList list = data.getParcelableArrayListExtra("intent_key_list");
        mPromotionLayout.setCouponsUseAmount(list);
        mSummaryAmountContainer.setCouponsAmount(mPromotionLayout.getCouponsAmount());
        mSummaryAmountContainer.setRealUseCouponsAmount(mPromotionLayout.getRealUseCouponsAmount());
        mSubmitLayout.setAmount(mSummaryAmountContainer.getAmount());
    }

    private RequestPayParamItem makeOrderPayParams() {
        String phone = SharedPreferenceManager.instance().getPhone();
        // Common fields for both paths: order path, source code, stored phone, address id, coupon
        // ids and the chosen pay method.
        RequestPayParamItem.Builder builder = new RequestPayParamItem.Builder()
                .setType(orderFrom)
                .setCode(orderSource)
                .setPhone(phone)
                .setAddressId(mRecipientLayout.getAddressId())
                .setCouponIds(mPromotionLayout.getCouponIds())
                .setSeType(mOnlinePayOptions.getSeType())
                .setPayMethodId(mOnlinePayOptions.getPaymentId());

        // Direct-buy adds the product id, count and remark; the buy password and sign are sent
        // only when non-empty.
        if (orderFrom == 1
                || orderFrom == 3) {
            builder.setProductId(mBigOrderLayout.getProductId())
                    .setPorudctNum(mBigOrderLayout.getProductNum())
                    .setRemark(mBigOrderLayout.getNoteStr());
            if (!StringUtils.isEmpty(buyPassword)) {
                builder.buyPassword(buyPassword);
            }
            if (!StringUtils.isEmpty(sign)) {
                builder.sign(sign);
            }
        }
        //购物车下单参数
        if (orderFrom == 2
                || orderFrom == 4) {
            builder.noteMap(mBigOrderLayout.getNoteMap())
                    .orderInfoList(getOrderInfoList())
                    .hasBuyPassword2ShoppingCart(hasBuyPassword2ShoppingCart);
        }
        return builder.build();
    }

    private boolean checkAddressExists() {
        // Orders without physical goods need no address, so they always pass this check.
        if (!isContainPhysical()) {
            return true;
        }
        return mRecipientLayout.getAddressId() > 0;
    }

    public boolean isContainPhysical() {
        return isContainPhysical;
    }

    public ArrayList<OrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //点击屏幕时隐藏软键盘
        Util.hideSoftInputFromWindow(this);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before bindClickListener ran; the presenter
        // is unsubscribed afterwards.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    /**
     * Pay-SDK callback bound to one order response: on success it opens the success page for that
     * order's parent number, and on finish it opens the order list.
     */
    class PayCallback extends SimplePayCallback {
        ResponseOrderInfo responseItem;

        public PayCallback(ResponseOrderInfo responseItem) {
            this.responseItem = responseItem;
        }

        @Override
        public void onSuccess() {
            onPaySuccessCallback(responseItem.getParentOrderSn());
        }

        protected void onFinish() {
            toNeedPayActivity();
        }

        private void toNeedPayActivity() {
            NavigationUtil.toOrderList(PayActivity.this, 1, true);
        }
    }
}
