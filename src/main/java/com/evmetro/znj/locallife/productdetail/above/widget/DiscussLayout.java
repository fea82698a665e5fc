package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.util.NavigationUtil;

/** 商品讨论：发表讨论（讨论列表属商品圈） */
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

    public void setDetailInfo(ProductDetailInfo info) {
        detailInfo = info;
    }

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
