/*
 * Binds PromotionLayout's coupon container, count and amount views, and routes taps on the
 * container to onClickCoupons. The single-argument constructor searches the layout itself, so its
 * children must already be inflated. unbind clears the fields and the listener and may run only
 * once.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class PromotionLayout_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PromotionLayout target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View couponsContainerView;

  public PromotionLayout_ViewBinding(PromotionLayout target) {
    this(target, target);
  }

  public PromotionLayout_ViewBinding(final PromotionLayout target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the container id is absent; castView also fails if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.pay_coupons_container, "field 'mCouponsLayout' and method 'onClickCoupons'");
    target.mCouponsLayout = Utils.castView(view, R.id.pay_coupons_container, "field 'mCouponsLayout'", RelativeLayout.class);
    couponsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCoupons();
      }
    });
    target.mCouponsCount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_count, "field 'mCouponsCount'", AwesomeTextView.class);
    target.mCouponsAmount = Utils.findRequiredViewAsType(source, R.id.pay_coupons_amount, "field 'mCouponsAmount'", TextImageView.class);
  }

  @Override
  public void unbind() {
    PromotionLayout target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCouponsLayout = null;
    target.mCouponsCount = null;
    target.mCouponsAmount = null;

    // Removing the listener drops the reference it holds to the layout.
    couponsContainerView.setOnClickListener(null);
    couponsContainerView = null;
  }
}
