/*
 * Binds an IllegalPhoneLoginFragment's toolbar, phone label, verification-code input and two
 * AwesomeTextView controls from the root view it is given. Debounced clicks go to
 * onObtainVCodeClick for requesting a code and to onCompleteClick for finishing. Both clickable
 * views are stored on the fragment and also held in view2131... fields, so unbind can detach their
 * listeners after nulling the fragment's references. Every lookup is required, so a layout missing
 * any of these ids throws during construction.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IllegalPhoneLoginFragment_ViewBinding implements Unbinder {
  private IllegalPhoneLoginFragment target;

  private View obtainVerifyCodeView;

  private View completeButtonView;

  public IllegalPhoneLoginFragment_ViewBinding(final IllegalPhoneLoginFragment target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.confirm_login_tips_phone, "field 'mPhoneTextView'", TextView.class);
    target.mVerifyCodeEditText = Utils.findRequiredViewAsType(source, R.id.confirm_login_edit_text, "field 'mVerifyCodeEditText'", EditText.class);
    // The control that requests a code is stored as mObtainVerifyCode and also gets a click
    // listener, all from one lookup.
    view = Utils.findRequiredView(source, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_login_obtain_vcode, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    obtainVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onObtainVCodeClick();
      }
    });
    // The complete button is bound the same way. Its description names both the field and the
    // method that appear in lookup errors.
    view = Utils.findRequiredView(source, R.id.confirm_login_button, "field 'mCompleteButton' and method 'onCompleteClick'");
    target.mCompleteButton = Utils.castView(view, R.id.confirm_login_button, "field 'mCompleteButton'", AwesomeTextView.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    IllegalPhoneLoginFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneTextView = null;
    target.mVerifyCodeEditText = null;
    target.mObtainVerifyCode = null;
    target.mCompleteButton = null;

    // Listeners are removed before the fields are cleared, because these fields are the only
    // remaining path to the views.
    obtainVerifyCodeView.setOnClickListener(null);
    obtainVerifyCodeView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
