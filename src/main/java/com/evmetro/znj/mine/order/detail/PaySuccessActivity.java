/*
 * Reuses the order list screen to show the outcome of a payment. load is replaced so that it
 * fetches the orders under the parent order number from the intent, with no status filter, and
 * sets a one-row header adapter, the voucher one when the voucher extra is true. Because the
 * inherited event handler calls load, an order change refreshes this view too.
 */
package com.evmetro.znj.mine.order.detail;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.util.RetrofitManager;

/** The result of a paid order. */
public class PaySuccessActivity extends OrderListActivity {

    public static final String INTENT_KEY_PARENT_ORDER_SN = "intent_key_parnet_order_sn";
    public static final String INTENT_KEY_VOUCHER = "intent_key_voucher";

    @Override
    protected void load() {
        mToolbar.setTitle(R.string.pay_success);
        boolean voucher = getIntent().getBooleanExtra(INTENT_KEY_VOUCHER, false);
        mRequests.data(RetrofitManager.getInstance().getUserService()
                        .getOrderList("gdmmOrder", null, getIntent().getStringExtra(INTENT_KEY_PARENT_ORDER_SN)),
                orders -> mList.setAdapter(voucher ? new PaySuccessCouponAdapter(orders) : new PaySuccessAdapter(orders)));
    }
}
