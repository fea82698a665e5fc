/*
 * Binds the phone-and-SMS login fragment's views on top of the shared ones bound by
 * BaseLoginFragment_ViewBinding. The get-code text and the login-mode toggle forward clicks to the
 * fragment, and the tips text is only stored. unbind clears these before delegating to the base.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class PhoneSmsLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private PhoneSmsLoginFragment target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View obtainVerifyCodeView;

  private View toggleLoginModeView;

  public PhoneSmsLoginFragment_ViewBinding(final PhoneSmsLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode' and method 'onObtainVCodeClick'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.tv_obtain_verify_code, "field 'mObtainVerifyCode'", TextView.class);
    obtainVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onObtainVCodeClick();
      }
    });
    // Looked up by type with no listener, so no View field is kept for it.
    target.mLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_phone_sms_login_tips, "field 'mLoginTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_toggle_login_mode, "method 'onToggleLoginModeClick'");
    toggleLoginModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToggleLoginModeClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneSmsLoginFragment target = this.target;
    // Guards against a second unbind; target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mObtainVerifyCode = null;
    target.mLoginTips = null;

    obtainVerifyCodeView.setOnClickListener(null);
    obtainVerifyCodeView = null;
    toggleLoginModeView.setOnClickListener(null);
    toggleLoginModeView = null;

    // Shared bindings are released by the base class after this one.
    super.unbind();
  }
}
