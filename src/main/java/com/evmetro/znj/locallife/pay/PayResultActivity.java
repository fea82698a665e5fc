/*
 * Shows a finished payment as one text row per fact, each "title：detail", read from the launching
 * intent's extras. onCreate fills two parallel lists, titles and details, in a fixed order
 * (amount, order id, parent order number, then any pairs the caller passed) and then adds one
 * TextView per index under pay_result_rows.
 */
package com.evmetro.znj.locallife.pay;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

import java.util.ArrayList;

/**
 * What a payment handed over: the amount (intent_key_amount), the order (intent_key_order_id,
 * intent_key_parnet_order_sn) and named details (key_pay_result_title / key_pay_result_detail,
 * paired by index).
 */
public class PayResultActivity extends BaseActivity<Object> {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.pay_result_title);
        // Without extras an empty Bundle stands in, so every containsKey check fails and no rows
        // are added.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> details = new ArrayList<>();
        if (extras.containsKey("intent_key_amount")) {
            titles.add(getString(R.string.pay_result_amount));
            details.add(getString(R.string.amount_str, extras.getString("intent_key_amount")));
        }
        if (extras.containsKey("intent_key_order_id")) {
            titles.add(getString(R.string.pay_result_order_id));
            details.add(String.valueOf(extras.getInt("intent_key_order_id")));
        }
        if (extras.containsKey("intent_key_parnet_order_sn")) {
            // Uses the same order-id label as the row above, so when both keys are present two
            // rows carry the same title.
            titles.add(getString(R.string.pay_result_order_id));
            details.add(extras.getString("intent_key_parnet_order_sn"));
        }
        if (extras.containsKey("key_pay_result_title")) {
            titles.addAll(extras.getStringArrayList("key_pay_result_title"));
            // Both caller lists are appended together to keep indexes paired; with an amount
            // present, passed titles [A, B] land at indexes 1 and 2 beside their details.
            details.addAll(extras.getStringArrayList("key_pay_result_detail"));
        }
        LinearLayout rows = findViewById(R.id.pay_result_rows);
        // The loop runs to titles.size(), so details must hold an entry at each of those indexes.
        for (int i = 0; i < titles.size(); i++) {
            TextView row = new TextView(this);
            row.setText(titles.get(i) + "：" + details.get(i));
            rows.addView(row);
        }
    }
}
