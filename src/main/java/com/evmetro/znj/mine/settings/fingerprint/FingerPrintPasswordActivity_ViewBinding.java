/*
 * Binds FingerPrintPasswordActivity's toolbar and toggle image, and routes clicks on the toggle
 * and the agreement view to onToggleClick and toFingerPrintAgreement. Both clickable views are
 * kept in private fields so unbind can detach their listeners after the activity's fields are
 * nulled. unbind throws if it is called twice.
 */
package com.evmetro.znj.mine.settings.fingerprint;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerPrintPasswordActivity_ViewBinding implements Unbinder {
  private FingerPrintPasswordActivity target;

  private View toggleButtonView;

  private View agreementView;

  public FingerPrintPasswordActivity_ViewBinding(FingerPrintPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FingerPrintPasswordActivity_ViewBinding(final FingerPrintPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    // The lookup and the type check are separate, so the raw view takes the listener and the
    // activity gets it as an ImageView; any other type throws.
    view = Utils.findRequiredView(source, R.id.fingerprint_toggle_button, "field 'mToggleButton' and method 'onToggleClick'");
    target.mToggleButton = Utils.castView(view, R.id.fingerprint_toggle_button, "field 'mToggleButton'", ImageView.class);
    toggleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToggleClick();
      }
    });
    // The agreement view is only a click target, and the activity gets no field for it, so
    // agreementView is the only reference used to clear its listener.
    view = Utils.findRequiredView(source, R.id.finger_print_agreement, "method 'toFingerPrintAgreement'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFingerPrintAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared first, so a repeated unbind hits the guard and throws.
    FingerPrintPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToggleButton = null;

    toggleButtonView.setOnClickListener(null);
    toggleButtonView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
