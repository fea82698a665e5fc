/*
 * Holds an order's goods, shipping and coupon amounts in three MoneyTextViews stacked in that
 * order, and computes the sum to pay. The coupon figure shown and the one subtracted are set
 * separately, through setCouponsAmount and setRealUseCouponsAmount.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evmetro.lib.view.MoneyTextView;

/**
 * The amounts of an order: goods, shipping and coupons; what is to pay is goods plus shipping less
 * the coupons' use, which can take the goods' amount at most.
 */
public class SummaryAmountLayout extends LinearLayout {

    private final MoneyTextView mGoodsAmount;
    private final MoneyTextView mLogisticsAmount;
    private final MoneyTextView mCouponsAmount;
    /**
     * Starts at 0, so until it is set the full goods amount is charged.
     */
    private double realUseCouponsAmount;

    public SummaryAmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mGoodsAmount = add(context);
        mLogisticsAmount = add(context);
        mCouponsAmount = add(context);
    }

    private MoneyTextView add(Context context) {
        MoneyTextView amount = new MoneyTextView(context, null);
        addView(amount);
        return amount;
    }

    public void setTotalAmount(double amount) {
        mGoodsAmount.setAmount(amount);
    }

    public void setTotalLogisticsAmount(double amount) {
        mLogisticsAmount.setAmount(amount);
    }

    public void setCouponsAmount(double amount) {
        mCouponsAmount.setAmount(amount);
    }

    public void setRealUseCouponsAmount(double amount) {
        realUseCouponsAmount = amount;
    }

    public double getAmount() {
        double goods = mGoodsAmount.getAmount();
        // Coupons only reduce goods, never shipping: goods 50, shipping 8 and coupons 60 give 50 -
        // 50 + 8 = 8, while coupons of 20 give 38.
        return goods - Math.min(realUseCouponsAmount, goods) + mLogisticsAmount.getAmount();
    }
}
