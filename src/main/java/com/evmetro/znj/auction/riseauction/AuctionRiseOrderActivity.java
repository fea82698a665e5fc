/*
 * Lets the user bid on a rising auction: on start it fetches the auction by the intent id and
 * shows the lowest acceptable bid from AuctionBean.getNextPrice, and order sends the entered bid
 * and closes on success. The entered amount is checked only for being above zero before it is
 * sent.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.auction.AuctionOrderActivity;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.util.ToastUtil;

/** A bid on a rising auction: at least the highest bid and a step, or the start price. */
public class AuctionRiseOrderActivity extends BaseActivity {

    ToolbarActionbar mTool;
    TextView tv_current_price;
    EditText et_user_price;
    AuctionRiseOrderItem fastAddItem;

    /**
     * Read once in onCreate and used by both the load and the bid request.
     */
    private int mId;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_offer);
        mId = getIntent().getIntExtra(AuctionDetailActivity.KEY_ID, 0);
        UserRequests.data(service -> service.getRiseAuctionDetail(mId),
                auction -> tv_current_price.setText(getString(R.string.auction_next_price, auction.getNextPrice())));
    }

    void order() {
        // Unreadable text becomes 0, which the check below rejects.
        double price = AuctionOrderActivity.parsePrice(et_user_price.getText().toString());
        if (price <= 0) {
            et_user_price.setError(getString(R.string.auction_price_error));
            return;
        }
        UserRequests.done(service -> service.offerRiseAuction(mId, price), done -> {
            ToastUtil.showShortToast(R.string.auction_offer_done);
            finish();
        });
    }

    /**
     * Hides the soft keyboard opened for the bid field.
     */
    void clickLayout() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(et_user_price.getWindowToken(), 0);
    }
}
