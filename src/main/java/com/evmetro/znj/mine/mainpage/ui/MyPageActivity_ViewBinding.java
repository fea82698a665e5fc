/*
 * Connects a MyPageActivity to its layout. The constructor looks up every required view into the
 * activity's fields, attaches debounced click listeners to nine views that forward to activity
 * methods such as toFollow and talkWithFriend, and resolves six colors into fields. Views that are
 * both fields and click targets are found once and type-checked with castView, and the same
 * reference is kept privately for later listener removal. unbind undoes the view fields and
 * listeners and may run only once.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;

import org.lucasr.twowayview.widget.TwoWayView;

public class MyPageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to reject a second call.
   */
  private MyPageActivity target;

  /**
   * Private copies of the nine clickable views, still reachable in unbind after the activity's
   * fields are cleared.
   */
  private View followView;

  private View fansView;

  private View toEditView;

  private View allTagsView;

  private View backView;

  private View shieldView;

  private View cancelShieldView;

  private View followButtonView;

  private View talkView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before binding, or the required lookups throw.
   */
  public MyPageActivity_ViewBinding(MyPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any absent id or mismatched type throws IllegalStateException naming the field or method in
   * its description, so the layout must contain every one of these ids.
   */
  public MyPageActivity_ViewBinding(final MyPageActivity target, View source) {
    this.target = target;

    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.me_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.me_nick_name, "field 'mNickName'", TextView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.me_user_level, "field 'mUserLevel'", TextView.class);
    // me_follow is both the mFollowCount text and a click target. It is found once, checked as a
    // TextView, remembered in followView and wired to toFollow; me_fans below repeats this with
    // toFans.
    view = Utils.findRequiredView(source, R.id.me_follow, "field 'mFollowCount' and method 'toFollow'");
    target.mFollowCount = Utils.castView(view, R.id.me_follow, "field 'mFollowCount'", TextView.class);
    followView = view;
    // The debouncing listener passes on only the first of rapid repeated clicks, so a double tap
    // triggers toFollow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_fans, "field 'mFansCount' and method 'toFans'");
    target.mFansCount = Utils.castView(view, R.id.me_fans, "field 'mFansCount'", TextView.class);
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFans();
      }
    });
    target.mMotto = Utils.findRequiredViewAsType(source, R.id.me_motto, "field 'mMotto'", TextView.class);
    target.mPhotoWallBox = Utils.findRequiredView(source, R.id.me_photo_wall_box, "field 'mPhotoWallBox'");
    target.mPhotoWallImageCount = Utils.findRequiredViewAsType(source, R.id.me_photos_wall_count_tv, "field 'mPhotoWallImageCount'", TextView.class);
    target.mExpandLayout = Utils.findRequiredViewAsType(source, R.id.me_expand, "field 'mExpandLayout'", ExpandLayout.class);
    // mToEditUserInfo receives the view without castView, so it is taken as a plain View; it still
    // gets the to_edit listener.
    view = Utils.findRequiredView(source, R.id.me_to_edit, "field 'mToEditUserInfo' and method 'to_edit'");
    target.mToEditUserInfo = view;
    toEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.to_edit();
      }
    });
    target.mTagsContainer = Utils.findRequiredViewAsType(source, R.id.me_tags, "field 'mTagsContainer'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.me_all_tags, "field 'mAllTags' and method 'toggle'");
    target.mAllTags = Utils.castView(view, R.id.me_all_tags, "field 'mAllTags'", TextView.class);
    allTagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggle();
      }
    });
    // mCover is checked against ClipImageView, and mScrollView later against
    // StickyNestedScrollView, so the layout must use those widget classes for these ids.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.me_cover, "field 'mCover'", ClipImageView.class);
    target.mPhotoWallRecycler = Utils.findRequiredViewAsType(source, R.id.me_recycler, "field 'mPhotoWallRecycler'", TwoWayView.class);
    target.mToolbar = Utils.findRequiredView(source, R.id.me_toolbar, "field 'mToolbar'");
    view = Utils.findRequiredView(source, R.id.me_toolbar_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.me_toolbar_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The shield control is a FrameLayout click target, and its text is bound separately below as
    // an AwesomeTextView. The cancel-shield view is a separate AwesomeTextView wired to
    // cancelShieldUser.
    view = Utils.findRequiredView(source, R.id.me_toolbar_shield, "field 'mShieldUser' and method 'shieldUser'");
    target.mShieldUser = Utils.castView(view, R.id.me_toolbar_shield, "field 'mShieldUser'", FrameLayout.class);
    shieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shieldUser();
      }
    });
    target.mShieldUserText = Utils.findRequiredViewAsType(source, R.id.me_toolbar_shield_text, "field 'mShieldUserText'", AwesomeTextView.class);
    view = Utils.findRequiredView(source, R.id.me_toolbar_cancel_shield_user, "field 'mCancelShieldUser' and method 'cancelShieldUser'");
    target.mCancelShieldUser = Utils.castView(view, R.id.me_toolbar_cancel_shield_user, "field 'mCancelShieldUser'", AwesomeTextView.class);
    cancelShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelShieldUser();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.me_scroll, "field 'mScrollView'", StickyNestedScrollView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.postAndReplyViewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.me_title, "field 'mTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFollowBox = Utils.findRequiredViewAsType(source, R.id.me_follow_container, "field 'mFollowBox'", RelativeLayout.class);
    // The follow and talk buttons use the same find, cast, keep and listen sequence, calling
    // doOrUndoFollow and talkWithFriend.
    view = Utils.findRequiredView(source, R.id.me_follow_button, "field 'mFollowButton' and method 'doOrUndoFollow'");
    target.mFollowButton = Utils.castView(view, R.id.me_follow_button, "field 'mFollowButton'", TextView.class);
    followButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doOrUndoFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_talk, "field 'mTalkButton' and method 'talkWithFriend'");
    target.mTalkButton = Utils.castView(view, R.id.me_talk, "field 'mTalkButton'", TextView.class);
    talkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.talkWithFriend();
      }
    });
    target.mStatusHolder = Utils.findRequiredView(source, R.id.status_holder, "field 'mStatusHolder'");
    // Colors come from the source view's context and are resolved once into fields on the
    // activity, so later resource or theme changes do not reach them.
    Context context = source.getContext();
    target.mToolBarStartColor = ContextCompat.getColor(context, R.color.transparent);
    target.mToolBarEndColor = ContextCompat.getColor(context, R.color.white);
    target.mBackStartColor = ContextCompat.getColor(context, R.color.white);
    target.mBackEndColor = ContextCompat.getColor(context, R.color.color_333333_gray);
    target.mBottomLineTintStartColor = ContextCompat.getColor(context, R.color.transparent);
    target.mBottomLineTintEndColor = ContextCompat.getColor(context, R.color.bg_color_e1e1e1_white);
  }

  /**
   * Clears target first and throws on a repeat call, so each binding can be released only once.
   */
  @Override
  public void unbind() {
    MyPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 29 view fields; the color fields set at bind time are left untouched.
    target.mAvatar = null;
    target.mNickName = null;
    target.mUserLevel = null;
    target.mFollowCount = null;
    target.mFansCount = null;
    target.mMotto = null;
    target.mPhotoWallBox = null;
    target.mPhotoWallImageCount = null;
    target.mExpandLayout = null;
    target.mToEditUserInfo = null;
    target.mTagsContainer = null;
    target.mAllTags = null;
    target.mCover = null;
    target.mPhotoWallRecycler = null;
    target.mToolbar = null;
    target.mBack = null;
    target.mShieldUser = null;
    target.mShieldUserText = null;
    target.mCancelShieldUser = null;
    target.mScrollView = null;
    target.mTitleBottomLine = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mFollowBox = null;
    target.mFollowButton = null;
    target.mTalkButton = null;
    target.mStatusHolder = null;

    // Listener removal uses the private references, which stay set after the fields above are
    // cleared. Detaching them drops each anonymous listener's captured reference to the activity.
    followView.setOnClickListener(null);
    followView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    toEditView.setOnClickListener(null);
    toEditView = null;
    allTagsView.setOnClickListener(null);
    allTagsView = null;
    backView.setOnClickListener(null);
    backView = null;
    shieldView.setOnClickListener(null);
    shieldView = null;
    cancelShieldView.setOnClickListener(null);
    cancelShieldView = null;
    followButtonView.setOnClickListener(null);
    followButtonView = null;
    talkView.setOnClickListener(null);
    talkView = null;
  }
}
