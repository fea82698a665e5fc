/*
 * Looks up two TextViews of MyPageCommunityFragment, stores them in its mPost and mReply fields,
 * and sends their clicks to showCommunityPost and showCommunityReply through ButterKnife's
 * debouncing listener. The constructor does every lookup at once, so source must already hold the
 * inflated layout. unbind reverses the binding once and throws on a second call.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageCommunityFragment_ViewBinding implements Unbinder {
  private MyPageCommunityFragment target;

  /**
   * Kept so unbind can detach this view's listener, which captures the fragment.
   */
  private View mPostView;

  private View mReplyView;

  public MyPageCommunityFragment_ViewBinding(final MyPageCommunityFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.my_page_community_post, "field 'mPost' and method 'showCommunityPost'");
    target.mPost = Utils.castView(view, R.id.my_page_community_post, "field 'mPost'", TextView.class);
    mPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCommunityPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_page_community_reply, "field 'mReply' and method 'showCommunityReply'");
    target.mReply = Utils.castView(view, R.id.my_page_community_reply, "field 'mReply'", TextView.class);
    mReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCommunityReply();
      }
    });
  }

  @Override
  public void unbind() {
    MyPageCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPost = null;
    target.mReply = null;

    // Without this step a click after unbind would still call into the fragment, whose fields are
    // now null.
    mPostView.setOnClickListener(null);
    mPostView = null;
    mReplyView.setOnClickListener(null);
    mReplyView = null;
  }
}
