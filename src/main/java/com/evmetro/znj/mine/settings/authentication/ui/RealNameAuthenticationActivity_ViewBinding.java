/*
 * Binds RealNameAuthenticationActivity's name and id inputs, custom keyboard, normal and retry
 * boxes, error text and action buttons, and routes clicks to doAuthentication, retry and giveUp.
 * It also reads three error strings from resources into the activity. Views are searched under the
 * given source, which the one-argument constructor takes from the activity window's decor view.
 * Clickable views are kept in private fields so unbind can remove their listeners after clearing
 * the activity's view fields. The string fields stay set after unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  private View doAuthView;

  private View retryView;

  private View backView;

  private View giveUpView;

  /**
   * The activity's content view must already be set, since every lookup starts from the decor
   * view.
   */
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_name, "field 'name'", EditText.class);
    target.identityId = Utils.findRequiredViewAsType(source, R.id.real_name_authentication_id_number, "field 'identityId'", EditText.class);
    // The lookup and the type check are split so the raw view takes the listener while the
    // activity receives it as an AwesomeTextView; a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.auth_do_it, "field 'doAuth' and method 'doAuthentication'");
    target.doAuth = Utils.castView(view, R.id.auth_do_it, "field 'doAuth'", AwesomeTextView.class);
    doAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAuthentication();
      }
    });
    // The layout must hold an android.inputmethodservice.KeyboardView under this id, or the type
    // check throws.
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.custom_keyboard, "field 'mKeyboardView'", KeyboardView.class);
    target.retryBox = Utils.findRequiredView(source, R.id.auth_retry_box, "field 'retryBox'");
    target.normalBox = Utils.findRequiredView(source, R.id.auth_normal, "field 'normalBox'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.auth_error_text, "field 'errorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_retry, "field 'authRetry' and method 'retry'");
    target.authRetry = Utils.castView(view, R.id.auth_retry, "field 'authRetry'", AwesomeTextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retry();
      }
    });
    // Both authBack and authGiveUp call giveUp, so back and give-up share one handler.
    view = Utils.findRequiredView(source, R.id.auth_back, "field 'authBack' and method 'giveUp'");
    target.authBack = Utils.castView(view, R.id.auth_back, "field 'authBack'", AwesomeTextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giveUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_give_up, "field 'authGiveUp' and method 'giveUp'");
    target.authGiveUp = Utils.castView(view, R.id.auth_give_up, "field 'authGiveUp'", AwesomeTextView.class);
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giveUp();
      }
    });

    // The strings are read once at bind time from the source view's context, so they are not
    // refreshed later unless the activity is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These three fields hold strings, not views, and unbind does not null them.
    target.error11001 = res.getString(R.string.settings_auth_failed_11001);
    target.error11002 = res.getString(R.string.settings_auth_failed_11002);
    target.error11003 = res.getString(R.string.settings_auth_failed_11003);
  }

  @Override
  public void unbind() {
    // The local copy lets the already-cleared check run before any field is touched.
    RealNameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.name = null;
    target.identityId = null;
    target.doAuth = null;
    target.mKeyboardView = null;
    target.retryBox = null;
    target.normalBox = null;
    target.errorText = null;
    target.authRetry = null;
    target.authBack = null;
    target.authGiveUp = null;

    // Each stored view drops its listener, whose closure holds the activity.
    doAuthView.setOnClickListener(null);
    doAuthView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
  }
}
