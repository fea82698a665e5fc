/*
 * Lets the buyer return part or all of one product from an order that was sent. onCreate hides the
 * voucher parts and the quantity and submit area, then loads the order detail and finds the
 * product matching mProductId. It fills the name, bought count and price, wires the stepper so
 * each count change recomputes the refund amount and the "all" check, and then shows the hidden
 * parts. submit posts order, product, count, reason and explanation with "apply", and success goes
 * through ReGoodsSuccessActivity.finishTo. mGoods stays null until the order arrives.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderGoodsInfo;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Returning a product that was sent. */
public class ReturnGoodsActivity extends BaseActivity {

    public static final String INTENT_KEY_ORDER_ID = "intent_key_order_id";
    public static final String INTENT_KEY_PRODUCT_ID = "intent_key_product_id";

    ToolbarActionbar actionbar;
    LinearLayout returngoods_sended_ll;
    LinearLayout xuniLayout;
    LinearLayout xuni01Layout;
    LinearLayout realLayout;
    RegoodsCouponLayout couponLayout;
    ImageView allCheckBox;
    TextView submitButton;
    SimpleDraweeView goodsImg;
    TextView goodsName;
    TextView goodsNum;
    TextView goodsPrice;
    TextView numsEditText;
    MoneyTextView moneyTv;
    TextView sendedReasonTv;
    TextView explainTv;
    ScrollEditText regoodedExplainTv;
    TextView wordNumtv;
    RegoodsAddnumLayout addNumLayout;
    LinearLayout bottomLayout;
    LinearLayout editLayout;

    private final OrderRequests mRequests = new OrderRequests(this);
    private int mOrderId;
    private int mProductId;
    private OrderGoodsInfo mGoods;

    @Override
    protected void parserIntent() {
        // Both ids default to 0 when the extras are missing.
        mOrderId = getIntent().getIntExtra(INTENT_KEY_ORDER_ID, 0);
        mProductId = getIntent().getIntExtra(INTENT_KEY_PRODUCT_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_return_goods);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.regoods_title);
        // vouchers are not sent, so their part stays hidden here
        xuniLayout.setVisibility(View.GONE);
        xuni01Layout.setVisibility(View.GONE);
        couponLayout.setVisibility(View.GONE);
        // the number and submit wait for the product
        realLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        mRequests.data(RetrofitManager.getInstance().getUserService().getOrderDetail("gdmmOrder", "detail", mOrderId), order -> {
            // If several goods share the product id, the last one wins; the order must contain the
            // product, or mGoods stays null and the lines below dereference it.
            for (OrderGoodsInfo goods : order.goods) {
                if (goods.productId == mProductId) {
                    mGoods = goods;
                }
            }
            goodsName.setText(mGoods.productName);
            goodsNum.setText(getString(R.string.regoods_num, mGoods.num));
            goodsPrice.setText(getString(R.string.order_money, mGoods.price));
            // The listener is set before setMax because setMax calls setNum, which fires it once
            // and gives the first amount and check state. For example, 3 bought at 12.5 gives
            // setNum(1), an amount of 12.5, and an unticked box because 1 is not 3.
            addNumLayout.setOnNumChangeListener(num -> {
                // The refund is the unit price times the count, in double: 12.5 × 2 gives 25.0.
                moneyTv.setAmount(mGoods.price * num);
                // The "all" box is ticked only when the count equals the number bought, whichever
                // way the count changed.
                allCheckBox.setSelected(num == mGoods.num);
            });
            addNumLayout.setMax(mGoods.num);
            realLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        });
    }

    /** All bought go back, or one again. */
    void allSelectClick() {
        // Ticked goes back to 1, unticked jumps to the full count, and the box itself is updated
        // through the listener. With only 1 bought the box is already ticked and stays so. This
        // needs mGoods, which is set only once the order has loaded.
        addNumLayout.setNum(allCheckBox.isSelected() ? 1 : mGoods.num);
    }

    void showSendedReasonDialog() {
        DialogUtil.showListDialog(this, Arrays.asList(getResources().getStringArray(R.array.regoods_sended_reasons)),
                (dialog, item, view, position) -> sendedReasonTv.setText(item.toString()));
    }

    void toGoodsDetail() {
        // mGoods is null until the order detail arrives, so a tap before then does nothing.
        if (mGoods != null) {
            NavigationUtil.toGoodsDetail(this, mGoods.goodsId);
        }
    }

    void submit() {
        String reason = sendedReasonTv.getText().toString();
        // Until a reason is picked the text view is empty and submit stops here with a toast.
        if (StringUtils.isEmpty(reason)) {
            ToastUtil.showShortToast(getString(R.string.regoods_reason_empty));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("productId", mProductId);
        // The stepper clamps the count, so it is at least 1 and never more than the number bought.
        params.put("num", addNumLayout.getNum());
        params.put("reason", reason);
        // The explanation is not checked and may be empty.
        params.put("explain", regoodedExplainTv.getText().toString());
        mRequests.data(RetrofitManager.getInstance().getUserService().postReturn("gdmmReturn", "apply", params),
                ReGoodsSuccessActivity.finishTo(this));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps a late response from touching views or opening the success
        // screen after destruction.
        mRequests.unSubscribe();
        super.onDestroy();
    }
}
