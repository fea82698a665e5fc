/*
 * Binds the refund entry fragment's input and display views into its fields and wires five click
 * targets to separate handlers, each through a debounced listener. Only the refund-way view is
 * both a field and a click target. The other four click targets are kept solely in this class's
 * private view fields so that unbind can detach them. unbind nulls the eight fields, clears all
 * five listeners and may run once.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class RefundFragment_ViewBinding implements Unbinder {
  private RefundFragment target;

  private View refundWayView;

  private View nextButtonView;

  private View protocolView;

  private View panelView;

  private View telView;

  /**
   * Every lookup is required, so a layout missing any listed id fails the whole binding during
   * construction.
   */
  public RefundFragment_ViewBinding(final RefundFragment target, View source) {
    this.target = target;

    View view;
    target.mBankCardContainer = Utils.findRequiredViewAsType(source, R.id.refund_bank_card_layout, "field 'mBankCardContainer'", BankCardLayout.class);
    target.mMaxRefundAmount = Utils.findRequiredViewAsType(source, R.id.refund_max_amount, "field 'mMaxRefundAmount'", MoneyTextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'mEditText'", AmountEditText.class);
    target.mFreeRefundCount = Utils.findRequiredViewAsType(source, R.id.refund_free_count, "field 'mFreeRefundCount'", RefundFreeTimesLayout.class);
    // This view serves as both field and click target, so it is looked up once and then cast,
    // unlike the method-only views below.
    view = Utils.findRequiredView(source, R.id.refund_way, "field 'mRefundWay' and method 'onClickRefundWay'");
    target.mRefundWay = Utils.castView(view, R.id.refund_way, "field 'mRefundWay'", TextImageView.class);
    refundWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefundWay();
      }
    });
    target.mRefundPoundageFee = Utils.findRequiredViewAsType(source, R.id.refund_poundage_fee, "field 'mRefundPoundageFee'", MoneyTextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.refund_checkbox, "field 'mCheckbox'", ImageView.class);
    target.mRefundTips = Utils.findRequiredViewAsType(source, R.id.refund_tips, "field 'mRefundTips'", TextView.class);
    // From here on the bindings are method-only. The fragment never receives these views, so
    // nextButtonView, protocolView, panelView and telView are the only handles for clearing their
    // listeners.
    view = Utils.findRequiredView(source, R.id.refund_next_button, "method 'onNextClick'");
    nextButtonView = view;
    // Debouncing drops further debounced clicks until the main thread re-enables them, so a fast
    // double tap calls onNextClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_protocol_textview, "method 'onRefundProtocolClick'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefundProtocolClick();
      }
    });
    // The container itself gets a listener. Taps on panel areas not consumed by a clickable child
    // reach onClickPanel.
    view = Utils.findRequiredView(source, R.id.fragment_refund_container, "method 'onClickPanel'");
    panelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPanel();
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_tel, "method 'onTelClick'");
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTelClick();
      }
    });
  }

  @Override
  public void unbind() {
    RefundFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankCardContainer = null;
    target.mMaxRefundAmount = null;
    target.mEditText = null;
    target.mFreeRefundCount = null;
    target.mRefundWay = null;
    target.mRefundPoundageFee = null;
    target.mCheckbox = null;
    target.mRefundTips = null;

    // All five views were assigned in the constructor, so none is null on a first unbind. Each one
    // is detached before its reference is dropped.
    refundWayView.setOnClickListener(null);
    refundWayView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    panelView.setOnClickListener(null);
    panelView = null;
    telView.setOnClickListener(null);
    telView = null;
  }
}
