/*
 * Binds ForumDetailActivity.toolbar from the toolbar id when bound, and sets it back to null in
 * unbind.
 */
package com.evmetro.znj.community.forum;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ForumDetailActivity_ViewBinding implements Unbinder {
  private ForumDetailActivity target;

  public ForumDetailActivity_ViewBinding(ForumDetailActivity target) {
    // For an activity, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForumDetailActivity_ViewBinding(ForumDetailActivity target, View source) {
    this.target = target;

    // Throws if there is no toolbar view or it isn't a ToolbarActionbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarActionbar.class);
  }

  @Override
  public void unbind() {
    ForumDetailActivity target = this.target;
    // A cleared target means unbind already ran once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
