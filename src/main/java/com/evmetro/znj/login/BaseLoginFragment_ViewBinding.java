/*
 * Binds a BaseLoginFragment's toolbar, phone and password-or-SMS inputs, login button and mode
 * label from the root view it is given. Debounced clicks on the submit button and on the container
 * go to onLoginClick and onHideKeyBoardClick. There is only a (target, source) constructor, so the
 * caller must pass the fragment's inflated view. unbind nulls the fields, then detaches the two
 * listeners kept in the view2131... fields.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.ClearEditText;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  private View loginButtonView;

  private View llLoginContainerView;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneEditText'", ClearEditText.class);
    target.mPasswordOrSmsEditText = Utils.findRequiredViewAsType(source, R.id.tv_password_sms, "field 'mPasswordOrSmsEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.bt_submit, "field 'mLoginButton'", Button.class);
    // Kept so unbind can remove the submit listener after mLoginButton is nulled.
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    target.mLoginMode = Utils.findRequiredViewAsType(source, R.id.tv_toggle_login_mode, "field 'mLoginMode'", TextView.class);
    // The container is looked up only for its click handler and is not stored on the fragment.
    // This field is therefore the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.ll_login_container, "method 'onHideKeyBoardClick'");
    llLoginContainerView = view;
    // A tap anywhere on the container calls onHideKeyBoardClick, debounced the same way as the
    // button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHideKeyBoardClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPhoneEditText = null;
    target.mPasswordOrSmsEditText = null;
    target.mLoginButton = null;
    target.mLoginMode = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    llLoginContainerView.setOnClickListener(null);
    llLoginContainerView = null;
  }
}
