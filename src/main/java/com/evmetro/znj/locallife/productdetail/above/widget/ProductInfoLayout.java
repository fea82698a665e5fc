/*
 * Fills the goods detail section from a ProductDetailInfo and its chosen ProductInfo, and handles
 * taps on that section. setData must run first because it stores detailInfo, and the share and
 * zone taps do nothing while that is null. Taps pass work to the hosting GoodsDetailActivity (cast
 * from the context), to the bottom bar found through the root view, to a share chooser, or to
 * NavigationUtil.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsBottombar;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

/** 商品信息：名称、价格、库存、现金券、已选规格、购买须知、所属专区 */
public class ProductInfoLayout extends LinearLayout {

    BabushkaText mProductName;
    TextImageView mShare;
    TextView mProductDesc;
    LinearLayout mPriceContainer;
    MoneyTextView mMarketPrice;
    StrikeThruTextView mOriginalPrice;
    RelativeLayout mFreightFeeContainer;
    PlaceHolderTextView mFreightFee;
    PlaceHolderTextView mFreeShipping;
    PlaceHolderTextView mPhysicalStock;
    PlaceHolderTextView mVirtualStock;
    TextImageView mCoupons;
    RelativeLayout mCouponsContainer;
    LabelLayout mLabelLayout;
    LinearLayout mLabelContainer;
    TextImageView mSelectCountTextView;
    TextImageView mPurchaseInstructionTextView;
    LinearLayout mPurchaseInstructionContainer;
    TextImageView mCanRefundTextView;
    TextImageView mExpiredCanRefundTextView;
    TextImageView mExpiredCanAutoRefundTextView;
    TextView mSelectedTextView;
    TextView mSecondaryZoneName;
    TextView mMoreSecondaryZone;

    /**
     * Holds the last info passed to setData; it is null until then.
     */
    private ProductDetailInfo detailInfo;

    public ProductInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the fields once the XML children exist; before this every view field is null.
        ButterKnife.bind(this);
    }

    public void setData(ProductDetailInfo info, ProductInfo productInfo, int count) {
        detailInfo = info;
        mProductName.setText(info.getGoodsName());
        mProductDesc.setText(info.getGoodsDesc());
        mFreightFee.setText(Util.getString(R.string.product_detail_freight_fee, Tool.getString(info.getFreightFee())));
        // The freight fee and free-shipping texts exclude each other: a fee of 0 or less shows
        // only free shipping.
        mFreightFee.setVisibility(info.getFreightFee() > 0 ? VISIBLE : GONE);
        mFreeShipping.setVisibility(info.getFreightFee() > 0 ? GONE : VISIBLE);
        mCouponsContainer.setVisibility(info.getCouponCount() > 0 ? VISIBLE : GONE);
        mCoupons.setText(Util.getString(R.string.product_detail_coupons, info.getCouponCount()));
        mSecondaryZoneName.setText(info.getZoneName());
        // The more-zone entry appears only for a zone id above 0, which is the id its tap passes
        // on.
        mMoreSecondaryZone.setVisibility(info.getZoneId() > 0 ? VISIBLE : GONE);
        // Goods-level texts are always set, but when productInfo is null the price, stock and
        // selected texts keep their old values.
        if (productInfo == null) return;

        mMarketPrice.setAmount(productInfo.getPrice());
        mOriginalPrice.setText(Tool.getString(productInfo.getOriginalPrice()));
        (info.isPhysical() ? mPhysicalStock : mVirtualStock).setText(Util.getString(R.string.product_detail_stock, productInfo.getStock()));
        mSelectedTextView.setText(Util.getString(R.string.product_detail_selected, productInfo.getStandardName(), count));
    }

    public void onShareClick() {
        if (detailInfo == null) return;

        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, detailInfo.getGoodsName() + " " + mMarketPrice.getText());
        getContext().startActivity(Intent.createChooser(intent, Util.getString(R.string.product_detail_share)));
    }

    public void onCouponsClick() {
        ((GoodsDetailActivity) getContext()).showCouponsDialog();
    }

    /** 限时购走底部栏的立即购买（开始时间与购买密码的检查） */
    public void onClickStandard() {
        // Category id 18 goes through the bottom bar's buy-now path. The bar is looked up from the
        // root view, so it must sit in the same view tree. Other goods open the standard dialog
        // with type 0.
        if (detailInfo != null && detailInfo.getCatId() == 18) {
            ((GoodsBottombar) getRootView().findViewById(R.id.goods_detail_bottombar)).onClickBuyNow();
        } else {
            ((GoodsDetailActivity) getContext()).showGoodsStandardDialog(0);
        }
    }

    public void onPurchaseInstructionClick() {
        // Toggles the section: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        mPurchaseInstructionContainer.setVisibility(mPurchaseInstructionContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void onMoreSecondaryZoneClick() {
        if (detailInfo == null) return;

        Bundle bundle = new Bundle();
        // Hands the zone id and name to the goods list under these keys.
        bundle.putInt("intent_key_zone_id", detailInfo.getZoneId());
        bundle.putString("intent_key_zone_name", detailInfo.getZoneName());
        NavigationUtil.toGoodsList(getContext(), bundle);
    }
}
