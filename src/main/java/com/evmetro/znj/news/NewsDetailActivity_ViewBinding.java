/*
 * Binds the comment area of a news detail screen from the window's decor view: toolbar, comment
 * list, comment box and edit layouts, input field, count badge, emoji container and a blank view.
 * Six clickable views forward to the single method viewClick: the face and keyboard icons plus the
 * comment, share, send and comment-icon buttons. Each call passes the clicked view, so the
 * activity must tell the sources apart itself. Each clickable view is kept in a binding field so
 * that unbind can detach its listener after nulling the activity's fields.
 */
package com.evmetro.znj.news;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.widget.BadgeView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Each of these six fields holds one clickable view so that unbind can detach its listener; four
   * of them have no matching field on the activity.
   */
  private View faceIvView;

  private View keywordIvView;

  private View tvCommentBtnView;

  private View frameShareBtnView;

  private View tvCommentSendView;

  private View framePlIconView;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The decor view must already hold the inflated content view, or each required lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarActionbar'", ToolbarActionbar.class);
    target.commentGroupView = Utils.findRequiredViewAsType(source, R.id.layout_comment_groupview, "field 'commentGroupView'", LinearLayout.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_news_comment, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.commentBoxLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_box, "field 'commentBoxLayout'", LinearLayout.class);
    target.commentEditLayout = Utils.findRequiredViewAsType(source, R.id.layout_comment_edit, "field 'commentEditLayout'", LinearLayout.class);
    target.commentContentEdit = Utils.findRequiredViewAsType(source, R.id.edit_comment_content, "field 'commentContentEdit'", EditText.class);
    target.commentNumBv = Utils.findRequiredViewAsType(source, R.id.comment_num_point_bv, "field 'commentNumBv'", BadgeView.class);
    // This view is both assigned to faceIv and given a listener. It is looked up once and then
    // cast separately, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_news_comment_face_btn, "field 'faceIv' and method 'viewClick'");
    target.faceIv = Utils.castView(view, R.id.iv_news_comment_face_btn, "field 'faceIv'", ImageView.class);
    faceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so that viewClick can tell the six sources apart.
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news_comment_keyword_btn, "field 'keywordIv' and method 'viewClick'");
    target.keywordIv = Utils.castView(view, R.id.iv_news_comment_keyword_btn, "field 'keywordIv'", ImageView.class);
    keywordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.faceContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'faceContainer'", FrameLayout.class);
    // blankView is typed as a plain View, so the lookup only has to find it and makes no cast
    // check.
    target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
    // From here on the buttons get listeners only; the description names just the method, since
    // the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_comment_btn, "method 'viewClick'");
    tvCommentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_share_btn, "method 'viewClick'");
    frameShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "method 'viewClick'");
    tvCommentSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_pl_icon, "method 'viewClick'");
    framePlIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first means a second unbind fails fast at the check above instead of
    // clearing the fields again.
    this.target = null;

    target.toolbarActionbar = null;
    target.commentGroupView = null;
    target.mPullToRefreshRecyclerView = null;
    target.commentBoxLayout = null;
    target.commentEditLayout = null;
    target.commentContentEdit = null;
    target.commentNumBv = null;
    target.faceIv = null;
    target.keywordIv = null;
    target.faceContainer = null;
    target.blankView = null;

    // Removing each listener drops its reference to the activity, and nulling the field lets the
    // binding release the view.
    faceIvView.setOnClickListener(null);
    faceIvView = null;
    keywordIvView.setOnClickListener(null);
    keywordIvView = null;
    tvCommentBtnView.setOnClickListener(null);
    tvCommentBtnView = null;
    frameShareBtnView.setOnClickListener(null);
    frameShareBtnView = null;
    tvCommentSendView.setOnClickListener(null);
    tvCommentSendView = null;
    framePlIconView.setOnClickListener(null);
    framePlIconView = null;
  }
}
