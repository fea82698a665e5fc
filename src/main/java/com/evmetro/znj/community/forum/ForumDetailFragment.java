/*
 * Shows one forum post with its replies and a bottom bar for writing a reply. onCreateView reads
 * the post id from the arguments, then builds the presenter, the list adapter and the ReplyBar,
 * and asks for data. The presenter answers through the ForumDetailContract.View methods, which
 * pass the post and replies to the adapter and the collected state to the hosting
 * ForumDetailActivity. Recommending, collecting and replying each go through
 * NavigationUtil.gotoLogin with the action as a callback.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumReplyBean;
import com.evmetro.znj.community.forum.presenter.ForumDetailPresenter;
import com.evmetro.znj.community.forum.presenter.contract.ForumDetailContract;
import com.evmetro.znj.community.forum.widget.ReplyBar;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ForumDetailFragment extends Fragment implements ForumDetailContract.View {

    View bottomLayout;
    LinearLayout relKeybroad;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    BadgeView imgNum;
    LinearLayout addContainer;
    AwesomeTextView btnSend;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;
    View replyMask;
    View goodsInfoBox;
    SimpleDraweeView goodsThumbnail;
    TextImageView goodsName;
    TextImageView intoGoodsDetail;

    /**
     * Taken from the arguments in onCreateView; it is used for the presenter and for collecting.
     */
    private int mPostId;
    private ForumDetailPresenter mPresenter;
    private ForumDetailAdapter mAdapter;
    private ForumDetailInfo mDetailInfo;
    /**
     * An empty string means the post isn't collected; otherwise it holds the collection entry's id
     * from the server.
     */
    private String mCollectionId = "";
    private ReplyBar mReplyBar;
    private Unbinder mUnbinder;

    /**
     * Creating the fragment through this method is what sets the forum_post_id argument that
     * onCreateView reads.
     */
    public static ForumDetailFragment newInstance(int postId) {
        Bundle args = new Bundle();
        args.putInt("forum_post_id", postId);
        ForumDetailFragment fragment = new ForumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The post's screen keeps its toolbar actions (share, collect) itself; the post needs none. */
    public void setToolbar(ToolbarActionbar toolbar) {
    }

    public ForumDetailInfo getDetailInfo() {
        return mDetailInfo;
    }

    /** action 1 removes the post from the user's collection, 0 adds it. */
    public void sendCollectionListener(final int action) {
        // To remove, the request sends the collection id; to add, it sends the post id. For
        // example, with action 0 and post 42, the request sends "42".
        NavigationUtil.gotoLogin(() -> mPresenter.sendCollection(action, action == 1 ? mCollectionId : String.valueOf(mPostId)));
    }

    /**
     * Left empty because the presenter is built in onCreateView instead.
     */
    @Override
    public void setPresenter(ForumDetailContract.Presenter presenter) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_detail, container, false);
        // Must come before the bound fields below are used.
        mUnbinder = ButterKnife.bind(this, view);
        // getArguments is null if the fragment wasn't made by newInstance, and this line would
        // then throw.
        mPostId = getArguments().getInt("forum_post_id");
        mPresenter = new ForumDetailPresenter(this, mPostId);
        // A tap on the recommend count in the header calls recommend through the login check.
        mAdapter = new ForumDetailAdapter(getContext(), () -> NavigationUtil.gotoLogin(() -> mPresenter.recommend()));
        refreshView.getRefreshableView().setAdapter(mAdapter);
        // Pulling down reloads through getData, which is the same call as the first load below.
        refreshView.setOnRefreshListener(() -> mPresenter.getData());
        mReplyBar = new ReplyBar(etReply, imgContainer, emojiContainer, populateImgLayout, imgNum, anonyIcon, anonyTv);
        mPresenter.getData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed while the bound views still exist, and only then are the
        // views unbound.
        mPresenter.unSubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showDetail(ForumDetailInfo info) {
        mDetailInfo = info;
        // Ends the pull-to-refresh indicator when fresh data arrives.
        refreshView.onRefreshComplete();
        mAdapter.setDetail(info);
        // The goods box in the bottom bar follows the same rule as the header: it shows only with
        // a goods id.
        goodsInfoBox.setVisibility(TextUtils.isEmpty(info.getGoodsId()) ? View.GONE : View.VISIBLE);
        goodsThumbnail.setImageURI(info.getGoodsImg());
        goodsName.setText(info.getGoodsName());
        showCollected(info.getCollectionId());
    }

    private void showCollected(String collectionId) {
        // null becomes "", and the host's collected state is non-empty. The cast that follows
        // requires the host to be a ForumDetailActivity.
        mCollectionId = collectionId == null ? "" : collectionId;
        ((ForumDetailActivity) getActivity()).setIsCollection(!mCollectionId.isEmpty());
    }

    @Override
    public void showReplies(List<ForumReplyBean> replies) {
        mAdapter.setReplies(replies);
    }

    @Override
    public void showCollection(String collectionId) {
        // An empty or null id means the post was just un-collected; any other id means it was just
        // collected.
        ToastUtil.showShortToast(TextUtils.isEmpty(collectionId) ? R.string.toast_collect_cancel : R.string.toast_collect_success);
        showCollected(collectionId);
    }

    @Override
    public void showRecommend(int count) {
        mAdapter.showRecommend(count);
    }

    @Override
    public void replySuccess() {
        // After a reply is sent, the input is cleared and the mask, panels and soft keyboard are
        // closed.
        mReplyBar.clear();
        keybroadOnClick();
        ToastUtil.showShortToast(R.string.forum_reply_success);
    }

    void clickEt() {
        // The mask covers the list while the reply input is in use, and keybroadOnClick hides it
        // again.
        replyMask.setVisibility(View.VISIBLE);
        mReplyBar.closePanels();
    }

    void keybroadOnClick() {
        replyMask.setVisibility(View.GONE);
        mReplyBar.closePanels();
        Util.hideSoftInputFromWindow(getActivity());
    }

    void sendMsg() {
        // A null text skips sending entirely.
        final String content = mReplyBar.text();
        if (content != null) {
            NavigationUtil.gotoLogin(() -> mPresenter.sendReply(content, mReplyBar.isAnonymous(), mReplyBar.getImages()));
        }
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

    void addOnClick() {
        mReplyBar.pickImage(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the ReplyBar receives the images picked through pickImage.
        mReplyBar.onActivityResult(requestCode, resultCode, data);
    }

    void intoGoodsDetail() {
        // Throws NumberFormatException for a goods id that isn't a decimal int, and
        // NullPointerException before showDetail has set mDetailInfo.
        NavigationUtil.toGoodsDetail(getContext(), Integer.parseInt(mDetailInfo.getGoodsId()));
    }
}
