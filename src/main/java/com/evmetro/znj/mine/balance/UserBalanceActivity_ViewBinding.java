/*
 * Binds the balance screen's views to fields on UserBalanceActivity and sends clicks on three
 * views to its handlers. The two-argument constructor finds each view by id under a root view,
 * casting where a field has a specific type, and keeps the three clickable views so unbind can
 * detach their listeners. The one-argument constructor uses the window's decor view as that root,
 * so the activity's content must already be set. unbind reverses the binding and may run once; a
 * second call throws.
 */
package com.evmetro.znj.mine.balance;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;

public class UserBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a repeated unbind throw.
   */
  private UserBalanceActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the target field is gone.
   */
  private View showOrHideView;

  private View balanceRefundView;

  private View balanceRechargeView;

  public UserBalanceActivity_ViewBinding(UserBalanceActivity target) {
    // Searches the whole window, so setContentView must have run first or every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public UserBalanceActivity_ViewBinding(final UserBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the given description if the id is
    // missing or the view has the wrong type, so a layout mismatch fails at bind time rather than
    // at first use.
    target.mCopyright = Utils.findRequiredViewAsType(source, R.id.balance_copyright, "field 'mCopyright'", BabushkaText.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.balance_total_amount, "field 'mTotalAmount'", BabushkaText.class);
    target.mAvailableAmount = Utils.findRequiredViewAsType(source, R.id.balance_available_amount, "field 'mAvailableAmount'", BabushkaText.class);
    target.mFreezeAmount = Utils.findRequiredViewAsType(source, R.id.balance_freeze_amount, "field 'mFreezeAmount'", BabushkaText.class);
    target.mCurMonthAmount = Utils.findRequiredViewAsType(source, R.id.balance_current_month_amount, "field 'mCurMonthAmount'", MoneyTextView.class);
    // Found untyped first because the same view both fills mShowOrHide and receives a listener;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.balance_show_hide, "field 'mShowOrHide' and method 'onClickShowOrHideBalance'");
    target.mShowOrHide = Utils.castView(view, R.id.balance_show_hide, "field 'mShowOrHide'", ImageView.class);
    showOrHideView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted after the
    // previous click, has run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowOrHideBalance();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.balance_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.balance_viewpager, "field 'mPager'", ViewPager.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // Refund and recharge views get click handlers only; no field on the target receives them.
    view = Utils.findRequiredView(source, R.id.balance_refund, "method 'onClickRefund'");
    balanceRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_recharge, "method 'onClickRecharge'");
    balanceRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecharge();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the target's fields can still be cleared after the member is nulled.
    UserBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCopyright = null;
    target.mTotalAmount = null;
    target.mAvailableAmount = null;
    target.mFreezeAmount = null;
    target.mCurMonthAmount = null;
    target.mShowOrHide = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.adView = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // keeping it reachable.
    showOrHideView.setOnClickListener(null);
    showOrHideView = null;
    balanceRefundView.setOnClickListener(null);
    balanceRefundView = null;
    balanceRechargeView.setOnClickListener(null);
    balanceRechargeView = null;
  }
}
