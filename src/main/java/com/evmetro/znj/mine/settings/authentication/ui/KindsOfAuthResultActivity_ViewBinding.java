/*
 * Wires KindsOfAuthResultActivity's success and failure result views to its fields, and routes
 * clicks on the retry, next-time and back views to its methods; unbind undoes both. The
 * one-argument constructor searches under the activity window's decor view, so the content view
 * must already be set. Each clickable view is also kept in a private field so unbind can detach
 * its listener after the activity's own references are nulled. unbind works once, and a second
 * call throws.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class KindsOfAuthResultActivity_ViewBinding implements Unbinder {
  private KindsOfAuthResultActivity target;

  private View authRetryView;

  private View authNextTimeView;

  private View authBackView;

  /**
   * Hands off to the two-argument constructor with the decor view as the search root, so every id
   * below must appear somewhere in the activity's layout.
   */
  public KindsOfAuthResultActivity_ViewBinding(KindsOfAuthResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KindsOfAuthResultActivity_ViewBinding(final KindsOfAuthResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source, and the AsType variants also
    // throw if the view is not of the given class, so a layout change fails here at bind time
    // rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.successParent = Utils.findRequiredView(source, R.id.real_name_authentication_result_success, "field 'successParent'");
    target.successFirst = Utils.findRequiredView(source, R.id.auth_first_success_tv, "field 'successFirst'");
    target.success = Utils.findRequiredView(source, R.id.auth_success_tv, "field 'success'");
    target.name = Utils.findRequiredViewAsType(source, R.id.auth_success_name, "field 'name'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.auth_success_identity, "field 'identity'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.auth_success_date, "field 'date'", TextView.class);
    target.addBank = Utils.findRequiredViewAsType(source, R.id.auth_first_success_add_bank, "field 'addBank'", AwesomeTextView.class);
    target.failedParent = Utils.findRequiredView(source, R.id.real_name_authentication_result_failed, "field 'failedParent'");
    target.authFailedView = Utils.findRequiredViewAsType(source, R.id.auth_failed_tips, "field 'authFailedView'", TextView.class);
    // The same View goes to the activity field and to authRetryView, and the private copy is what
    // unbind uses to remove the listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.auth_retry, "field 'authRetry' and method 'authRetry'");
    target.authRetry = view;
    authRetryView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a quick
    // double tap does not call authRetry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authRetry();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_next_time, "field 'authNextTime' and method 'authNextTime'");
    target.authNextTime = view;
    authNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authNextTime();
      }
    });
    // Back calls authNextTime rather than a method of its own, so the back and next-time views
    // lead to the same handler.
    view = Utils.findRequiredView(source, R.id.auth_back, "field 'authBack' and method 'authNextTime'");
    target.authBack = view;
    authBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authNextTime();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets this.target be nulled before the field work, so a repeated
    // unbind hits the guard and throws instead of doing nothing.
    KindsOfAuthResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.successParent = null;
    target.successFirst = null;
    target.success = null;
    target.name = null;
    target.identity = null;
    target.date = null;
    target.addBank = null;
    target.failedParent = null;
    target.authFailedView = null;
    target.authRetry = null;
    target.authNextTime = null;
    target.authBack = null;

    // Clearing the listeners stops the views holding the anonymous listeners, each of which
    // captures target.
    authRetryView.setOnClickListener(null);
    authRetryView = null;
    authNextTimeView.setOnClickListener(null);
    authNextTimeView = null;
    authBackView.setOnClickListener(null);
    authBackView = null;
  }
}
