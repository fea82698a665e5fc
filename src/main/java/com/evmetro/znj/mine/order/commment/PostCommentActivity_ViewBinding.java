/*
 * Binds PostCommentActivity's toolbar and publish Button and sends debounced publish clicks to
 * onConfirmClick. The one-argument constructor searches the window's decor view, so the content
 * view must be set before it runs. unbind clears both fields and the listener, and throws on a
 * repeat call.
 */
package com.evmetro.znj.mine.order.commment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PostCommentActivity_ViewBinding implements Unbinder {
  private PostCommentActivity target;

  /**
   * Held so unbind can remove the publish listener after the target's mPublishButton is nulled.
   */
  private View mPublishButtonView;

  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    view = Utils.findRequiredView(source, R.id.post_comment_publish, "field 'mPublishButton' and method 'onConfirmClick'");
    target.mPublishButton = Utils.castView(view, R.id.post_comment_publish, "field 'mPublishButton'", Button.class);
    mPublishButtonView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a fast
    // double tap on publish calls onConfirmClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    PostCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPublishButton = null;

    mPublishButtonView.setOnClickListener(null);
    mPublishButtonView = null;
  }
}
