/*
 * Binds GoodsBottombar's collect, add-to-cart, buy-now and status views into its fields. It sends
 * clicks on collect, add-to-cart, buy-now and the store view to the bar's handler methods through
 * debouncing listeners. The store view is kept only for its listener and is not stored on the bar.
 * unbind may run once: it clears the bar's four view fields, removes all four listeners and drops
 * the views.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class GoodsBottombar_ViewBinding implements Unbinder {
  private GoodsBottombar target;

  private View collectTextView;

  private View addShoppingCartView;

  private View buyNowView;

  private View detailStoreView;

  public GoodsBottombar_ViewBinding(GoodsBottombar target) {
    this(target, target);
  }

  /**
   * Every lookup fails with its quoted description if the id is missing under source, so the bar's
   * layout must contain all five ids.
   */
  public GoodsBottombar_ViewBinding(final GoodsBottombar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detail_collection, "field 'mCollectTextView' and method 'onCollectClick'");
    target.mCollectTextView = Utils.castView(view, R.id.detail_collection, "field 'mCollectTextView'", TextImageView.class);
    collectTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart' and method 'onClickShoppingCart'");
    target.mAddShoppingCart = Utils.castView(view, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart'", TextImageView.class);
    addShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_buy_now, "field 'mBuyNow' and method 'onClickBuyNow'");
    target.mBuyNow = Utils.castView(view, R.id.product_detail_buy_now, "field 'mBuyNow'", TextImageView.class);
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyNow();
      }
    });
    // The status text has no listener, so it is found and cast in one step.
    target.mGoodsStatusTextView = Utils.findRequiredViewAsType(source, R.id.detail_goods_status, "field 'mGoodsStatusTextView'", TextView.class);
    // Bound only for its click; the bar has no field for this view.
    view = Utils.findRequiredView(source, R.id.detail_store, "method 'onStoreClick'");
    detailStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsBottombar target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectTextView = null;
    target.mAddShoppingCart = null;
    target.mBuyNow = null;
    target.mGoodsStatusTextView = null;

    // Removing each listener means these views no longer hold a reference to the bar.
    collectTextView.setOnClickListener(null);
    collectTextView = null;
    addShoppingCartView.setOnClickListener(null);
    addShoppingCartView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    detailStoreView.setOnClickListener(null);
    detailStoreView = null;
  }
}
