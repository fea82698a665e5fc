/*
 * Finds each of the confirm-order screen's parts by id and stores it in the matching field of a
 * PayActivity, then clears those fields again on unbind. findRequiredViewAsType looks the id up
 * under the given root view, and the quoted field name is what its failure message names.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

/**
 * Binds the confirm-order screen's parts: toolbar, goods, recipient, payment methods, coupons,
 * amounts and the submit bar; the screen's clicks are the parts' own.
 */
public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mBigOrderLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_goods_layout, "field 'mBigOrderLayout'", CombinationOrderLayout.class);
    target.mRecipientLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_recipient_layout, "field 'mRecipientLayout'", RecipientLayout.class);
    target.mOnlinePayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mOnlinePayOptions'", PayCategoryLayout.class);
    target.mPromotionLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_promotion_layout, "field 'mPromotionLayout'", PromotionLayout.class);
    target.mSummaryAmountContainer = Utils.findRequiredViewAsType(source, R.id.confirm_order_summary_layout, "field 'mSummaryAmountContainer'", SummaryAmountLayout.class);
    target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_submit_layout, "field 'mSubmitLayout'", SubmitLayout.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to these views.
    target.mToolbar = null;
    target.mBigOrderLayout = null;
    target.mRecipientLayout = null;
    target.mOnlinePayOptions = null;
    target.mPromotionLayout = null;
    target.mSummaryAmountContainer = null;
    target.mSubmitLayout = null;
  }
}
