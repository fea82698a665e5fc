/*
 * Binds HelpCenterActivity's refresh list and help icon from the window or a given root, and sends
 * debounced clicks on the back view to back(); unbind clears the fields and the listener and may
 * run only once.
 */
package com.evmetro.znj.mine.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View btnBackView;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.helpIcon = Utils.findRequiredViewAsType(source, R.id.icon_helpcenter, "field 'helpIcon'", SimpleDraweeView.class);
    // The back view is bound only for its click; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    // Debouncing means a quick double tap on back calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // Second unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
    target.helpIcon = null;

    // Removing the listener drops the view's reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
