/*
 * Binds the refund-way options layout's radio group and its two radio buttons, and forwards each
 * button's click to its own handler. A RadioButton's click still toggles its checked state before
 * the listener runs, so each handler sees the new selection within the group. unbind clears the
 * three fields and both listeners and may run only once.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class RefundWayOptionsLayout_ViewBinding implements Unbinder {
  private RefundWayOptionsLayout target;

  private View freeRefundButtonView;

  private View normalRefundButtonView;

  public RefundWayOptionsLayout_ViewBinding(RefundWayOptionsLayout target) {
    // The layout is its own search root, so its children must already be inflated when this runs.
    this(target, target);
  }

  public RefundWayOptionsLayout_ViewBinding(final RefundWayOptionsLayout target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio_button_free, "field 'mFreeRefundButton' and method 'onClickFreeButton'");
    target.mFreeRefundButton = Utils.castView(view, R.id.radio_button_free, "field 'mFreeRefundButton'", RadioButton.class);
    freeRefundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFreeButton();
      }
    });
    // Same pattern as the free button: a missing id or a view that is not a RadioButton throws
    // during construction.
    view = Utils.findRequiredView(source, R.id.radio_button_normal, "field 'mNormalRefundButton' and method 'onClickNormalButton'");
    target.mNormalRefundButton = Utils.castView(view, R.id.radio_button_normal, "field 'mNormalRefundButton'", RadioButton.class);
    normalRefundButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNormalButton();
      }
    });
  }

  @Override
  public void unbind() {
    RefundWayOptionsLayout target = this.target;
    // Nulling target first makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mFreeRefundButton = null;
    target.mNormalRefundButton = null;

    // Listeners are removed before the references are dropped, because after that this binding
    // holds no handle to those views.
    freeRefundButtonView.setOnClickListener(null);
    freeRefundButtonView = null;
    normalRefundButtonView.setOnClickListener(null);
    normalRefundButtonView = null;
  }
}
