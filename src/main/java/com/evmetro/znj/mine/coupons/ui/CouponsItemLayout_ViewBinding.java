/*
 * Binds the child views of a coupon item layout to that layout's own fields and routes debounced
 * clicks on the obtain button to obtainCoupons. The layout can bind itself, searching its own view
 * tree, or be bound against another root. Nine fields are filled in order; a missing or wrongly
 * typed id stops binding with an IllegalStateException. unbind nulls the same nine fields and the
 * listener, and throws if called twice.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.SerrationView;

public class CouponsItemLayout_ViewBinding implements Unbinder {
  private CouponsItemLayout target;

  private View obtainCouponsButtonView;

  public CouponsItemLayout_ViewBinding(CouponsItemLayout target) {
    // The target is itself a View, so it serves as the root and the lookups search its own
    // children.
    this(target, target);
  }

  public CouponsItemLayout_ViewBinding(final CouponsItemLayout target, View source) {
    this.target = target;

    View view;
    // mConatiner is named exactly as the target's field; the description string repeats it for
    // error messages.
    target.mConatiner = Utils.findRequiredViewAsType(source, R.id.item_coupons_container, "field 'mConatiner'", RelativeLayout.class);
    target.mDenomination = Utils.findRequiredViewAsType(source, R.id.item_coupons_denomination, "field 'mDenomination'", MoneyTextView.class);
    target.mUseCondition = Utils.findRequiredViewAsType(source, R.id.item_coupons_use_condition, "field 'mUseCondition'", PlaceHolderTextView.class);
    target.mCouponsCategory = Utils.findRequiredViewAsType(source, R.id.item_coupons_category, "field 'mCouponsCategory'", AwesomeTextView.class);
    target.mCouponsDesc = Utils.findRequiredViewAsType(source, R.id.item_coupons_desc, "field 'mCouponsDesc'", TextView.class);
    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.item_coupons_expiry_date, "field 'mExpiryDate'", TextImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.item_coupons_checkbox, "field 'mCheckBox'", ImageView.class);
    target.mSerrationView = Utils.findRequiredViewAsType(source, R.id.item_coupons_serration, "field 'mSerrationView'", SerrationView.class);
    // The obtain view is both stored on the target, cast to AwesomeTextView, and given the click
    // listener, so it is looked up once and reused.
    view = Utils.findRequiredView(source, R.id.item_coupons_obtain, "field 'mObtainCouponsButton' and method 'obtainCoupons'");
    target.mObtainCouponsButton = Utils.castView(view, R.id.item_coupons_obtain, "field 'mObtainCouponsButton'", AwesomeTextView.class);
    // Held here because unbind clears the target's field before removing the listener.
    obtainCouponsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.obtainCoupons();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets the member be nulled before the fields are cleared, so a second call sees
    // null and throws.
    CouponsItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConatiner = null;
    target.mDenomination = null;
    target.mUseCondition = null;
    target.mCouponsCategory = null;
    target.mCouponsDesc = null;
    target.mExpiryDate = null;
    target.mCheckBox = null;
    target.mSerrationView = null;
    target.mObtainCouponsButton = null;

    // Removes the listener that holds the item layout, so the button no longer calls obtainCoupons
    // after unbind.
    obtainCouponsButtonView.setOnClickListener(null);
    obtainCouponsButtonView = null;
  }
}
