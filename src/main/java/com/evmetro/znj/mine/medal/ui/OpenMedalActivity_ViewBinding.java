/*
 * Looks up the views of OpenMedalActivity: the toolbar, three FrameLayout containers, each with
 * its own type, price and mask view, four pairs of condition TextViews, a price and a balance
 * TextView, and a pay view whose debounced click calls doPay. The one-argument constructor
 * searches the window's decor view, so the content view must be set first or the required lookups
 * throw. unbind nulls all 23 fields, removes the pay listener and throws if called twice.
 */
package com.evmetro.znj.mine.medal.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class OpenMedalActivity_ViewBinding implements Unbinder {
  private OpenMedalActivity target;

  /**
   * Only the pay view has a listener, so it is the only view this binding keeps; the other views
   * are held only in target fields.
   */
  private View mPayView;

  public OpenMedalActivity_ViewBinding(OpenMedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenMedalActivity_ViewBinding(final OpenMedalActivity target, View source) {
    this.target = target;

    View view;
    // Does the lookup and the cast in one call. It throws IllegalStateException if the id is
    // missing or the view is not the given class, for example a TextView found where
    // ToolbarActionbar is expected.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mContainerDefault = Utils.findRequiredViewAsType(source, R.id.open_medal_default, "field 'mContainerDefault'", FrameLayout.class);
    target.mContainerSilver = Utils.findRequiredViewAsType(source, R.id.open_medal_silver, "field 'mContainerSilver'", FrameLayout.class);
    target.mContainerGold = Utils.findRequiredViewAsType(source, R.id.open_medal_gold, "field 'mContainerGold'", FrameLayout.class);
    target.mDefaultType = Utils.findRequiredViewAsType(source, R.id.open_medal_default_type, "field 'mDefaultType'", TextView.class);
    target.mDefaultPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_default_price, "field 'mDefaultPrice'", TextView.class);
    target.mSilverType = Utils.findRequiredViewAsType(source, R.id.open_medal_silver_type, "field 'mSilverType'", TextView.class);
    target.mSilverPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_silver_price, "field 'mSilverPrice'", TextView.class);
    target.mGoldType = Utils.findRequiredViewAsType(source, R.id.open_medal_gold_type, "field 'mGoldType'", TextView.class);
    target.mGoldPrice = Utils.findRequiredViewAsType(source, R.id.open_medal_gold_price, "field 'mGoldPrice'", TextView.class);
    // The masks are taken as plain View, so a widget of any type with these ids passes.
    target.mDefaultMask = Utils.findRequiredView(source, R.id.open_medal_default_mask, "field 'mDefaultMask'");
    target.mSilverMask = Utils.findRequiredView(source, R.id.open_medal_silver_mask, "field 'mSilverMask'");
    target.mGoldMask = Utils.findRequiredView(source, R.id.open_medal_gold_mask, "field 'mGoldMask'");
    target.condition = Utils.findRequiredViewAsType(source, R.id.medal_details_case_lt, "field 'condition'", TextView.class);
    target.conditionDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_lt, "field 'conditionDetail'", TextView.class);
    target.levelUp = Utils.findRequiredViewAsType(source, R.id.medal_details_case_rt, "field 'levelUp'", TextView.class);
    target.levelUpDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_rt, "field 'levelUpDetail'", TextView.class);
    target.limitDate = Utils.findRequiredViewAsType(source, R.id.medal_details_case_lb, "field 'limitDate'", TextView.class);
    target.limitDateDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_lb, "field 'limitDateDetail'", TextView.class);
    target.otherLimit = Utils.findRequiredViewAsType(source, R.id.medal_details_case_rb, "field 'otherLimit'", TextView.class);
    target.otherLimitDetail = Utils.findRequiredViewAsType(source, R.id.medal_details_case_desc_rb, "field 'otherLimitDetail'", TextView.class);
    // This id lacks the open_medal prefix its neighbours share, but source must still contain it
    // or binding fails.
    target.price = Utils.findRequiredViewAsType(source, R.id.bianmin_huafei_chongzhi_sale, "field 'price'", TextView.class);
    target.mAvailableBalanceTv = Utils.findRequiredViewAsType(source, R.id.open_medal_balance, "field 'mAvailableBalanceTv'", TextView.class);
    // Bound only for its click: the description names no field, so the view goes into mPayView
    // rather than onto target.
    view = Utils.findRequiredView(source, R.id.my_medal_pay, "method 'doPay'");
    mPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doPay();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind use it, while a
    // second call finds null and throws.
    OpenMedalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContainerDefault = null;
    target.mContainerSilver = null;
    target.mContainerGold = null;
    target.mDefaultType = null;
    target.mDefaultPrice = null;
    target.mSilverType = null;
    target.mSilverPrice = null;
    target.mGoldType = null;
    target.mGoldPrice = null;
    target.mDefaultMask = null;
    target.mSilverMask = null;
    target.mGoldMask = null;
    target.condition = null;
    target.conditionDetail = null;
    target.levelUp = null;
    target.levelUpDetail = null;
    target.limitDate = null;
    target.limitDateDetail = null;
    target.otherLimit = null;
    target.otherLimitDetail = null;
    target.price = null;
    target.mAvailableBalanceTv = null;

    // Detaching the listener after the fields are cleared stops a late tap from running doPay on
    // an activity whose views are now null.
    mPayView.setOnClickListener(null);
    mPayView = null;
  }
}
