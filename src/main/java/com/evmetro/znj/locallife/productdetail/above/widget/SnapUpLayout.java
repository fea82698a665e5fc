/*
 * Renders a timed sale's price, stock and state from one ProductInfo. It compares the server time
 * carried in that ProductInfo with the start and end times, not the device clock. There are three
 * states. Before the start it shows a countdown to the start and the remind button. While running
 * it shows a countdown to the end. Once ended it hides the countdown and shows the end text.
 * Tapping remind goes through login before asking GoodsDetailActivity to set it.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

/** 限时购：抢购价，距开始或结束的时间，开抢提醒，剩余库存 */
public class SnapUpLayout extends LinearLayout {

    MoneyTextView mMarketTextView;
    StrikeThruTextView mOriginalPrice;
    AwesomeTextView mDayTextView;
    AwesomeTextView mHourTextView;
    AwesomeTextView mMinuteTextView;
    AwesomeTextView mSecondTextView;
    TextView mRushPurchaseLabel;
    TextView mEndTextView;
    LinearLayout mCountDownContainer;
    AwesomeTextView mSettingButton;
    PlaceHolderTextView mStock;
    ProgressBar mProgressbar;
    PlaceHolderTextView mRatioLabel;
    LinearLayout mSnapUpLayout;

    public SnapUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(ProductInfo productInfo, boolean remind) {
        mMarketTextView.setAmount(productInfo.getPrice());
        mOriginalPrice.setText(Tool.getString(productInfo.getOriginalPrice()));
        mStock.setText(Util.getString(R.string.product_detail_stock, productInfo.getStock()));

        long now = productInfo.getSystemTime();
        boolean notStarted = now < productInfo.getStartTime();
        // The end is exclusive: when now equals endTime the sale already counts as ended.
        boolean ended = now >= productInfo.getEndTime();
        mCountDownContainer.setVisibility(ended ? GONE : VISIBLE);
        mEndTextView.setVisibility(ended ? VISIBLE : GONE);
        mSettingButton.setVisibility(notStarted ? VISIBLE : GONE);
        // Once reminded, the button is disabled and shows the reminded text, so the reminder
        // cannot be set twice.
        mSettingButton.setEnabled(!remind);
        mSettingButton.setText(remind ? R.string.snap_up_reminded : R.string.snap_up_remind);
        // An ended sale stops here; the hidden countdown cells keep whatever values they had.
        if (ended) return;

        mRushPurchaseLabel.setText(notStarted ? R.string.snap_up_to_start : R.string.snap_up_to_end);
        // Seconds left until the start, or until the end once the sale has started.
        long left = (notStarted ? productInfo.getStartTime() : productInfo.getEndTime()) - now;
        // Worked split for 90061 seconds: 1 day; 90061 % 86400 = 3661 gives 1 hour; 3661 leaves
        // 61, giving 1 minute and 1 second.
        mDayTextView.setText(String.valueOf(left / 86400));
        mHourTextView.setText(String.valueOf(left % 86400 / 3600));
        mMinuteTextView.setText(String.valueOf(left % 3600 / 60));
        mSecondTextView.setText(String.valueOf(left % 60));
    }

    public void onClickSettingRemind() {
        // setRemind runs from the login callback and casts the context, so this view must live in
        // a GoodsDetailActivity.
        NavigationUtil.gotoLogin(() -> ((GoodsDetailActivity) getContext()).setRemind());
    }
}
