/*
 * Binds the views of the Html5Activity layout to the activity's fields and wires the toolbar's
 * close and back buttons to the activity's closeClick and backClick methods. The constructor looks
 * up each view by id from a root view, casts it and assigns it to the target. unbind reverses this
 * by nulling the fields and detaching both click listeners. Each binding can be unbound only once.
 */
package com.evmetro.znj.common.html5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.ScrollSwipeRefreshLayout;
import com.evmetro.znj.common.html5.widget.X5WebView;

/**
 * Holds the target until unbind, which nulls this field so that a second unbind can be detected.
 */
public class Html5Activity_ViewBinding implements Unbinder {
  private Html5Activity target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View backIvView;

  private View closeTvView;

  public Html5Activity_ViewBinding(Html5Activity target) {
    // With no explicit root, views are searched in the activity window's decor view, which covers
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public Html5Activity_ViewBinding(final Html5Activity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    // findRequiredView throws if the layout has no view with this id, so a layout change that
    // drops the id fails here at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'closeTv' and method 'closeClick'");
    target.closeTv = Utils.castView(view, R.id.toolbar_close, "field 'closeTv'", ImageView.class);
    closeTvView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a double tap calls closeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'backIv' and method 'backClick'");
    target.backIv = Utils.castView(view, R.id.toolbar_left, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", ScrollSwipeRefreshLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.WebViewProgress, "field 'mProgressBar'", ProgressBar.class);
    target.mCurrentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mCurrentWebView'", X5WebView.class);
    target.seting_icon = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'seting_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    Html5Activity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.closeTv = null;
    target.backIv = null;
    target.swipeLayout = null;
    target.mProgressBar = null;
    target.mCurrentWebView = null;
    target.seting_icon = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer point back to it.
    closeTvView.setOnClickListener(null);
    closeTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
