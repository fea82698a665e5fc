/*
 * Shows the programme on air with the shared player controls and the posts of that programme's
 * forum. onCreateView binds the views, builds ProgramControls and asks for the live programme with
 * load(0, 0); each programme shown updates this screen's title, description and background and
 * reloads the forum posts. The click handlers forward to ProgramControls or open other screens
 * with the current programme.
 */
package com.evmetro.znj.radio.bcastlive;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.community.forum.adapter.PostListAdapter;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.radio.FmNavTopBar;
import com.evmetro.znj.radio.ProgramControls;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

public class BroadCastLiveFragment extends Fragment {

    PullToRefreshRecyclerView mPullRecyclerView;
    FmNavTopBar mFmNavTopBar;
    SimpleDraweeView mRlTopParentBg;
    TextView mTVRadio;
    AppBarLayout mAppBarLayout;
    TextView mTvGoallHear;
    SimpleDraweeView mItemFmImage;
    MySeekbar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    TextView mTvCollected;
    TextView mTvAuthor;
    TextView mTvDesc;
    Toolbar mToolbar;

    private final Requests mRequests = new Requests(null);
    private final PostListAdapter mPosts = new PostListAdapter();
    private ProgramControls mControls;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.evmetro.znj.R.layout.fragment_broadcast_live, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPullRecyclerView.getRefreshableView().setAdapter(mPosts);
        // Pull-to-refresh reloads the forum posts of the current programme.
        mPullRecyclerView.setOnRefreshListener(this::onGbForumRefreshClicked);
        mControls = new ProgramControls(mRequests, mItemFmImage, mTvAuthor, mTvTimeStart, mTvTimeEnd, mSbProgress, mIvPlay,
                mTvCollected, program -> {
            mTVRadio.setText(program.getTitle());
            mTvDesc.setText(program.getDesc());
            mRlTopParentBg.setImageURI(program.getImage());
            // Posts are reloaded for every shown programme, so previous and next also switch the
            // forum list.
            onGbForumRefreshClicked();
        });
        // The first programme arrives through the callback above, which fills the rest of the
        // screen.
        mControls.load(0, 0);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped before the ButterKnife views are released.
        mRequests.unSubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    void onViewClicked() {
        NavigationUtil.toAllReturnHear(getContext());
    }

    void onViewPreviousClicked() {
        mControls.previous();
    }

    void onViewPlayClicked(View v) {
        mControls.togglePlay();
    }

    void onViewNextClicked() {
        mControls.next();
    }

    void onCollectedClicked() {
        mControls.collect();
    }

    void onMGbForumGotoTvClicked() {
        // Needs a shown programme; opens its forum by the id turned into a string.
        NavigationUtil.toForumModuleDetail(getContext(), String.valueOf(mControls.getProgram().getForumId()));
    }

    void onMGbForumGotoLlClicked() {
        // The text and the row both open the same forum.
        onMGbForumGotoTvClicked();
    }

    void onGbForumRefreshClicked() {
        // Loads the forum posts of the current programme and replaces the list; like the other
        // programme-based handlers it needs a programme already shown.
        mRequests.request(RetrofitManager.getInstance().getApiService().getForumPosts(Constants.Url.FORUM_POSTS,
                String.valueOf(mControls.getProgram().getForumId()), null, 1), false, posts -> {
            mPullRecyclerView.onRefreshComplete();
            mPosts.setItems(posts);
        });
    }

    void onViewBackClicked() {
        getActivity().finish();
    }

    void onViewGotoInfoClick() {
        // Opens the info page with the current programme, which PostInfoActivity reads back as a
        // Serializable extra.
        NavigationUtil.toRadioPostInfo(getContext(), mControls.getProgram());
    }
}
