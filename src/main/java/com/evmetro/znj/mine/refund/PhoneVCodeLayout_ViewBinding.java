/*
 * Wires the refund flow's phone verification-code block: the bound phone text, the code input and
 * the obtain-code button, whose taps go to onClickObtainVCode through a debounced listener.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PhoneVCodeLayout_ViewBinding implements Unbinder {
  private PhoneVCodeLayout target;

  private View obtainVerifyCodeView;

  public PhoneVCodeLayout_ViewBinding(PhoneVCodeLayout target) {
    // The layout is both target and search root, so this must run only after its children exist,
    // for example once inflation finishes. A missing id throws IllegalStateException that names
    // the field.
    this(target, target);
  }

  public PhoneVCodeLayout_ViewBinding(final PhoneVCodeLayout target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.confirm_refund_binded_phone, "field 'mPhone'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.confirm_refund_sms_verify_code, "field 'mVerifyCode'", EditText.class);
    // The view is found once as a plain View and then cast, so the same instance gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.confirm_refund_reobtain, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    obtainVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickObtainVCode();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVCodeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mVerifyCode = null;
    target.mObtainVerifyCode = null;

    // Removing the listener drops the view's reference to the layout, which the anonymous listener
    // held through its captured target.
    obtainVerifyCodeView.setOnClickListener(null);
    obtainVerifyCodeView = null;
  }
}
