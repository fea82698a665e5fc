/*
 * Binds TagApplicationActivity's toolbar and web view, and sends debounced taps on the tag
 * application button to doTagApplication. unbind clears both fields and removes the button's
 * listener.
 */
package com.evmetro.znj.mine.tag.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class TagApplicationActivity_ViewBinding implements Unbinder {
  private TagApplicationActivity target;

  private View tagApplicationButtonView;

  public TagApplicationActivity_ViewBinding(TagApplicationActivity target) {
    // Lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TagApplicationActivity_ViewBinding(final TagApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // The button is bound only for its click and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.tag_application_button, "method 'doTagApplication'");
    tagApplicationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doTagApplication();
      }
    });
  }

  @Override
  public void unbind() {
    TagApplicationActivity target = this.target;
    // A repeated unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;

    // The saved view is the only remaining handle to the button, since the activity has no field
    // for it.
    tagApplicationButtonView.setOnClickListener(null);
    tagApplicationButtonView = null;
  }
}
