/*
 * Finds a SnapUpLayout's child views by id and assigns them to fourteen fields. Taps on one of
 * those views are forwarded to onClickSettingRemind. Each lookup is required, so construction
 * throws at the first missing or mistyped view and leaves the earlier fields set. unbind nulls all
 * fourteen fields and removes the single listener, and it may run only once.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class SnapUpLayout_ViewBinding implements Unbinder {
  private SnapUpLayout target;

  /**
   * This is the only clickable view in the binding, held so unbind can remove its listener after
   * the target field is nulled.
   */
  private View settingButtonView;

  /**
   * Uses the layout itself as the search root, so all ids must be found within its own view tree.
   */
  public SnapUpLayout_ViewBinding(SnapUpLayout target) {
    this(target, target);
  }

  public SnapUpLayout_ViewBinding(final SnapUpLayout target, View source) {
    this.target = target;

    View view;
    target.mMarketTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_amount, "field 'mMarketTextView'", MoneyTextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.snap_up_original_price, "field 'mOriginalPrice'", StrikeThruTextView.class);
    // The day, hour, minute and second views are each required, so the layout must define all four
    // ids even when it shows fewer.
    target.mDayTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_day, "field 'mDayTextView'", AwesomeTextView.class);
    target.mHourTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_hour, "field 'mHourTextView'", AwesomeTextView.class);
    target.mMinuteTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_minute, "field 'mMinuteTextView'", AwesomeTextView.class);
    target.mSecondTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_second, "field 'mSecondTextView'", AwesomeTextView.class);
    target.mRushPurchaseLabel = Utils.findRequiredViewAsType(source, R.id.snap_up_start_label, "field 'mRushPurchaseLabel'", TextView.class);
    target.mEndTextView = Utils.findRequiredViewAsType(source, R.id.snap_up_end, "field 'mEndTextView'", TextView.class);
    target.mCountDownContainer = Utils.findRequiredViewAsType(source, R.id.snap_up_count_down_container, "field 'mCountDownContainer'", LinearLayout.class);
    // A single lookup supplies both the mSettingButton field and the click target, and castView
    // then enforces the AwesomeTextView type.
    view = Utils.findRequiredView(source, R.id.snap_up_setting, "field 'mSettingButton' and method 'onClickSettingRemind'");
    target.mSettingButton = Utils.castView(view, R.id.snap_up_setting, "field 'mSettingButton'", AwesomeTextView.class);
    settingButtonView = view;
    // The debouncing listener suppresses rapid repeated taps, so one quick double tap does not
    // call onClickSettingRemind twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingRemind();
      }
    });
    // The last four views are display-only and receive no listener.
    target.mStock = Utils.findRequiredViewAsType(source, R.id.snap_up_stock, "field 'mStock'", PlaceHolderTextView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.snap_up_progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mRatioLabel = Utils.findRequiredViewAsType(source, R.id.snap_up_ratio, "field 'mRatioLabel'", PlaceHolderTextView.class);
    target.mSnapUpLayout = Utils.findRequiredViewAsType(source, R.id.snap_up_stock_ratio, "field 'mSnapUpLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SnapUpLayout target = this.target;
    // Once target is cleared, any further unbind call throws instead of silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketTextView = null;
    target.mOriginalPrice = null;
    target.mDayTextView = null;
    target.mHourTextView = null;
    target.mMinuteTextView = null;
    target.mSecondTextView = null;
    target.mRushPurchaseLabel = null;
    target.mEndTextView = null;
    target.mCountDownContainer = null;
    target.mSettingButton = null;
    target.mStock = null;
    target.mProgressbar = null;
    target.mRatioLabel = null;
    target.mSnapUpLayout = null;

    // Clearing the listener drops the anonymous callback that holds target, so the button no
    // longer reaches the layout after unbind.
    settingButtonView.setOnClickListener(null);
    settingButtonView = null;
  }
}
