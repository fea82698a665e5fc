/*
 * Binds a FingerprintLoginFragment's toolbar, avatar, phone label, error-tips text and fingerprint
 * control from the root view it is given. Debounced clicks on the fingerprint control go to
 * onClickFingerprintAuth, and clicks on the switch control go to onSwitchLoginWayClick. unbind
 * nulls the fragment's fields first, then detaches both listeners through the view2131... fields
 * and clears them. The caller passes the inflated fragment view, since this class has no
 * single-argument constructor.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintLoginFragment_ViewBinding implements Unbinder {
  private FingerprintLoginFragment target;

  private View fingerprintTextView;

  private View unlockSwitchLoginWayView;

  public FingerprintLoginFragment_ViewBinding(final FingerprintLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    // This view is both stored on the fragment and made clickable, so the same lookup serves the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickFingerprintAuth'");
    target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
    fingerprintTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFingerprintAuth();
      }
    });
    // The switch control is looked up only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "method 'onSwitchLoginWayClick'");
    unlockSwitchLoginWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchLoginWayClick();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintLoginFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mPhone = null;
    target.mLoginErrorTips = null;
    target.mFingerprintTextView = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment through the
    // final target parameter.
    fingerprintTextView.setOnClickListener(null);
    fingerprintTextView = null;
    unlockSwitchLoginWayView.setOnClickListener(null);
    unlockSwitchLoginWayView = null;
  }
}
