/*
 * Connects the views of an inflated layout to the fields of a RadioFormDetailFragment and routes
 * taps on some of them to the fragment's handler methods, then undoes all of it on request. The
 * constructor looks up each id under the given root, casts the view to the field's declared type
 * and assigns it to the target. For each clickable view it also keeps a private reference and
 * installs a debouncing listener that calls one target method. unbind() must run at most once: it
 * clears the target's view fields, detaches every listener and drops the kept references, and a
 * second call throws.
 */
package com.evmetro.znj.radio.formdetail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.FmNavTopBar;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind() when its view goes
 * away; one instance serves one fragment and one inflated layout.
 */
public class RadioFormDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null; that null is how a repeated
   * unbind() is detected and rejected.
   */
  private RadioFormDetailFragment target;

  /**
   * This and the other private View fields keep each view that got a click listener, so unbind()
   * can remove the listener. Views such as iv_back and send_msg have no field on the fragment, so
   * these references are the only handles to them.
   */
  private View itemFmImageView;

  private View tvCollectedView;

  private View ivPreviousView;

  private View ivPlayView;

  private View ivNextView;

  private View tvOrderView;

  private View topicEtReplyView;

  private View topicDetailVoiceView;

  private View btnImgView;

  private View tvRecommendView;

  private View btnAnonymousView;

  private View ivBackView;

  private View sendMsgView;

  private View iconForumPostAddView;

  private View iconForumPostEmjoView;

  private View gbPbCommentBtnLlView;

  private View tvGoallHearView;

  /**
   * source must be the root that contains every id looked up here. A missing id or a view of the
   * wrong class makes the Utils helpers throw, and the quoted description names the field or
   * method that needed it. Construction therefore fails part way, and the fragment is left with
   * some fields set and some not.
   */
  public RadioFormDetailFragment_ViewBinding(RadioFormDetailFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each lookup is done once
    // and the same object is cast, stored and wired.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one step, for views that get a
    // field but no listener.
    target.mRlReturnHearParent = Utils.findRequiredViewAsType(source, R.id.rl_return_hear, "field 'mRlReturnHearParent'", RelativeLayout.class);
    target.mLLConversation = Utils.findRequiredViewAsType(source, R.id.ll_conversation, "field 'mLLConversation'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget class under v_play is accepted.
    target.mVPlay = Utils.findRequiredView(source, R.id.v_play, "field 'mVPlay'");
    // The description names both the field and the handler, so a failure message points to both
    // uses of item_fm_image.
    view = Utils.findRequiredView(source, R.id.item_fm_image, "field 'mMyImageView' and method 'onItemFmImageClicked'");
    target.mMyImageView = Utils.castView(view, R.id.item_fm_image, "field 'mMyImageView'", SimpleDraweeView.class);
    // Kept for unbind(); the cast field on the target is cleared separately, so the two references
    // are released on their own.
    itemFmImageView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been released on the main thread, so a quick double tap calls the handler once. Each handler
    // takes no arguments, so which view was clicked is implied by the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the constructor's own target parameter, not this.target, so the listener
        // holds the fragment until unbind() removes it from the view.
        target.onItemFmImageClicked();
      }
    });
    target.mRadioTime = Utils.findRequiredViewAsType(source, R.id.tv_radio_time, "field 'mRadioTime'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    // The collected text view is both kept as a TextView field and made clickable, so the fragment
    // can change its text or state as well as react to taps.
    view = Utils.findRequiredView(source, R.id.tv_collected, "field 'mTvCollected' and method 'onCollectedClicked'");
    target.mTvCollected = Utils.castView(view, R.id.tv_collected, "field 'mTvCollected'", TextView.class);
    tvCollectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectedClicked();
      }
    });
    target.mTvForumTitle = Utils.findRequiredViewAsType(source, R.id.tv_forum_title, "field 'mTvForumTitle'", TextView.class);
    // The toolbar id is bound to the field as spelled, mToolbarr.
    target.mToolbarr = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarr'", Toolbar.class);
    target.mIvPlayBg = Utils.findRequiredViewAsType(source, R.id.iv_play_image, "field 'mIvPlayBg'", SimpleDraweeView.class);
    target.mIvToPlaying = Utils.findRequiredViewAsType(source, R.id.iv_goto_playing, "field 'mIvToPlaying'", ImageView.class);
    target.mPlayParent = Utils.findRequiredViewAsType(source, R.id.fl_play_parent, "field 'mPlayParent'", FrameLayout.class);
    target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", SeekBar.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    // The previous, play and next buttons follow the same pattern as above: each is cast to
    // ImageView, stored on the target and given its own handler, so the fragment can swap their
    // images as well as react to taps.
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewPreviousClicked'");
    target.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewPlayClicked'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewPlayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewNextClicked'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewNextClicked();
      }
    });
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLLContent'", RelativeLayout.class);
    // view_diver is bound as a plain View, like v_play, with no type check.
    target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
    target.mRelEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'mRelEmpty'", RelativeLayout.class);
    target.mAssessCount = Utils.findRequiredViewAsType(source, R.id.tv_assess_count, "field 'mAssessCount'", TextView.class);
    // tv_order both shows text and calls listOrderClick on tap.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'listOrderClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.listOrderClick();
      }
    });
    target.mFmNavTopBar = Utils.findRequiredViewAsType(source, R.id.fm_nav_top_bar, "field 'mFmNavTopBar'", FmNavTopBar.class);
    target.mLimitVisible = Utils.findRequiredViewAsType(source, R.id.limit_visible, "field 'mLimitVisible'", TextImageView.class);
    // The recycler_view id is bound to a PullToRefreshRecyclerView, and refresh_swipe to a
    // SwipeRefreshLayout; they are separate fields.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
    // A click listener on the reply EditText calls keybroadOnClick on each tap. Focus and typing
    // are not handled here.
    view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'keybroadOnClick'");
    target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
    topicEtReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.keybroadOnClick();
      }
    });
    // The audio record button gets a field only; any touch or click handling for it is left to the
    // fragment or the widget itself.
    target.mAudioRecorderButton = Utils.findRequiredViewAsType(source, R.id.topic_detail_audio_record_button, "field 'mAudioRecorderButton'", AudioRecordButton.class);
    // topic_detail_voice is the button whose taps call topicDetailVoiceClick, separate from the
    // record button bound just above.
    view = Utils.findRequiredView(source, R.id.topic_detail_voice, "field 'mVoiceButton' and method 'topicDetailVoiceClick'");
    target.mVoiceButton = Utils.castView(view, R.id.topic_detail_voice, "field 'mVoiceButton'", ImageView.class);
    topicDetailVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topicDetailVoiceClick();
      }
    });
    target.mTopicDetailCommentLl = Utils.findRequiredViewAsType(source, R.id.topic_detail_comment_ll, "field 'mTopicDetailCommentLl'", LinearLayout.class);
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_detail_img_num, "field 'imgNum'", BadgeView.class);
    target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
    // btn_img is a LinearLayout, not a button class, so the whole row area takes the tap that
    // calls imgOnClick.
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
    target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
    btnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgOnClick();
      }
    });
    target.mReward = Utils.findRequiredViewAsType(source, R.id.reward_enter_layout, "field 'mReward'", MyReward.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userIcon'", MyImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'userLevel'", AwesomeTextView.class);
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", AwesomeTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tv_recommend is the clickable TextImageView that calls reCommentClick. iv_recommend, bound a
    // few lines earlier, is a separate TextView with no listener.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'reCommentClick'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextImageView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reCommentClick();
      }
    });
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount, "field 'tvViewCount'", TextImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_forum_content, "field 'tvContent'", TextView.class);
    // imgContainerr, from view_container, is a LinearLayout and a different field from
    // imgContainer, a FrameLayout bound from img_container below; changing one does not touch the
    // other.
    target.imgContainerr = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'imgContainerr'", LinearLayout.class);
    target.mRefreshSwipe = Utils.findRequiredViewAsType(source, R.id.refresh_swipe, "field 'mRefreshSwipe'", SwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // btn_anonymous is a LinearLayout wired to anonyOnClick, while its icon and label are bound
    // just after as plain fields, so the fragment can update them when the handler runs.
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
    target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
    btnAnonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.anonyOnClick();
      }
    });
    target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
    target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
    // From here on each id is needed only for its handler, so the description names just the
    // method and nothing is set on the target. These views stay reachable only through the private
    // fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishPage'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'sendMsg'");
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
    iconForumPostAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
    iconForumPostEmjoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emojiOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gb_pb_comment_btn_ll, "method 'commentLlClick'");
    gbPbCommentBtnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentLlClick();
      }
    });
    // tv_goall_hear calls the generic onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_goall_hear, "method 'onViewClicked'");
    tvGoallHearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Must be called at most once, after which the fragment's view fields are null, so any later use
   * of them by the fragment needs its own null checks.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method still has the
    // fragment to clear.
    RadioFormDetailFragment target = this.target;
    // A second call finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so the guard above applies to every later call even if this
    // one stops part way.
    this.target = null;

    // Nulling each field lets the views be collected while the fragment object lives on. The list
    // matches the fields assigned in the constructor, so a field added there must also be cleared
    // here.
    target.mRlReturnHearParent = null;
    target.mLLConversation = null;
    target.mVPlay = null;
    target.mMyImageView = null;
    target.mRadioTime = null;
    target.mTvAuthor = null;
    target.mTvCollected = null;
    target.mTvForumTitle = null;
    target.mToolbarr = null;
    target.mIvPlayBg = null;
    target.mIvToPlaying = null;
    target.mPlayParent = null;
    target.mSbProgress = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mIvPrevious = null;
    target.mIvPlay = null;
    target.mIvNext = null;
    target.relKeybroad = null;
    target.rootLayout = null;
    target.mLLContent = null;
    target.mViewDiver = null;
    target.mRelEmpty = null;
    target.mAssessCount = null;
    target.mTvOrder = null;
    target.mFmNavTopBar = null;
    target.mLimitVisible = null;
    target.refreshView = null;
    target.etReply = null;
    target.mAudioRecorderButton = null;
    target.mVoiceButton = null;
    target.mTopicDetailCommentLl = null;
    target.imgNum = null;
    target.addContainer = null;
    target.imgBtn = null;
    target.mReward = null;
    target.ivRecommend = null;
    target.userIcon = null;
    target.userName = null;
    target.userLevel = null;
    target.ivHost = null;
    target.tvDate = null;
    target.tvRecommend = null;
    target.tvViewCount = null;
    target.tvContent = null;
    target.imgContainerr = null;
    target.mRefreshSwipe = null;
    target.mAppBarLayout = null;
    target.anonyBtn = null;
    target.anonyIcon = null;
    target.anonyTv = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.emojiContainer = null;

    // Each listener holds the fragment, so removing it from the view cuts the link from the view
    // tree back to the fragment. The reference is then dropped as well. Every view wired in the
    // constructor has a matching pair of lines in this block.
    itemFmImageView.setOnClickListener(null);
    itemFmImageView = null;
    tvCollectedView.setOnClickListener(null);
    tvCollectedView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    topicEtReplyView.setOnClickListener(null);
    topicEtReplyView = null;
    topicDetailVoiceView.setOnClickListener(null);
    topicDetailVoiceView = null;
    btnImgView.setOnClickListener(null);
    btnImgView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    btnAnonymousView.setOnClickListener(null);
    btnAnonymousView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    iconForumPostAddView.setOnClickListener(null);
    iconForumPostAddView = null;
    iconForumPostEmjoView.setOnClickListener(null);
    iconForumPostEmjoView = null;
    gbPbCommentBtnLlView.setOnClickListener(null);
    gbPbCommentBtnLlView = null;
    tvGoallHearView.setOnClickListener(null);
    tvGoallHearView = null;
  }
}
