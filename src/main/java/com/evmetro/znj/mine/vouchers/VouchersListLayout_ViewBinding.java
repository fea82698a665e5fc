/*
 * Binds a voucher list layout's select-all image, goods-name text and end-time text to fields on
 * that same layout. Debounced clicks on the select-all image go to onCheckedAll. unbind nulls
 * those fields and removes the click listener, and it throws if called twice.
 */
package com.evmetro.znj.mine.vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class VouchersListLayout_ViewBinding implements Unbinder {
  private VouchersListLayout target;

  private View checkBoxView;

  public VouchersListLayout_ViewBinding(VouchersListLayout target) {
    // The layout is both target and source, so its child views must already be inflated into it
    // before this binding is created.
    this(target, target);
  }

  public VouchersListLayout_ViewBinding(final VouchersListLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent;
    // castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.item_select_coupon_select_all, "field 'mCheckBox' and method 'onCheckedAll'");
    target.mCheckBox = Utils.castView(view, R.id.item_select_coupon_select_all, "field 'mCheckBox'", ImageView.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckedAll();
      }
    });
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.item_vouchers_goods_name, "field 'mGoodsName'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_vouchers_end_time, "field 'mEndTime'", PlaceHolderTextView.class);
  }

  @Override
  public void unbind() {
    VouchersListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mGoodsName = null;
    target.mEndTime = null;

    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
