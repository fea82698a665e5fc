/*
 * Binds InviteDetailActivity's toolbar, pull-to-refresh list, total count label, empty-state view
 * and its text, and routes debounced clicks on the link view to jumpLink. Lookups start at the
 * decor view or a given root and throw at the first missing or mistyped id. unbind clears the five
 * fields and the listener, and throws if repeated.
 */
package com.evmetro.znj.mine.invite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class InviteDetailActivity_ViewBinding implements Unbinder {
  private InviteDetailActivity target;

  private View inviteDetailLinkView;

  public InviteDetailActivity_ViewBinding(InviteDetailActivity target) {
    // Decor view as root, so setContentView must precede binding.
    this(target, target.getWindow().getDecorView());
  }

  public InviteDetailActivity_ViewBinding(final InviteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.ptrfreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.invite_detail_ptr_recyclerview, "field 'ptrfreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.mTotalNums = Utils.findRequiredViewAsType(source, R.id.invite_detail_total_tv, "field 'mTotalNums'", TextView.class);
    // mEmptyView is a plain View field, so the untyped lookup is used and no cast is needed.
    target.mEmptyView = Utils.findRequiredView(source, R.id.rel_empty, "field 'mEmptyView'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyText'", TextView.class);
    // The link view is bound only for its click handler; the target keeps no field for it.
    view = Utils.findRequiredView(source, R.id.invite_detail_link, "method 'jumpLink'");
    inviteDetailLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpLink();
      }
    });
  }

  @Override
  public void unbind() {
    InviteDetailActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ptrfreshRecyclerView = null;
    target.mTotalNums = null;
    target.mEmptyView = null;
    target.emptyText = null;

    // Detaching the listener stops the link view from holding the activity after unbind.
    inviteDetailLinkView.setOnClickListener(null);
    inviteDetailLinkView = null;
  }
}
