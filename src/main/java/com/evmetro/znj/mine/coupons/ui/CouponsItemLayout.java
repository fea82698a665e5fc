/*
 * Shows one cash coupon and lets the user obtain an offered one. ButterKnife binds the child views
 * after inflation. setData then fills in the amount, minimum-order condition, category,
 * description and expiry date, and shows either the check mark or the obtain button. The check
 * state lives in the check mark's selected flag. obtainCoupons asks the server for the coupon; on
 * success it marks the coupon obtained and refreshes the button.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.coupons.SerrationView;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;

/**
 * One cash coupon (layout_coupons_item): its amount and terms, and either a check mark to use it
 * or, for a coupon on offer, a button to obtain it.
 */
public class CouponsItemLayout extends LinearLayout {

    RelativeLayout mConatiner;
    MoneyTextView mDenomination;
    PlaceHolderTextView mUseCondition;
    AwesomeTextView mCouponsCategory;
    TextView mCouponsDesc;
    TextImageView mExpiryDate;
    ImageView mCheckBox;
    SerrationView mSerrationView;
    AwesomeTextView mObtainCouponsButton;

    private CouponsInfo mCoupon;

    public CouponsItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits for onFinishInflate, when the children of layout_coupons_item exist;
        // setData relies on those fields.
        ButterKnife.bind(this);
    }

    /** offered: a coupon the user may obtain, rather than one the user holds. */
    public void setData(CouponsInfo coupon, boolean offered) {
        mCoupon = coupon;
        mDenomination.setAmount(coupon.getAmount());
        mUseCondition.setText(getContext().getString(R.string.coupons_use_condition, Tool.getString(coupon.getMinAmount())));
        mCouponsCategory.setText(coupon.getCategory());
        mCouponsDesc.setText(coupon.getDesc());
        // endTime goes to TimeUtils.formatTime as a string and is shown in the yyyy-MM-dd pattern.
        mExpiryDate.setText(getContext().getString(R.string.coupons_expiry_date,
                TimeUtils.formatTime(String.valueOf(coupon.getEndTime()), "yyyy-MM-dd")));
        mCheckBox.setVisibility(offered ? View.GONE : View.VISIBLE);
        mObtainCouponsButton.setVisibility(offered ? View.VISIBLE : View.GONE);
        // This also runs for every bind, so a recycled row drops the previous coupon's button
        // state.
        showObtained();
    }

    private void showObtained() {
        mObtainCouponsButton.setEnabled(!mCoupon.isObtained());
        mObtainCouponsButton.setText(mCoupon.isObtained() ? R.string.coupons_obtained : R.string.coupons_obtain);
    }

    public void setChecked(boolean checked) {
        mCheckBox.setSelected(checked);
    }

    public boolean isChecked() {
        return mCheckBox.isSelected();
    }

    void obtainCoupons() {
        // The coupon is captured now because the row can be rebound to another coupon before the
        // reply arrives.
        CouponsInfo coupon = mCoupon;
        // The request is passed as a callback to NavigationUtil.gotoLogin. Its reply is unwrapped
        // by transformerBaseJson and retried per transformerRetryWhen.
        NavigationUtil.gotoLogin(() -> RetrofitManager.getInstance().getLocalLifeService().obtainCoupons(coupon.getId())
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean ok) {
                        // The flag is set on the coupon object itself, so a later bind of it shows
                        // it as obtained. The button is refreshed only if this row still shows
                        // that coupon.
                        coupon.setObtained(true);
                        if (coupon == mCoupon) {
                            showObtained();
                        }
                    }
                }));
    }
}
