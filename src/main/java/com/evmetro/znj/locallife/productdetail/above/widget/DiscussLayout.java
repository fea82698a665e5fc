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
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

/**
 * 商品讨论：讨论列表（无讨论时显示空页），发表讨论
 */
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
    }

    public void setData(ProductDetailInfo info) {
        detailInfo = info;
        boolean empty = ListUtils.isEmpty(info.getDiscussList());
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        mPublishContainer.setVisibility(empty ? GONE : VISIBLE);
        mMore.setText(Util.getString(R.string.goods_detail_discuss_count, empty ? 0 : info.getDiscussList().size()));
        if (!empty) {
            mLinearListView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, info.getDiscussList()));
        }
    }

    /** 发表商品讨论（商品圈） */
    public void onPublishClick() {
        if (detailInfo == null) return;

        NavigationUtil.gotoLogin(() -> {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_post_forum_type", 3);
            bundle.putString("intent_key_goods_id", String.valueOf(detailInfo.getGoodsId()));
            bundle.putString("intent_key_goods_img", ListUtils.isEmpty(detailInfo.getImages()) ? null : detailInfo.getImages().get(0));
            bundle.putString("intent_key_goods_name", detailInfo.getGoodsName());
            NavigationUtil.toPostNewForum(getContext(), bundle);
        });
    }
}
