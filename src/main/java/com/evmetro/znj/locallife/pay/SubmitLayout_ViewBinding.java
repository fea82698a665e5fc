/*
 * Binds SubmitLayout's amount text and submit button, and routes button taps to onSubmit. The
 * single-argument constructor uses the layout as its own search root, so its children must exist
 * first. unbind clears both fields and the button's listener and may run only once.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

public class SubmitLayout_ViewBinding implements Unbinder {
  private SubmitLayout target;

  /**
   * Stored so unbind can detach the listener.
   */
  private View submitView;

  public SubmitLayout_ViewBinding(SubmitLayout target) {
    this(target, target);
  }

  public SubmitLayout_ViewBinding(final SubmitLayout target, View source) {
    this.target = target;

    target.mRealAmount = Utils.findRequiredViewAsType(source, R.id.pay_real_amount, "field 'mRealAmount'", MoneyTextView.class);
    View view;
    // A missing pay_submit id, or a view that is not a Button, fails here rather than at the first
    // tap.
    view = Utils.findRequiredView(source, R.id.pay_submit, "field 'mSubmit' and method 'onSubmit'");
    target.mSubmit = Utils.castView(view, R.id.pay_submit, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DebouncingOnClickListener drops rapid repeat taps before they reach onSubmit.
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitLayout target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRealAmount = null;
    target.mSubmit = null;

    // Detaching the listener releases the reference it holds to the layout.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
