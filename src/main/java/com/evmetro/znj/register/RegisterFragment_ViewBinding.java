/*
 * Connects a RegisterFragment to the views of its register layout and undoes that link later. The
 * constructor looks up each required view in the given root, stores nine of them in the fragment's
 * fields, and attaches debounced click listeners that forward to six fragment methods. The views
 * that carry listeners are also kept here so that unbind can detach them. The constructor must run
 * before unbind, and unbind works only once: a second call throws IllegalStateException.
 */
package com.evmetro.znj.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.login.widget.ClearEditText;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * These listener-holding views are kept only so unbind can detach their listeners; four of them
   * are the same objects the fragment's fields hold.
   */
  private View showOrHidePwdView;

  private View obatinVerifyCodeView;

  private View checkboxView;

  private View registerButtonView;

  private View registerProtocolView;

  /**
   * The protocol and root layout views have no fragment field, so these references are the only
   * way unbind can reach their listeners.
   */
  private View registerRootLayoutView;

  /**
   * Each lookup passes a string naming the field or method it serves, so a view that is missing
   * from source or has the wrong type fails with a readable message that names its use.
   */
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'mRegisterPhone'", EditText.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.register_verify_code, "field 'mVerifyCode'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'mPassword'", ClearEditText.class);
    // A single lookup serves both the field and the click method: the raw view is found once, cast
    // for the field, and stored here for unbind.
    view = Utils.findRequiredView(source, R.id.register_show_hide_pwd, "field 'mShowOrHidePwd' and method 'onShowOrHidePwd'");
    target.mShowOrHidePwd = Utils.castView(view, R.id.register_show_hide_pwd, "field 'mShowOrHidePwd'", ImageView.class);
    showOrHidePwdView = view;
    // A debounced listener drops rapid repeat taps and forwards each accepted click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowOrHidePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_obtain_verify_code, "field 'mObatinVerifyCode' and method 'onObtainVerifyCode'");
    target.mObatinVerifyCode = Utils.castView(view, R.id.register_obtain_verify_code, "field 'mObatinVerifyCode'", AwesomeTextView.class);
    obatinVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onObtainVerifyCode();
      }
    });
    target.mReferrerPhone = Utils.findRequiredViewAsType(source, R.id.register_referrer_phone, "field 'mReferrerPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.register_checkbox, "field 'mCheckbox' and method 'onCheckBoxClick'");
    target.mCheckbox = Utils.castView(view, R.id.register_checkbox, "field 'mCheckbox'", ImageView.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_complete, "field 'mRegisterButton' and method 'onRegisterClick'");
    target.mRegisterButton = Utils.castView(view, R.id.register_complete, "field 'mRegisterButton'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClick();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.register_scrollview, "field 'mScrollView'", ScrollView.class);
    // This view is bound only for its click, so it gets a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.register_protocol, "method 'onClickRegisterProtocol'");
    registerProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRegisterProtocol();
      }
    });
    // A tap anywhere on the root layout that no child consumes reaches onRootLayoutClick.
    view = Utils.findRequiredView(source, R.id.register_root_layout, "method 'onRootLayoutClick'");
    registerRootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and then nulling the field makes a second unbind fail the null
    // check and throw, instead of clearing twice.
    RegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references to the bound views.
    target.mRegisterPhone = null;
    target.mVerifyCode = null;
    target.mPassword = null;
    target.mShowOrHidePwd = null;
    target.mObatinVerifyCode = null;
    target.mReferrerPhone = null;
    target.mCheckbox = null;
    target.mRegisterButton = null;
    target.mScrollView = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped;
    // later clicks on these views then no longer call into the fragment.
    showOrHidePwdView.setOnClickListener(null);
    showOrHidePwdView = null;
    obatinVerifyCodeView.setOnClickListener(null);
    obatinVerifyCodeView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    registerProtocolView.setOnClickListener(null);
    registerProtocolView = null;
    registerRootLayoutView.setOnClickListener(null);
    registerRootLayoutView = null;
  }
}
