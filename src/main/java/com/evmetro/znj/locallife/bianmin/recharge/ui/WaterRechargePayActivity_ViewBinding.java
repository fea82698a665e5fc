/*
 * Looks up sixteen views of the payment screen and stores them in the activity's fields, then
 * sends taps on the pay button to waterRechargePayNow. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind nulls each field and
 * detaches the listener. After that, the activity's show methods find null views and return early
 * instead of touching the layout. A second unbind throws, because target is cleared first.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class WaterRechargePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. That null is what makes a repeated unbind throw.
   */
  private WaterRechargePayActivity target;

  /**
   * Kept only so unbind can detach the pay button's listener. The activity itself has no field for
   * the button.
   */
  private View waterRechargePayNowView;

  public WaterRechargePayActivity_ViewBinding(WaterRechargePayActivity target) {
    // Uses the window's decor view as the lookup root, so every required id must exist in the
    // layout already set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public WaterRechargePayActivity_ViewBinding(final WaterRechargePayActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // The four panels are bound as plain View with no cast, because the activity only toggles
    // their visibility.
    target.mReadyToPay = Utils.findRequiredView(source, R.id.water_recharge_ready_to_pay_box, "field 'mReadyToPay'");
    target.mNoPay = Utils.findRequiredView(source, R.id.water_recharge_no_to_pay, "field 'mNoPay'");
    target.mNoService = Utils.findRequiredView(source, R.id.water_recharge_out_of_service, "field 'mNoService'");
    target.mNoAccount = Utils.findRequiredView(source, R.id.water_recharge_no_account_box, "field 'mNoAccount'");
    target.mNoPayAccountTextView = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_account, "field 'mNoPayAccountTextView'", TextView.class);
    target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_image, "field 'mTypeImage'", ImageView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_text, "field 'mTypeText'", TextView.class);
    target.mTypeKind = Utils.findRequiredViewAsType(source, R.id.water_recharge_type_kind, "field 'mTypeKind'", TextView.class);
    target.mNoneTypeText = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_type_text, "field 'mNoneTypeText'", TextView.class);
    target.mNoneTypeKind = Utils.findRequiredViewAsType(source, R.id.water_recharge_none_type_kind, "field 'mNoneTypeKind'", TextView.class);
    target.mPayNum = Utils.findRequiredViewAsType(source, R.id.water_recharge_pay_num, "field 'mPayNum'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.water_recharge_account, "field 'mAccount'", TextView.class);
    target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.water_recharge_error_image, "field 'mErrorImage'", ImageView.class);
    target.mErrorMsg = Utils.findRequiredViewAsType(source, R.id.water_recharge_error_msg, "field 'mErrorMsg'", TextView.class);
    // Read later through getPaymentId when the order is placed, so it must be bound before any pay
    // tap.
    target.mPayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mPayOptions'", PayCategoryLayout.class);
    // Only a click handler is attached here. The lookup still fails if the button is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.water_recharge_pay_now, "method 'waterRechargePayNow'");
    waterRechargePayNowView = view;
    // The debouncing listener drops a tap that arrives before the previous one is handled, so one
    // double tap does not start two goods checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waterRechargePayNow();
      }
    });
  }

  @Override
  public void unbind() {
    WaterRechargePayActivity target = this.target;
    // target is cleared before anything else, so any later unbind finds null and fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, showOutOfService, showWithoutAccount, showValueToPay and the other
    // guarded callbacks return early if a late presenter result arrives.
    target.mToolbar = null;
    target.mReadyToPay = null;
    target.mNoPay = null;
    target.mNoService = null;
    target.mNoAccount = null;
    target.mNoPayAccountTextView = null;
    target.mTypeImage = null;
    target.mTypeText = null;
    target.mTypeKind = null;
    target.mNoneTypeText = null;
    target.mNoneTypeKind = null;
    target.mPayNum = null;
    target.mAccount = null;
    target.mErrorImage = null;
    target.mErrorMsg = null;
    target.mPayOptions = null;

    // Removing the listener stops the button from holding the anonymous listener and, through it,
    // the activity.
    waterRechargePayNowView.setOnClickListener(null);
    waterRechargePayNowView = null;
  }
}
