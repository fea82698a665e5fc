/*
 * Binds the auction order screen's toolbar, item name label, editable offer-price input and fee
 * text onto `AuctionOrderActivity`, and routes taps on the next button to `next`. Lookups are
 * required and typed, so a missing or differently typed view throws while binding. `unbind` clears
 * these fields and the single listener, and throws if called twice.
 */
package com.evmetro.znj.auction.auction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionOrderActivity_ViewBinding implements Unbinder {
  private AuctionOrderActivity target;

  /**
   * The next button has no activity field; this reference exists only so `unbind` can remove its
   * listener.
   */
  private View btnNextView;

  public AuctionOrderActivity_ViewBinding(AuctionOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionOrderActivity_ViewBinding(final AuctionOrderActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_auction_name, "field 'tvName'", TextView.class);
    // `offerPrice` is an `EditText` here, where the user types a bid, unlike the read-only
    // `MoneyTextView` with the same field name on the payment screen.
    target.offerPrice = Utils.findRequiredViewAsType(source, R.id.et_offer_price, "field 'offerPrice'", EditText.class);
    target.freePrice = Utils.findRequiredViewAsType(source, R.id.tv_auction_free, "field 'freePrice'", MoneyTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.tvName = null;
    target.offerPrice = null;
    target.freePrice = null;

    // Clearing the listener releases the captured activity held by the anonymous handler.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
