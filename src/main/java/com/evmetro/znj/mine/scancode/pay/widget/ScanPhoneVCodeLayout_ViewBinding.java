/*
 * Binds the views of a phone-number and verification-code layout onto the fields of
 * ScanPhoneVCodeLayout and sends taps on the get-code view to its onClickObtainVCode handler.
 * unbind undoes both steps. Each lookup goes through ButterKnife's Utils, which throws if a
 * required id is absent or has another type. So the layout must already contain all four ids when
 * the constructor runs.
 */
package com.evmetro.znj.mine.scancode.pay.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

/**
 * 类似手机号 + 验证码方式组件
 *
 */
public class ScanPhoneVCodeLayout_ViewBinding implements Unbinder {
  private ScanPhoneVCodeLayout target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after the
   * target fields have been cleared.
   */
  private View obtainVerifyCodeView;

  public ScanPhoneVCodeLayout_ViewBinding(ScanPhoneVCodeLayout target) {
    // The target is itself the root view, so its ids are searched only inside its own subtree.
    this(target, target);
  }

  public ScanPhoneVCodeLayout_ViewBinding(final ScanPhoneVCodeLayout target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'mPhone'", TextView.class);
    target.mVerifyCode = Utils.findRequiredViewAsType(source, R.id.input_phone_verification_code, "field 'mVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.get_verification_code, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    obtainVerifyCodeView = view;
    // The debouncing listener lets a quick burst of taps reach onClickObtainVCode once, not once
    // per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickObtainVCode();
      }
    });

    target.payMobileLayout = Utils.findRequiredViewAsType(source, R.id.sacn_pay_mobile_layout, "field 'payMobileLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScanPhoneVCodeLayout target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mVerifyCode = null;
    target.mObtainVerifyCode = null;
    target.payMobileLayout = null;

    obtainVerifyCodeView.setOnClickListener(null);
    obtainVerifyCodeView = null;
  }
}
