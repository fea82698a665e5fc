/*
 * Binds SecurityVerificationActivity's views by resource id and sends taps on the get-code and
 * submit buttons to getCode and onSubmitRequest through debouncing listeners. The two clicked
 * views are also kept in this object's own fields, so unbind can detach their listeners after it
 * has cleared the activity's fields.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SecurityVerificationActivity_ViewBinding implements Unbinder {
  private SecurityVerificationActivity target;

  private View getCodeButtonView;

  private View securityButtonView;

  public SecurityVerificationActivity_ViewBinding(SecurityVerificationActivity target) {
    // For an activity, the lookup source is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityVerificationActivity_ViewBinding(final SecurityVerificationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.security_tips_phone, "field 'mPhoneTextView'", TextView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.security_edit_text, "field 'mCodeEditText'", EditText.class);
    // Finds the view once, then casts it, because the same view becomes both a typed field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton' and method 'getCode'");
    target.mGetCodeButton = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mGetCodeButton'", AwesomeTextView.class);
    getCodeButtonView = view;
    // The debouncing listener drops rapid repeat taps, which keeps duplicate code requests from a
    // double tap out of getCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.security_button, "field 'mSecurityButton' and method 'onSubmitRequest'");
    target.mSecurityButton = Utils.castView(view, R.id.security_button, "field 'mSecurityButton'", AwesomeTextView.class);
    securityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitRequest();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityVerificationActivity target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneTextView = null;
    target.mCodeEditText = null;
    target.mGetCodeButton = null;
    target.mSecurityButton = null;

    // Listeners are removed through the saved views, since the activity's fields have just been
    // set to null.
    getCodeButtonView.setOnClickListener(null);
    getCodeButtonView = null;
    securityButtonView.setOnClickListener(null);
    securityButtonView = null;
  }
}
