/*
 * Binds ForumModuleDetailActivity's views to its fields, and its click methods to four views:
 * follow, new post, share and back. A lookup fails with an IllegalStateException naming the field
 * when the id is missing from the layout. Each clickable view is also kept here so that unbind can
 * detach its listener. unbind clears every bound field and listener and may run only once.
 */
package com.evmetro.znj.community.forum.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;

public class ForumModuleDetailActivity_ViewBinding implements Unbinder {
  private ForumModuleDetailActivity target;
  /**
   * Clicked views kept only so that unbind can remove their listeners.
   */
  private View mFollowView;
  private View postNewBtnView;
  private View mShareButtonView;
  private View mBackView;

  public ForumModuleDetailActivity_ViewBinding(ForumModuleDetailActivity target) {
    // With no separate root given, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ForumModuleDetailActivity_ViewBinding(final ForumModuleDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted descriptions are used only in the error raised when a view is missing or has the
    // wrong type.
    target.mClipView = Utils.findRequiredViewAsType(source, R.id.forum_clip_view, "field 'mClipView'", SimpleDraweeView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.forum_swipe, "field 'mSwipeLayout'", ClipImageSwipeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.forum_title, "field 'mTitle'", TextView.class);
    target.mSubjectNum = Utils.findRequiredViewAsType(source, R.id.forum_subject_num, "field 'mSubjectNum'", TextView.class);
    target.mReplyNum = Utils.findRequiredViewAsType(source, R.id.forum_reply_num, "field 'mReplyNum'", TextView.class);
    target.mTodayPostNum = Utils.findRequiredViewAsType(source, R.id.forum_today_post_num, "field 'mTodayPostNum'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.forum_pager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.forum_tab, "field 'mTabLayout'", TabLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.forum_logo, "field 'mLogo'", SimpleDraweeView.class);
    // The follow view stays a plain View, so any view type in the layout works here.
    view = Utils.findRequiredView(source, R.id.forum_follow, "field 'mFollow' and method 'sendFocus'");
    target.mFollow = view;
    mFollowView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one from any such
    // listener has been released, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendFocus();
      }
    });
    // Here the same view serves both a field and a click method, so the lookup description names
    // both.
    view = Utils.findRequiredView(source, R.id.forum_post_new, "field 'postNewBtn' and method 'postNewForum'");
    // castView checks that the view found for forum_post_new is a Button.
    target.postNewBtn = Utils.castView(view, R.id.forum_post_new, "field 'postNewBtn'", Button.class);
    postNewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postNewForum();
      }
    });
    target.mTopPostContainer = Utils.findRequiredViewAsType(source, R.id.forum_top_post_container, "field 'mTopPostContainer'", LinearLayout.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", PhotoBanner.class);
    // Both are plain Views, so they are looked up without a type check.
    target.mToolbar = Utils.findRequiredView(source, R.id.forum_toolbar, "field 'mToolbar'");
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.forum_scroll, "field 'mScrollView'", StickyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.forum_share, "field 'mShareButton' and method 'share'");
    target.mShareButton = Utils.castView(view, R.id.forum_share, "field 'mShareButton'", ImageView.class);
    mShareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.forum_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.forum_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.forum_follow_text, "field 'tvFollow'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.forum_follow_icon, "field 'ivFollow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForumModuleDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mClipView = null;
    target.mSwipeLayout = null;
    target.mTitle = null;
    target.mSubjectNum = null;
    target.mReplyNum = null;
    target.mTodayPostNum = null;
    target.mPager = null;
    target.mTabLayout = null;
    target.mLogo = null;
    target.mFollow = null;
    target.postNewBtn = null;
    target.mTopPostContainer = null;
    target.adBanner = null;
    target.mToolbar = null;
    target.mTitleBottomLine = null;
    target.mScrollView = null;
    target.mShareButton = null;
    target.mBack = null;
    target.tvFollow = null;
    target.ivFollow = null;

    // The listeners are removed too, because each anonymous listener holds the activity as target.
    mFollowView.setOnClickListener(null);
    mFollowView = null;
    postNewBtnView.setOnClickListener(null);
    postNewBtnView = null;
    mShareButtonView.setOnClickListener(null);
    mShareButtonView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
