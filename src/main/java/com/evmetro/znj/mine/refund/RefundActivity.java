/*
 * Loads the user's refund info and puts RefundFragment in refund_content only once that info
 * arrives. Both fragments read mInfo from here, so it must be set before either one is added.
 * toConfirm swaps in ConfirmRefundFragment on the back stack, so back returns to the amount step.
 * All requests share mRequests and are cancelled in onDestroy.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.util.RetrofitManager;

/** Refunding the balance to the bank card. */
public class RefundActivity extends BaseActivity {

    final OrderRequests mRequests = new OrderRequests(this);
    RefundInfo mInfo;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_refund);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.balance_refund);
        mRequests.data(RetrofitManager.getInstance().getUserService().getRefundInfo("gdmmRefund"), info -> {
            mInfo = info;
            // mInfo is assigned first and commitNow runs synchronously, so RefundFragment finds
            // the info when it builds its view.
            getSupportFragmentManager().beginTransaction().replace(R.id.refund_content, new RefundFragment()).commitNow();
        });
    }

    void toConfirm(double amount, boolean free) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.refund_content, ConfirmRefundFragment.newInstance(amount, free))
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onDestroy() {
        mRequests.unSubscribe();
        super.onDestroy();
    }
}
