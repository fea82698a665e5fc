/*
 * Binds the unlock-pattern login fragment's toolbar, avatar, nickname, error-tips text, pattern
 * view and switch-login-way button straight from source. It implements Unbinder directly rather
 * than extending BaseLoginFragment_ViewBinding, so binding and unbinding cover only these views.
 * Only the switch button forwards a click.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;

public class UnLockPatternLoginFragment_ViewBinding implements Unbinder {
  private UnLockPatternLoginFragment target;

  private View switchLoginWayView;

  public UnLockPatternLoginFragment_ViewBinding(final UnLockPatternLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view of a different type under the id fails here
    // rather than later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mNickname'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    target.mPatternView = Utils.findRequiredViewAsType(source, R.id.unlock_login_pattern_view, "field 'mPatternView'", UnLockView.class);
    // Only the method is bound, so the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "method 'onSwitchLoginWayClick'");
    switchLoginWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchLoginWayClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnLockPatternLoginFragment target = this.target;
    // Throws on repeat calls because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mNickname = null;
    target.mLoginErrorTips = null;
    target.mPatternView = null;

    // There is no super.unbind, since no parent binding exists.
    switchLoginWayView.setOnClickListener(null);
    switchLoginWayView = null;
  }
}
