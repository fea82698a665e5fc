package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.util.RetrofitManager;

/**
 * The result of a paid order: the orders of the parent order number it is started with, shown
 * as goods or, for vouchers, as their codes.
 */
public class PaySuccessActivity extends BaseActivity {

    public static final String INTENT_KEY_PARENT_ORDER_SN = "intent_key_parnet_order_sn";
    public static final String INTENT_KEY_VOUCHER = "intent_key_voucher";

    private final OrderRequests mRequests = new OrderRequests(this);

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.pay_success);
        RecyclerView list = findViewById(R.id.order_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        boolean voucher = getIntent().getBooleanExtra(INTENT_KEY_VOUCHER, false);
        mRequests.data(RetrofitManager.getInstance().getUserService()
                        .getOrderList("gdmmOrder", null, getIntent().getStringExtra(INTENT_KEY_PARENT_ORDER_SN)),
                orders -> list.setAdapter(voucher ? new PaySuccessCouponAdapter(orders) : new PaySuccessAdapter(orders)));
    }

    @Override
    protected void onDestroy() {
        mRequests.unSubscribe();
        super.onDestroy();
    }
}
