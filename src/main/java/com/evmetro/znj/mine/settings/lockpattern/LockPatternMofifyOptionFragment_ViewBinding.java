/*
 * Routes clicks on a fragment's remember-password and forget-password views to onClickRememberPwd
 * and onClickForgetUnLockPwd, without setting any field of the fragment. Only a source-view
 * constructor exists, so the caller must pass a view that contains both ids.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class LockPatternMofifyOptionFragment_ViewBinding implements Unbinder {
  private LockPatternMofifyOptionFragment target;

  private View rememberPwdView;

  private View forgetPwdView;

  public LockPatternMofifyOptionFragment_ViewBinding(final LockPatternMofifyOptionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.modify_pattern_remember_password, "method 'onClickRememberPwd'");
    rememberPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRememberPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pattern_forget_password, "method 'onClickForgetUnLockPwd'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickForgetUnLockPwd();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is checked and cleared directly because no fragment fields need nulling afterward;
    // a second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners capture the fragment, so removing them stops the views holding it.
    rememberPwdView.setOnClickListener(null);
    rememberPwdView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
