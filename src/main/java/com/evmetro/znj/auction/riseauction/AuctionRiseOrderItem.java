package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Quick bids: the lowest bid the auction takes and one and two steps above it; a tap puts the
 * price in the bid field.
 */
public class AuctionRiseOrderItem extends LinearLayout {

    private static final int CHOICES = 3;

    public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrices(double nextPrice, double addPrice, EditText priceField) {
        removeAllViews();
        for (int i = 0; i < CHOICES; i++) {
            String price = BigDecimal.valueOf(nextPrice + i * addPrice).stripTrailingZeros().toPlainString();
            TextView choice = new TextView(getContext());
            choice.setText(price);
            choice.setPadding(24, 24, 24, 24);
            choice.setOnClickListener(v -> priceField.setText(price));
            addView(choice);
        }
    }
}
