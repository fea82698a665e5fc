/*
 * Finds the product detail header's child views by id, assigns twenty-four of them to a
 * ProductInfoLayout's fields, and routes taps on five of them to handler methods on that layout.
 * Every lookup is required, so the layout must define each id with a compatible view type or the
 * constructor throws partway through. The layout may read these fields only after construction and
 * not after unbind. unbind nulls every field and clears the five listeners, and a second call
 * throws.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class ProductInfoLayout_ViewBinding implements Unbinder {
  private ProductInfoLayout target;

  /**
   * These five references repeat views the target also holds. unbind nulls the target's fields
   * first and then uses these to clear each click listener.
   */
  private View shareView;

  private View couponsContainerView;

  private View selectCountTextView;

  private View purchaseInstructionTextView;

  private View moreSecondaryZoneView;

  /**
   * Uses the layout itself as the search root, so its children must already be present when this
   * runs.
   */
  public ProductInfoLayout_ViewBinding(ProductInfoLayout target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id, and target is final so the anonymous listeners below
   * can call back into it.
   */
  public ProductInfoLayout_ViewBinding(final ProductInfoLayout target, View source) {
    this.target = target;

    View view;
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_detail_name, "field 'mProductName'", BabushkaText.class);
    // One lookup serves both the field and the click handler. castView then checks the type, and
    // the description string is used only in the error message when the view is absent or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.product_detail_share, "field 'mShare' and method 'onShareClick'");
    target.mShare = Utils.castView(view, R.id.product_detail_share, "field 'mShare'", TextImageView.class);
    shareView = view;
    // ButterKnife's DebouncingOnClickListener suppresses repeated clicks that arrive in quick
    // succession, so a rapid double tap does not run onShareClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    target.mProductDesc = Utils.findRequiredViewAsType(source, R.id.product_detail_desc, "field 'mProductDesc'", TextView.class);
    target.mPriceContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_price_container, "field 'mPriceContainer'", LinearLayout.class);
    target.mMarketPrice = Utils.findRequiredViewAsType(source, R.id.product_detail_market_price, "field 'mMarketPrice'", MoneyTextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_detail_original_price, "field 'mOriginalPrice'", StrikeThruTextView.class);
    target.mFreightFeeContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_freight_fee_container, "field 'mFreightFeeContainer'", RelativeLayout.class);
    target.mFreightFee = Utils.findRequiredViewAsType(source, R.id.product_detail_freight_fee, "field 'mFreightFee'", PlaceHolderTextView.class);
    target.mFreeShipping = Utils.findRequiredViewAsType(source, R.id.product_detail_free_shipping, "field 'mFreeShipping'", PlaceHolderTextView.class);
    target.mPhysicalStock = Utils.findRequiredViewAsType(source, R.id.product_detail_physical_stock, "field 'mPhysicalStock'", PlaceHolderTextView.class);
    target.mVirtualStock = Utils.findRequiredViewAsType(source, R.id.product_detail_virtual_stock, "field 'mVirtualStock'", PlaceHolderTextView.class);
    // mCoupons only displays content and gets no listener. Coupon taps are taken by the separate
    // coupons layout view bound next.
    target.mCoupons = Utils.findRequiredViewAsType(source, R.id.product_detail_coupons, "field 'mCoupons'", TextImageView.class);
    view = Utils.findRequiredView(source, R.id.product_detail_coupons_layout, "field 'mCouponsContainer' and method 'onCouponsClick'");
    target.mCouponsContainer = Utils.castView(view, R.id.product_detail_coupons_layout, "field 'mCouponsContainer'", RelativeLayout.class);
    couponsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponsClick();
      }
    });
    target.mLabelLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_label_layout, "field 'mLabelLayout'", LabelLayout.class);
    target.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_label_container, "field 'mLabelContainer'", LinearLayout.class);
    // The field name and the handler name differ here, so renaming onClickStandard on the layout
    // would break this binding.
    view = Utils.findRequiredView(source, R.id.product_detail_selected_count, "field 'mSelectCountTextView' and method 'onClickStandard'");
    target.mSelectCountTextView = Utils.castView(view, R.id.product_detail_selected_count, "field 'mSelectCountTextView'", TextImageView.class);
    selectCountTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStandard();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_purchase_info, "field 'mPurchaseInstructionTextView' and method 'onPurchaseInstructionClick'");
    target.mPurchaseInstructionTextView = Utils.castView(view, R.id.product_detail_purchase_info, "field 'mPurchaseInstructionTextView'", TextImageView.class);
    purchaseInstructionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPurchaseInstructionClick();
      }
    });
    // The views from here up to the secondary-zone link are display-only and get no listener.
    target.mPurchaseInstructionContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_purchase_container, "field 'mPurchaseInstructionContainer'", LinearLayout.class);
    target.mCanRefundTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_can_refund, "field 'mCanRefundTextView'", TextImageView.class);
    target.mExpiredCanRefundTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_can_expired_refund, "field 'mExpiredCanRefundTextView'", TextImageView.class);
    target.mExpiredCanAutoRefundTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_can_expired_auto_refund, "field 'mExpiredCanAutoRefundTextView'", TextImageView.class);
    target.mSelectedTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_selected_label, "field 'mSelectedTextView'", TextView.class);
    target.mSecondaryZoneName = Utils.findRequiredViewAsType(source, R.id.product_detail_secondary_zone_name, "field 'mSecondaryZoneName'", TextView.class);
    // This is the fifth and last clickable view, and its reference is kept for unbind like the
    // other four.
    view = Utils.findRequiredView(source, R.id.product_detail_secondary_zone_more, "field 'mMoreSecondaryZone' and method 'onMoreSecondaryZoneClick'");
    target.mMoreSecondaryZone = Utils.castView(view, R.id.product_detail_secondary_zone_more, "field 'mMoreSecondaryZone'", TextView.class);
    moreSecondaryZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreSecondaryZoneClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductInfoLayout target = this.target;
    // Calling unbind twice fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled before the listeners are cleared. This order is harmless because the
    // saved view references, not the target's fields, are used below.
    target.mProductName = null;
    target.mShare = null;
    target.mProductDesc = null;
    target.mPriceContainer = null;
    target.mMarketPrice = null;
    target.mOriginalPrice = null;
    target.mFreightFeeContainer = null;
    target.mFreightFee = null;
    target.mFreeShipping = null;
    target.mPhysicalStock = null;
    target.mVirtualStock = null;
    target.mCoupons = null;
    target.mCouponsContainer = null;
    target.mLabelLayout = null;
    target.mLabelContainer = null;
    target.mSelectCountTextView = null;
    target.mPurchaseInstructionTextView = null;
    target.mPurchaseInstructionContainer = null;
    target.mCanRefundTextView = null;
    target.mExpiredCanRefundTextView = null;
    target.mExpiredCanAutoRefundTextView = null;
    target.mSelectedTextView = null;
    target.mSecondaryZoneName = null;
    target.mMoreSecondaryZone = null;

    // Removing each listener releases the anonymous callback holding target, so taps after unbind
    // reach no handler.
    shareView.setOnClickListener(null);
    shareView = null;
    couponsContainerView.setOnClickListener(null);
    couponsContainerView = null;
    selectCountTextView.setOnClickListener(null);
    selectCountTextView = null;
    purchaseInstructionTextView.setOnClickListener(null);
    purchaseInstructionTextView = null;
    moreSecondaryZoneView.setOnClickListener(null);
    moreSecondaryZoneView = null;
  }
}
