/*
 * Finds the confirm-refund fragment's bank card layout, amount and fee texts, arrival time and
 * phone verification-code block under a root view supplied by the caller, and sends next-button
 * taps to onNextClick. There is no single-argument constructor, so the fragment's inflated view
 * must be passed in. unbind nulls every field, detaches the listener and throws if repeated.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class ConfirmRefundFragment_ViewBinding implements Unbinder {
  private ConfirmRefundFragment target;

  private View nextView;

  public ConfirmRefundFragment_ViewBinding(final ConfirmRefundFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of the wrong class throws with
    // the quoted field name in the message.
    target.mBankLayout = Utils.findRequiredViewAsType(source, R.id.confirm_refund_bank_card_layout, "field 'mBankLayout'", BankCardLayout.class);
    target.mRefundAmount = Utils.findRequiredViewAsType(source, R.id.confirm_refund_amount, "field 'mRefundAmount'", MoneyTextView.class);
    target.mRefundPoundage = Utils.findRequiredViewAsType(source, R.id.confirm_refund_poundage, "field 'mRefundPoundage'", MoneyTextView.class);
    target.mArriveTime = Utils.findRequiredViewAsType(source, R.id.confirm_order_arrive_time, "field 'mArriveTime'", TextView.class);
    target.mPhoneVCodeLayout = Utils.findRequiredViewAsType(source, R.id.phone_vcode_container, "field 'mPhoneVCodeLayout'", PhoneVCodeLayout.class);
    // The next button is bound by method only and no fragment field holds it, so nextView is the
    // only reference unbind has for removing the listener.
    view = Utils.findRequiredView(source, R.id.confirm_refund_next, "method 'onNextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmRefundFragment target = this.target;
    // Clearing target first means any later unbind call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankLayout = null;
    target.mRefundAmount = null;
    target.mRefundPoundage = null;
    target.mArriveTime = null;
    target.mPhoneVCodeLayout = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
