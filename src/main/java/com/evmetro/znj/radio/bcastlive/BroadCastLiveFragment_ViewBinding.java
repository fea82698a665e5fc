/*
 * Wires BroadCastLiveFragment's player screen through ButterKnife. The constructor finds each
 * required view under the given root and fills the fragment's view fields. It attaches debounced
 * click listeners that call the matching fragment handler for goall-hear, play, previous, next,
 * collect, forum, refresh, back and info. Five views exist only for clicks: they get no fragment
 * field but are kept here so unbind can detach them. unbind may run once; it nulls all seventeen
 * fragment fields and removes all ten listeners.
 */
package com.evmetro.znj.radio.bcastlive;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.FmNavTopBar;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;

public class BroadCastLiveFragment_ViewBinding implements Unbinder {

    private BroadCastLiveFragment target;
    /**
     * Each of these ten views carries one listener installed by the constructor; they are kept
     * only so unbind can remove those listeners.
     */
    private View viewTvGoallHear;
    private View viewIvPrevious;
    private View viewIvPlay;
    private View viewIvNext;
    private View viewTvCollected;
    private View viewGbForumGotoTv;
    private View viewLiveForumRefreshIv;
    private View viewGbForumGotoLl;
    private View viewIvBack;
    private View viewIvGotoInfo;

    /**
     * The only constructor, so the caller must pass the root view explicitly. Any absent id or
     * wrong view type makes the lookup throw, with the quoted description naming the field or
     * handler.
     */
    public BroadCastLiveFragment_ViewBinding(final BroadCastLiveFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so the same lookup result can be cast into a fragment
        // field and also given a listener.
        View view;
        target.mPullRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mPullRecyclerView'", PullToRefreshRecyclerView.class);
        target.mFmNavTopBar = Utils.findRequiredViewAsType(source,
                R.id.fm_nav_top_bar, "field 'mFmNavTopBar'", FmNavTopBar.class);
        target.mRlTopParentBg = Utils.findRequiredViewAsType(source,
                R.id.rl_top_parent_bg, "field 'mRlTopParentBg'", SimpleDraweeView.class);
        target.mTVRadio = Utils.findRequiredViewAsType(source,
                R.id.tv_radio, "field 'mTVRadio'", TextView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source,
                R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        // The description only feeds the error thrown when the id is absent; it names both field
        // and handler because this one view serves both.
        view = Utils.findRequiredView(source, R.id.tv_goall_hear, "field 'mTvGoallHear' and method 'onViewClicked'");
        target.mTvGoallHear = Utils.castView(view, R.id.tv_goall_hear, "field 'mTvGoallHear'", TextView.class);
        viewTvGoallHear = view;
        // The anonymous listener captures the final target, so a click calls the fragment handler
        // directly. The debouncing base class drops repeat clicks that arrive before it resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mItemFmImage = Utils.findRequiredViewAsType(source,
                R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
        target.mSbProgress = Utils.findRequiredViewAsType(source,
                R.id.sb_progress, "field 'mSbProgress'", MySeekbar.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source,
                R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source,
                R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewPreviousClicked'");
        target.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
        viewIvPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewPreviousClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewPlayClicked'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        viewIvPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, the play handler receives the clicked view.
                target.onViewPlayClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewNextClicked'");
        target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        viewIvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collected, "field 'mTvCollected' and method 'onCollectedClicked'");
        target.mTvCollected = Utils.castView(view, R.id.tv_collected, "field 'mTvCollected'", TextView.class);
        viewTvCollected = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCollectedClicked();
            }
        });
        // The field named mTvAuthor is filled from the tv_bcast_title id.
        target.mTvAuthor = Utils.findRequiredViewAsType(source,
                R.id.tv_bcast_title, "field 'mTvAuthor'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_bcast_desc, "field 'mTvDesc'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // From here on the views get a listener but no fragment field, so castView is skipped and
        // only the field below keeps a reference.
        view = Utils.findRequiredView(source, R.id.gb_forum_goto_tv, "method 'onMGbForumGotoTvClicked'");
        viewGbForumGotoTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMGbForumGotoTvClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.live_forum_refresh_iv, "method 'onGbForumRefreshClicked'");
        viewLiveForumRefreshIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGbForumRefreshClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.gb_forum_goto_ll, "method 'onMGbForumGotoLlClicked'");
        viewGbForumGotoLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMGbForumGotoLlClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewBackClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goto_info, "method 'onViewGotoInfoClick'");
        viewIvGotoInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewGotoInfoClick();
            }
        });
    }

    @Override
    public void unbind() {
        BroadCastLiveFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer references these views, until a new binding fills them
        // again.
        target.mPullRecyclerView = null;
        target.mFmNavTopBar = null;
        target.mRlTopParentBg = null;
        target.mTVRadio = null;
        target.mAppBarLayout = null;
        target.mTvGoallHear = null;
        target.mItemFmImage = null;
        target.mSbProgress = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mIvPrevious = null;
        target.mIvPlay = null;
        target.mIvNext = null;
        target.mTvCollected = null;
        target.mTvAuthor = null;
        target.mTvDesc = null;
        target.mToolbar = null;

        // Removing each listener drops its captured reference to the fragment. These calls rely on
        // the constructor having finished, since the fields are dereferenced without null checks.
        viewTvGoallHear.setOnClickListener(null);
        viewTvGoallHear = null;
        viewIvPrevious.setOnClickListener(null);
        viewIvPrevious = null;
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
        viewTvCollected.setOnClickListener(null);
        viewTvCollected = null;
        viewGbForumGotoTv.setOnClickListener(null);
        viewGbForumGotoTv = null;
        viewLiveForumRefreshIv.setOnClickListener(null);
        viewLiveForumRefreshIv = null;
        viewGbForumGotoLl.setOnClickListener(null);
        viewGbForumGotoLl = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvGotoInfo.setOnClickListener(null);
        viewIvGotoInfo = null;


    }
}
