/*
 * Looks up the views of the account screen in the activity's window, stores them in the activity's
 * fields, and connects two click targets to activity methods. unbind undoes all of it. The
 * one-argument constructor searches the window's decor view. The two-argument constructor finds
 * each id, casts it where a type is needed, and keeps the two clickable views so unbind can detach
 * their listeners. unbind can run only once: it clears target first, so a second call throws.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaterRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private WaterRechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View nextView;

  private View bianminWaterRechargeGroupBoxNoAccountView;

  public WaterRechargeActivity_ViewBinding(WaterRechargeActivity target) {
    // The decor view is the search root, so the content view must be in place before this runs, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WaterRechargeActivity_ViewBinding(final WaterRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mNoAccountContainer = Utils.findRequiredViewAsType(source, R.id.recharge_no_account_container, "field 'mNoAccountContainer'", NestedScrollView.class);
    target.mAccountListView = Utils.findRequiredViewAsType(source, R.id.water_recharge_account_list, "field 'mAccountListView'", RecyclerView.class);
    // One lookup serves both the field cast and the click handler, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bianmin_water_recharge_next_button, "field 'mNext' and method 'createAccount'");
    target.mNext = Utils.castView(view, R.id.bianmin_water_recharge_next_button, "field 'mNext'", AwesomeTextView.class);
    nextView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so createAccount does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createAccount();
      }
    });
    target.mTypeTextView = Utils.findRequiredViewAsType(source, R.id.recharge_type, "field 'mTypeTextView'", TextView.class);
    target.mTypeTextViewNoAccount = Utils.findRequiredViewAsType(source, R.id.recharge_type_no_account, "field 'mTypeTextViewNoAccount'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText_no_account, "field 'mEditText'", EditText.class);
    target.mGroupName = Utils.findRequiredViewAsType(source, R.id.water_recharge_group_tv_no_account, "field 'mGroupName'", TextView.class);
    target.mPullToRefreshNestedScrollView = Utils.findRequiredViewAsType(source, R.id.recharge_ptr_container, "field 'mPullToRefreshNestedScrollView'", PullToRefreshNestedScrollView.class);
    // Only a click handler is bound here, so the activity gets no field for this view; this class
    // keeps it only for unbind.
    view = Utils.findRequiredView(source, R.id.bianmin_water_recharge_group_box_no_account, "method 'chooseGroup'");
    bianminWaterRechargeGroupBoxNoAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseGroup();
      }
    });
  }

  @Override
  public void unbind() {
    WaterRechargeActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail at once instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNoAccountContainer = null;
    target.mAccountListView = null;
    target.mNext = null;
    target.mTypeTextView = null;
    target.mTypeTextViewNoAccount = null;
    target.mEditText = null;
    target.mGroupName = null;
    target.mPullToRefreshNestedScrollView = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    bianminWaterRechargeGroupBoxNoAccountView.setOnClickListener(null);
    bianminWaterRechargeGroupBoxNoAccountView = null;
  }
}
