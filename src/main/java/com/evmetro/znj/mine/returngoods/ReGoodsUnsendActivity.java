/*
 * Lets the buyer ask for a refund on a paid order whose goods are not sent yet. onCreate loads the
 * order detail for mOrderId and shows the first product's name and the recipient. The user picks a
 * reason from a fixed list, which lands in unsendReasonTv. submit posts the order id and that
 * reason with "applyUnsend", and a successful answer goes through ReGoodsSuccessActivity.finishTo.
 * mRequests is tied to this activity and is unsubscribed in onDestroy.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The refund of a paid order whose goods are not sent yet. */
public class ReGoodsUnsendActivity extends BaseActivity {

    public static final String INTENT_KEY_ORDER_ID = "intent_key_order_id";

    ToolbarActionbar actionbar;
    TextView submitButton;
    TextView unsendReasonTv;
    TextView unsendgoodsName;
    TextView unsendContactsTv;
    TextView unsendPhoneTv;
    SimpleDraweeView goodsImg;

    private final OrderRequests mRequests = new OrderRequests(this);
    private int mOrderId;

    @Override
    protected void parserIntent() {
        // Defaults to 0 when the extra is missing, and 0 is then sent to the server as it stands.
        mOrderId = getIntent().getIntExtra(INTENT_KEY_ORDER_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_unsend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.order_refund);
        mRequests.data(RetrofitManager.getInstance().getUserService().getOrderDetail("gdmmOrder", "detail", mOrderId), order -> {
            // Only the first product is shown, so the order's goods list must not be empty or
            // get(0) throws.
            unsendgoodsName.setText(order.goods.get(0).productName);
            unsendContactsTv.setText(order.recipientName);
            unsendPhoneTv.setText(order.recipientPhone);
        });
    }

    void showUnsendReasonDialog() {
        // The chosen line's text becomes the reason; the text view is the only place the choice is
        // kept.
        DialogUtil.showListDialog(this, Arrays.asList(getResources().getStringArray(R.array.regoods_unsend_reasons)),
                (dialog, item, view, position) -> unsendReasonTv.setText(item.toString()));
    }

    void submit() {
        String reason = unsendReasonTv.getText().toString();
        // The reason is whatever the text view shows, so until a line is picked it is empty and
        // submit stops here with a toast.
        if (StringUtils.isEmpty(reason)) {
            ToastUtil.showShortToast(getString(R.string.regoods_reason_empty));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("reason", reason);
        mRequests.data(RetrofitManager.getInstance().getUserService().postReturn("gdmmReturn", "applyUnsend", params),
                ReGoodsSuccessActivity.finishTo(this));
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps a late response from updating views or opening the success
        // screen after this activity is gone.
        mRequests.unSubscribe();
        super.onDestroy();
    }
}
