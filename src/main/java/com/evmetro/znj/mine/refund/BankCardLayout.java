/*
 * A single TextView showing the bank name and the last four digits of the card number through the
 * refund_bank_card string. setCard needs a card number of at least four characters, or substring
 * throws.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class BankCardLayout extends LinearLayout {

    private final TextView mCard;

    public BankCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCard = new TextView(context);
        addView(mCard);
    }

    public void setCard(String bankName, String cardNo) {
        mCard.setText(getContext().getString(R.string.refund_bank_card, bankName, cardNo.substring(cardNo.length() - 4)));
    }
}
