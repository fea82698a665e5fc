/*
 * Binds the toolbar and the group list of the group-choice screen into the activity, and sends
 * clicks on the add view to toGroupAddActivity. The content view must already be set, because
 * lookups start at the window's decor view. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaterRechargeGroupChooseActivity_ViewBinding implements Unbinder {
  private WaterRechargeGroupChooseActivity target;

  /**
   * Kept only so unbind can detach the listener. The activity has no field for this view.
   */
  private View bianminGroupAddView;

  public WaterRechargeGroupChooseActivity_ViewBinding(WaterRechargeGroupChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterRechargeGroupChooseActivity_ViewBinding(final WaterRechargeGroupChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mGroupBox = Utils.findRequiredViewAsType(source, R.id.bianmin_group_box, "field 'mGroupBox'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bianmin_group_add, "method 'toGroupAddActivity'");
    bianminGroupAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGroupAddActivity();
      }
    });
  }

  @Override
  public void unbind() {
    WaterRechargeGroupChooseActivity target = this.target;
    // target is cleared before the fields, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mGroupBox = null;

    bianminGroupAddView.setOnClickListener(null);
    bianminGroupAddView = null;
  }
}
