/*
 * Shows one radio programme with the shared player controls, its description and its comment
 * thread, plus a reply bar for text, image, emoji, anonymous and voice comments. onCreateView
 * binds views, builds ProgramControls and loads the programme from the "program_id" argument; each
 * shown programme fills the header and triggers loadComments. Comments are kept in server order in
 * mCommentList and copied, reversed or not, into the adapter by showComments. Sending and
 * recommending go through NavigationUtil.gotoLogin and reload or update the view on success.
 */
package com.evmetro.znj.radio.formdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.community.forum.model.ForumReplyBean;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.community.forum.widget.ReplyBar;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.news.CommentAdapter;
import com.evmetro.znj.radio.FmNavTopBar;
import com.evmetro.znj.radio.ProgramControls;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RadioFormDetailFragment extends Fragment {

    RelativeLayout mRlReturnHearParent;
    LinearLayout mLLConversation;
    View mVPlay;
    SimpleDraweeView mMyImageView;
    TextView mRadioTime;
    TextView mTvAuthor;
    TextView mTvCollected;
    TextView mTvForumTitle;
    Toolbar mToolbarr;
    SimpleDraweeView mIvPlayBg;
    ImageView mIvToPlaying;
    FrameLayout mPlayParent;
    SeekBar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    LinearLayout relKeybroad;
    CoordinatorLayout rootLayout;
    RelativeLayout mLLContent;
    View mViewDiver;
    RelativeLayout mRelEmpty;
    TextView mAssessCount;
    TextView mTvOrder;
    FmNavTopBar mFmNavTopBar;
    TextImageView mLimitVisible;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    AudioRecordButton mAudioRecorderButton;
    ImageView mVoiceButton;
    LinearLayout mTopicDetailCommentLl;
    BadgeView imgNum;
    LinearLayout addContainer;
    LinearLayout imgBtn;
    MyReward mReward;
    TextView ivRecommend;
    MyImageView userIcon;
    TextView userName;
    AwesomeTextView userLevel;
    AwesomeTextView ivHost;
    TextView tvDate;
    TextImageView tvRecommend;
    TextImageView tvViewCount;
    TextView tvContent;
    LinearLayout imgContainerr;
    SwipeRefreshLayout mRefreshSwipe;
    AppBarLayout mAppBarLayout;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;

    private final Requests mRequests = new Requests(null);
    private final ApiService mApi = RetrofitManager.getInstance().getApiService();
    private final CommentAdapter mComments = new CommentAdapter();
    /**
     * Comments in the order the server sent them; the adapter receives a copy in display order.
     */
    private final List<ForumReplyBean> mCommentList = new ArrayList<>();
    /**
     * False by default, so the list starts newest first; listOrderClick flips it.
     */
    private boolean mOldestFirst;
    private ProgramControls mControls;
    private ReplyBar mReplyBar;
    private Unbinder mUnbinder;

    public static RadioFormDetailFragment newInstance(int programId) {
        Bundle args = new Bundle();
        // The same "program_id" key is read in onCreateView.
        args.putInt("program_id", programId);
        RadioFormDetailFragment fragment = new RadioFormDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio_form_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        refreshView.getRefreshableView().setAdapter(mComments);
        // The reply bar owns the text field, image and emoji panels, image count and anonymous
        // toggle for the whole fragment.
        mReplyBar = new ReplyBar(etReply, imgContainer, emojiContainer, populateImgLayout, imgNum, anonyIcon, anonyTv);
        mControls = new ProgramControls(mRequests, mMyImageView, mTvAuthor, mTvTimeStart, mTvTimeEnd, mSbProgress, mIvPlay,
                mTvCollected, program -> {
            mTvForumTitle.setText(program.getTitle());
            userName.setText(program.getAuthor());
            tvContent.setText(program.getDesc());
            // Comments load only after a programme is shown, since loadComments reads its id.
            loadComments();
        });
        // Swipe refresh reloads only the comments, not the programme.
        mRefreshSwipe.setOnRefreshListener(this::loadComments);
        mAudioRecorderButton.setOnRecordedListener((seconds, file) ->
                send(getString(R.string.radio_voice_comment, seconds), "", android.net.Uri.fromFile(file).toString()));
        // The fragment must be created through newInstance so this argument exists.
        mControls.load(getArguments().getInt("program_id"), 0);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending requests are dropped before the bound views are released.
        mRequests.unSubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Only valid once a programme is shown; previous and next change which id this returns.
     */
    private int programId() {
        return mControls.getProgram().getId();
    }

    private void loadComments() {
        // Ends the swipe refresh, replaces the stored list, sets the count text and shows the
        // empty view when no comment came back, then redraws in the chosen order.
        mRequests.request(mApi.getComments(Constants.Url.RADIO_COMMENTS, programId()), false, comments -> {
            mRefreshSwipe.setRefreshing(false);
            mCommentList.clear();
            mCommentList.addAll(comments);
            mAssessCount.setText(Util.getString(R.string.forum_reply_count, comments.size()));
            mRelEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            showComments();
        });
    }

    /** The server gives the oldest first. */
    private void showComments() {
        // A copy, so reversing never changes the stored server order: [c1, c2, c3] is shown as
        // [c3, c2, c1] while mOldestFirst is false.
        List<ForumReplyBean> shown = new ArrayList<>(mCommentList);
        if (!mOldestFirst) {
            Collections.reverse(shown);
        }
        mComments.setItems(shown);
        // The label names the order now shown.
        mTvOrder.setText(mOldestFirst ? R.string.radio_order_oldest : R.string.radio_order_newest);
    }

    void onItemFmImageClicked() {
        mControls.togglePlay();
    }

    void onViewPlayClicked() {
        mControls.togglePlay();
    }

    void onCollectedClicked() {
        mControls.collect();
    }

    void onViewPreviousClicked() {
        mControls.previous();
    }

    void onViewNextClicked() {
        mControls.next();
    }

    void listOrderClick() {
        // Only the display order changes; no request is made.
        mOldestFirst = !mOldestFirst;
        showComments();
    }

    void keybroadOnClick() {
        mReplyBar.closePanels();
    }

    void topicDetailVoiceClick() {
        // Switches between the record button and the text field: if the record button is hidden it
        // is shown and the text field hidden, otherwise the reverse, with the voice icon selected
        // in voice mode.
        boolean voice = mAudioRecorderButton.getVisibility() != View.VISIBLE;
        mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
        mVoiceButton.setSelected(voice);
    }

    void imgOnClick() {
        mReplyBar.toggleImages();
    }

    void emojiOnClick() {
        mReplyBar.toggleEmoji();
    }

    void anonyOnClick() {
        mReplyBar.toggleAnonymous();
    }

    void reCommentClick() {
        // After the request succeeds the recommend label shows the count returned.
        NavigationUtil.gotoLogin(() -> mRequests.request(mApi.recommendPost(Constants.Url.RADIO_RECOMMEND, programId()), true,
                count -> tvRecommend.setText(String.valueOf(count))));
    }

    void finishPage() {
        getActivity().finish();
    }

    void commentLlClick() {
        // Shows the reply area and puts focus in the text field so typing starts there.
        relKeybroad.setVisibility(View.VISIBLE);
        etReply.requestFocus();
    }

    void sendMsg() {
        final String content = mReplyBar.text();
        // A null text from the reply bar stops the send before any request is made.
        if (content == null) {
            return;
        }
        // Selected images are sent as one comma-joined string, with no voice value.
        send(content, android.text.TextUtils.join(",", mReplyBar.getImages()), null);
    }

    private void send(String content, String images, String voice) {
        // The anonymous toggle is sent as 1 or 0; on success the reply bar is cleared, a toast
        // shown and the comments reloaded.
        NavigationUtil.gotoLogin(() -> mRequests.request(mApi.sendComment(Constants.Url.RADIO_COMMENT, programId(), content,
                mReplyBar.isAnonymous() ? 1 : 0, images, voice), true, comment -> {
            mReplyBar.clear();
            ToastUtil.showShortToast(R.string.forum_reply_success);
            loadComments();
        }));
    }

    void addOnClick() {
        mReplyBar.pickImage(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the reply bar, which started image picking in addOnClick.
        mReplyBar.onActivityResult(requestCode, resultCode, data);
    }

    void onViewClicked() {
        // Opens the list of earlier programmes.
        NavigationUtil.toAllReturnHear(getContext());
    }
}
