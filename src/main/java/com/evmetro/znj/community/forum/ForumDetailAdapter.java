/*
 * Lists a forum post as one header row at position 0, followed by a row for each reply. The
 * fragment supplies the post through setDetail and the replies through setReplies, and each call
 * redraws the whole list. The header holder registers itself in mHeader so that showRecommend can
 * update its recommend count later. Taps on the recommend count run the Runnable the adapter was
 * created with.
 */
package com.evmetro.znj.community.forum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.adapter.TwoLineAdapter;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumReplyBean;
import com.evmetro.znj.community.forum.widget.DropDownTipWindow;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.news.CommentAdapter;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only position 0 has the header type; every other position is a reply.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_REPLY = 1;

    private final Context mContext;
    private final Runnable mOnRecommend;
    /**
     * Package-visible so the recommend tip task can reach it; it is built once, with the adapter's
     * context.
     */
    final DropDownTipWindow recommendTip;
    /**
     * null until setDetail runs; the header then shows only its no-data state.
     */
    private ForumDetailInfo mDetail;
    private final List<ForumReplyBean> mReplies = new ArrayList<>();
    /**
     * The header holder created last, or null before the first header is created.
     */
    private HeaderViewHolder mHeader;

    public ForumDetailAdapter(Context context, Runnable onRecommend) {
        mContext = context;
        mOnRecommend = onRecommend;
        recommendTip = new DropDownTipWindow(context, context.getString(R.string.forum_recommend_tip));
    }

    public void setDetail(ForumDetailInfo detail) {
        mDetail = detail;
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * don't show. A null list throws NullPointerException at addAll.
     */
    public void setReplies(List<ForumReplyBean> replies) {
        mReplies.clear();
        mReplies.addAll(replies);
        notifyDataSetChanged();
    }

    /**
     * Does nothing before the header holder exists. post delays the tip task until the view's
     * message queue runs it, after the current pass.
     */
    public void showRecommend(int count) {
        if (mHeader != null) {
            mHeader.tvRecommend.setText(String.valueOf(count));
            mHeader.tvRecommend.post(new ShowRecommendTipTask(this, mHeader));
        }
    }

    @Override
    public int getItemCount() {
        // There is always one row for the header, even with no replies; for example, 3 replies
        // give 4 rows.
        return 1 + mReplies.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_REPLY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.layout_forum_detail_header, parent, false));
        }
        return TwoLineAdapter.row(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
            return;
        }
        // Row positions are shifted by one for the header, so row 1 shows reply 0.
        TwoLineAdapter.bind(holder, mReplies.get(position - 1), CommentAdapter.ROW);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView forumLogo;
        TextImageView forumInfo;
        TextView ivRecommend;
        MyImageView userIcon;
        TextView userName;
        AwesomeTextView userLevel;
        ImageView ivHost;
        TextView tvDate;
        TextImageView tvRecommend;
        TextImageView tvViewCount;
        LinearLayout imgContainer;
        LinearLayout otherContainer;
        TextView forumTitle;
        TextView forumContent;
        FrameLayout mFrameLayout;
        RelativeLayout videoContainer;
        SimpleDraweeView videoBg;
        ImageView playBtn;
        TextImageView limitVis;
        TextView assessCount;
        TextImageView tvSort;
        LinearLayout ll_forum_card_hide;
        TextView tv_forum_card_hide_title;
        LinearLayout ll_forum_card_hide_content;
        TextView tv_forum_card_hide_content;
        TextView arrowRightView;
        MyReward myReward;
        View goodsInfoBox;
        SimpleDraweeView goodsThumbnail;
        TextView goodsTitle;
        TextView goodsSubTitle;
        TextView goodsPrice;
        TextView goodsOriginalPrice;
        View intoBuyView;
        ImageView goodsImgFlag;
        TextImageView noData;
        RelativeLayout container;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // Set in the constructor, so if a new header holder is created, showRecommend targets
            // the newest one.
            mHeader = this;
            // Must run before the next line, which uses tvRecommend.
            ButterKnife.bind(this, itemView);
            tvRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecommend.run();
                }
            });
        }

        void bind() {
            // Updated first, so the empty-replies state shows even before the post detail arrives.
            noData.setVisibility(mReplies.isEmpty() ? View.VISIBLE : View.GONE);
            if (mDetail == null) {
                return;
            }
            forumLogo.setImageURI(mDetail.getForumLogo());
            forumInfo.setText(mDetail.getForumName());
            // An empty or null user name shows the anonymous label instead.
            userName.setText(TextUtils.isEmpty(mDetail.getUserName())
                    ? mContext.getString(R.string.forum_anonymous_user) : mDetail.getUserName());
            tvDate.setText(mDetail.getCreateTime());
            forumTitle.setText(mDetail.getSubject());
            forumContent.setText(mDetail.getContent());
            tvViewCount.setText(String.valueOf(mDetail.getViewCount()));
            tvRecommend.setText(String.valueOf(mDetail.getRecommendCount()));
            // Fills the reply count into the forum_reply_count format string.
            assessCount.setText(mContext.getString(R.string.forum_reply_count, mDetail.getReplyCount()));
            // The video area shows only for a non-empty video URL, and the goods box only for a
            // non-empty goods id.
            videoContainer.setVisibility(TextUtils.isEmpty(mDetail.getVideoUrl()) ? View.GONE : View.VISIBLE);
            goodsInfoBox.setVisibility(TextUtils.isEmpty(mDetail.getGoodsId()) ? View.GONE : View.VISIBLE);
            goodsThumbnail.setImageURI(mDetail.getGoodsImg());
            goodsTitle.setText(mDetail.getGoodsName());
            goodsPrice.setText(mDetail.getGoodsPrice());
        }

        void playVideo() {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.parse(mDetail.getVideoUrl()), "video/*"));
        }

        void goToModuleDetail() {
            // The forum id is passed as its decimal string.
            NavigationUtil.toForumModuleDetail(mContext, String.valueOf(mDetail.getForumId()));
        }

        void intoBuy() {
            // Throws NumberFormatException if the goods id isn't a decimal int.
            NavigationUtil.toGoodsDetail(mContext, Integer.parseInt(mDetail.getGoodsId()));
        }
    }
}
