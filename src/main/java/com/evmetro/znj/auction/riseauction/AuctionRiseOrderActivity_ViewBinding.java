/*
 * Binds the rising-auction bid screen's toolbar, current-price label, price input and quick-add
 * item onto `AuctionRiseOrderActivity`. It routes taps on the submit view to `order` and on the
 * layout container to `clickLayout`. `AuctionRiseOrderItem` is resolved from this same package.
 * Each clickable view is held by the binding so `unbind` can detach it; `unbind` clears everything
 * once and throws if repeated.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseOrderActivity_ViewBinding implements Unbinder {
  private AuctionRiseOrderActivity target;

  /**
   * The submit view, whose listener calls `order`; it has no activity field.
   */
  private View tvSubmitPriceView;

  /**
   * The container with id `layout`, whose listener calls `clickLayout`; also held only here.
   */
  private View layoutView;

  public AuctionRiseOrderActivity_ViewBinding(AuctionRiseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseOrderActivity_ViewBinding(final AuctionRiseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
    target.et_user_price = Utils.findRequiredViewAsType(source, R.id.et_user_price, "field 'et_user_price'", EditText.class);
    // The quick-add control must be an `AuctionRiseOrderItem`; a different view under this id
    // throws during binding.
    target.fastAddItem = Utils.findRequiredViewAsType(source, R.id.auction_rise_order_item, "field 'fastAddItem'", AuctionRiseOrderItem.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_price, "method 'order'");
    tvSubmitPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.order();
      }
    });
    // A tap on the container and a tap on the submit view go through separate debounced listeners,
    // each forwarding to its own method.
    view = Utils.findRequiredView(source, R.id.layout, "method 'clickLayout'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLayout();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseOrderActivity target = this.target;
    // Nulling `target` below makes a second `unbind` fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.tv_current_price = null;
    target.et_user_price = null;
    target.fastAddItem = null;

    tvSubmitPriceView.setOnClickListener(null);
    tvSubmitPriceView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
