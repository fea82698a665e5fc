/*
 * Shows the posts about one goods and links to all discussions and to posting a new one.
 * onFinishInflate binds the views and wires the more link. setDetailInfo stores the detail and
 * fetches forum posts for its goods id, then shows either the empty view or the post list with the
 * publish container. The all-discussions link and publishing both build their extras with
 * goodsBundle from the stored detail.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

/** 商品讨论：商品圈里这件商品的帖子，全部讨论与发表讨论 */
public class DiscussLayout extends LinearLayout {

    TextImageView mMore;
    LinearListView mLinearListView;
    AwesomeTextView mPublishButton;
    LinearLayout mEmptyView;
    LinearLayout mPublishContainer;

    private ProductDetailInfo detailInfo;

    public DiscussLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        mMore.setOnClickListener(v -> {
            // Ignored until setDetailInfo has stored a detail, since goodsBundle reads it.
            if (detailInfo != null) NavigationUtil.toGoodsAllDiscuss(getContext(), goodsBundle());
        });
    }

    public void setDetailInfo(ProductDetailInfo info) {
        detailInfo = info;
        // The goods id is sent as a string, and the callback receives the post list.
        UserRequests.data(RetrofitManager.getInstance().getApiService().getForumPosts(Constants.Url.FORUM_POSTS, null,
                String.valueOf(info.getGoodsId()), 0), posts -> {
            mEmptyView.setVisibility(posts.isEmpty() ? VISIBLE : GONE);
            // Exactly one of the empty view and the publish container is visible.
            mPublishContainer.setVisibility(posts.isEmpty() ? GONE : VISIBLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
            for (ForumDetailPostItemBean post : posts) adapter.add(post.getSubject());
            mLinearListView.setAdapter(adapter);
            // Positions index the same posts list that filled the adapter, so a tap opens the
            // matching post by its id.
            mLinearListView.setOnItemClickListener((parent, view, position, id) -> NavigationUtil.toForumDetail(getContext(), posts.get(position).getId()));
        });
    }

    private Bundle goodsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_goods_id", String.valueOf(detailInfo.getGoodsId()));
        // The first image when ListUtils finds the list non-empty, else null.
        bundle.putString("intent_key_goods_img", ListUtils.isEmpty(detailInfo.getImages()) ? null : detailInfo.getImages().get(0));
        bundle.putString("intent_key_goods_name", detailInfo.getGoodsName());
        return bundle;
    }

    public void onPublishClick() {
        if (detailInfo == null) return;

        NavigationUtil.gotoLogin(() -> {
            Bundle bundle = goodsBundle();
            // Adds post type 3 to the goods extras before opening the new-post screen.
            bundle.putInt("intent_key_post_forum_type", 3);
            NavigationUtil.toPostNewForum(getContext(), bundle);
        });
    }
}
