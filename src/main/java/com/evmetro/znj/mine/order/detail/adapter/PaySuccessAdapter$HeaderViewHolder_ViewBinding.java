/*
 * Binds a pay-success header holder to its layout. The constructor finds five required views by id
 * and stores them in the holder's fields. It then wires the query-order and go-on buttons to the
 * holder's queryOrderDetail and goOn methods through debouncing click listeners. The two button
 * views are kept here so that unbind can detach their listeners. unbind may run only once, because
 * it clears target and a second call throws.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class PaySuccessAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings are already
   * cleared.
   */
  private PaySuccessAdapter.HeaderViewHolder target;

  private View queryOrderView;

  private View goOnView;

  public PaySuccessAdapter$HeaderViewHolder_ViewBinding(PaySuccessAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the given class, so the
    // layout must contain every one of these views.
    target.mBuyerPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_success_buyer_pay_amount, "field 'mBuyerPayAmount'", BabushkaText.class);
    target.mRecipient = Utils.findRequiredViewAsType(source, R.id.pay_success_recipient, "field 'mRecipient'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.pay_success_phone, "field 'mPhone'", TextView.class);
    target.payStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payStatusImg'", ImageView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrderDetail'");
    queryOrderView = view;
    // The debouncing listener ignores clicks that come before it re-enables itself on the next
    // main-thread pass, so a fast double tap calls queryOrderDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOn();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessAdapter.HeaderViewHolder target = this.target;
    // Copying target to a local lets the holder's fields be cleared after this.target is nulled,
    // and the null check makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuyerPayAmount = null;
    target.mRecipient = null;
    target.mPhone = null;
    target.payStatusImg = null;
    target.mPayStatus = null;

    // Removing the listeners stops the views from holding anonymous classes that still reference
    // the holder.
    queryOrderView.setOnClickListener(null);
    queryOrderView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
