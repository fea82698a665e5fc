/*
 * Takes the user's bid on a sealed auction, showing the name and fee passed from the detail
 * screen. next rejects a bid that is not positive, otherwise opens the pay screen with id, name,
 * bid and fee and closes itself, so leaving the pay screen goes back past this one.
 */
package com.evmetro.znj.auction.auction;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;

/** The user's bid on a sealed auction; next goes on to pay it. */
public class AuctionOrderActivity extends BaseActivity {

    public static final String KEY_NAME = "intent_key_name";
    public static final String KEY_FEE = "intent_key_fee";

    ToolbarActionbar actionbar;
    TextView tvName;
    EditText offerPrice;
    MoneyTextView freePrice;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.auction_offer);
        tvName.setText(getIntent().getStringExtra(KEY_NAME));
        freePrice.setAmount(getIntent().getDoubleExtra(KEY_FEE, 0));
    }

    void next() {
        // E.g. empty or "abc" gives 0 and "-5" gives -5; both fail the check and put an error on
        // the field.
        double price = parsePrice(offerPrice.getText().toString());
        if (price <= 0) {
            offerPrice.setError(getString(R.string.auction_price_error));
            return;
        }
        // The name is read back from the view, which holds the name extra set in onCreate.
        NavigationUtil.toAuctionPay(this, getIntent().getIntExtra(AuctionDetailActivity.KEY_ID, 0),
                tvName.getText().toString(), price, freePrice.getAmount());
        finish();
    }

    /**
     * Shared with AuctionRiseOrderActivity; any text Double.parseDouble rejects becomes 0, which
     * both callers treat as invalid.
     */
    public static double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
