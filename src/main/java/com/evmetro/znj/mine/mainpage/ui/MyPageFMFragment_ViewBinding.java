/*
 * Binds MyPageFMFragment's post and reply TextViews and a tab view, and routes debounced clicks on
 * the first two to showFMPost and showFMReply. All lookups run in the constructor against the
 * inflated source view. unbind nulls the three fields and the two listeners, and refuses a repeat
 * call.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageFMFragment_ViewBinding implements Unbinder {
  private MyPageFMFragment target;

  private View mPostView;

  private View mReplyView;

  public MyPageFMFragment_ViewBinding(final MyPageFMFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_page_fm_post, "field 'mPost' and method 'showFMPost'");
    target.mPost = Utils.castView(view, R.id.my_page_fm_post, "field 'mPost'", TextView.class);
    mPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFMPost();
      }
    });
    // The local view is reused; mPostView already holds the first view, so its listener can still
    // be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.my_page_fm_reply, "field 'mReply' and method 'showFMReply'");
    target.mReply = Utils.castView(view, R.id.my_page_fm_reply, "field 'mReply'", TextView.class);
    mReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFMReply();
      }
    });
    // Bound as a plain View with no cast and no click handler, so unbind only has to null it.
    target.mTab = Utils.findRequiredView(source, R.id.my_page_fm_tab, "field 'mTab'");
  }

  @Override
  public void unbind() {
    MyPageFMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPost = null;
    target.mReply = null;
    target.mTab = null;

    mPostView.setOnClickListener(null);
    mPostView = null;
    mReplyView.setOnClickListener(null);
    mReplyView = null;
  }
}
