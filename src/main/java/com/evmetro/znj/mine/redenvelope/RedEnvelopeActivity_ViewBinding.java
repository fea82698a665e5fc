/*
 * Binds the red-envelope activity's toolbar and confirm button into its fields and sends confirm
 * taps to onConfirmClick through a debounced listener. Every lookup happens in the constructor.
 * unbind later clears the fields and the listener and may run only once per instance.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class RedEnvelopeActivity_ViewBinding implements Unbinder {
  private RedEnvelopeActivity target;

  private View confirmButtonView;

  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set; otherwise the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public RedEnvelopeActivity_ViewBinding(final RedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mConfirmButton' and method 'onConfirmClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btn_ok, "field 'mConfirmButton'", Button.class);
    confirmButtonView = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread re-enables
    // them, so a quick double tap calls onConfirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    // target is nulled just below before anything else, so a second unbind always fails here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mConfirmButton = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
