/*
 * Binds FingerprintValifyLayout's child views by id into eight fields and sends taps on four views
 * to the fingerprint, switch-method, dialog-container and cancel handlers. Each tap goes through a
 * debouncing listener. Each clicked view is saved here so unbind can remove its listener. The
 * cancel view gets a listener but no field on the layout.
 */
package com.evmetro.znj.mine.settings.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintValifyLayout_ViewBinding implements Unbinder {
  private FingerprintValifyLayout target;

  private View fingerprintTextView;

  private View swithValifyWayView;

  private View dialogContainerView;

  private View fingerPrintCancelView;

  public FingerprintValifyLayout_ViewBinding(FingerprintValifyLayout target) {
    // The layout is a View itself, so it serves as its own lookup source.
    this(target, target);
  }

  public FingerprintValifyLayout_ViewBinding(final FingerprintValifyLayout target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    // Both the field and the click method are named in the description, so a missing view reports
    // which bindings failed.
    view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickValifyFingerprint'");
    target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
    fingerprintTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickValifyFingerprint();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "field 'mSwithValifyWay' and method 'switchValifyWay'");
    target.mSwithValifyWay = Utils.castView(view, R.id.unlock_switch_login_way, "field 'mSwithValifyWay'", TextView.class);
    swithValifyWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchValifyWay();
      }
    });
    // mDialogLayout is only looked up and given no listener, while its container below handles
    // taps through onClickDialogContainer.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_valify_box, "field 'mDialogLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_valify_container, "field 'mDialogContainer' and method 'onClickDialogContainer'");
    target.mDialogContainer = Utils.castView(view, R.id.fingerprint_valify_container, "field 'mDialogContainer'", FrameLayout.class);
    dialogContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDialogContainer();
      }
    });
    // Only the click handler is bound here, so the cancel view is reachable from the layout only
    // through onCancel.
    view = Utils.findRequiredView(source, R.id.finger_print_cancel, "method 'onCancel'");
    fingerPrintCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintValifyLayout target = this.target;
    // Unbinding twice throws because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mPhone = null;
    target.mLoginErrorTips = null;
    target.mFingerprintTextView = null;
    target.mSwithValifyWay = null;
    target.mDialogLayout = null;
    target.mDialogContainer = null;

    // The four saved views are detached one by one, including the cancel view that has no field on
    // the layout.
    fingerprintTextView.setOnClickListener(null);
    fingerprintTextView = null;
    swithValifyWayView.setOnClickListener(null);
    swithValifyWayView = null;
    dialogContainerView.setOnClickListener(null);
    dialogContainerView = null;
    fingerPrintCancelView.setOnClickListener(null);
    fingerPrintCancelView = null;
  }
}
