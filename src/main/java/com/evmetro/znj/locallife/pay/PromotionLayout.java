package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's cash coupons: how many the user may use, and those chosen (request 2 of the
 * screen).
 */
public class PromotionLayout extends LinearLayout {

    RelativeLayout mCouponsLayout;
    AwesomeTextView mCouponsCount;
    TextImageView mCouponsAmount;
    private List<CouponsInfo> mCoupons = new ArrayList<>();

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_pay_promotion, this);
        ButterKnife.bind(this);
    }

    /** Goods that take no coupons leave the row shut. */
    public void setEnable(boolean enable) {
        mCouponsLayout.setEnabled(enable);
        mCouponsCount.setText(enable ? null : getContext().getString(R.string.pay_coupons_unusable));
    }

    public void setCouponsTotalCount(int count) {
        mCouponsCount.setText(getContext().getString(R.string.pay_coupons_count, count));
    }

    @SuppressWarnings("unchecked")
    public void setCouponsUseAmount(ArrayList list) {
        mCoupons = list == null ? new ArrayList<>() : list;
        mCouponsAmount.setText(getContext().getString(R.string.pay_coupons_amount, Tool.getString(getCouponsAmount())));
    }

    public double getCouponsAmount() {
        double amount = 0;
        for (CouponsInfo coupon : mCoupons) {
            amount += coupon.getAmount();
        }
        return amount;
    }

    /** A chosen coupon is used whole; the summary keeps the use within the goods' amount. */
    public double getRealUseCouponsAmount() {
        return getCouponsAmount();
    }

    /** The chosen coupons' ids, comma separated; null when none is chosen. */
    public String getCouponIds() {
        List<String> ids = new ArrayList<>();
        for (CouponsInfo coupon : mCoupons) {
            ids.add(String.valueOf(coupon.getId()));
        }
        return ids.isEmpty() ? null : TextUtils.join(",", ids);
    }

    void onClickCoupons() {
        if (mCouponsLayout.isEnabled()) {
            NavigationUtil.toSelectRedEnvelope((Activity) getContext(), 2);
        }
    }
}
