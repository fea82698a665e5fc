/*
 * Connects the auction detail activity's views to its fields: toolbar, banner, end-time timer,
 * offer and click counts, stock, web view, the offer, end and cancel controls, and the final-price
 * area. The constructor resolves each view by id under the root, type-checking as it goes. It
 * installs debounced click handlers that forward the offer button to `offer` and the cancel button
 * to `cancel`. The two clickable views are held in the binding's own fields so `unbind` can detach
 * their listeners after clearing the activity's references. `unbind` works once; later calls
 * throw.
 */
package com.evmetro.znj.auction.auction;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionDetailActivity_ViewBinding implements Unbinder {
  private AuctionDetailActivity target;

  /**
   * The view whose listener calls `offer`; the same view is also stored in the activity's
   * `btnOffer` field.
   */
  private View btnOfferView;

  /**
   * The view whose listener calls `cancel`; the activity has no field for it, so only this binding
   * holds it.
   */
  private View btnCancelView;

  public AuctionDetailActivity_ViewBinding(AuctionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionDetailActivity_ViewBinding(final AuctionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", PhotoBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_auction_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_auction_end_time, "field 'tvDate'", AuctionTimerTextView.class);
    target.offerNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_num, "field 'offerNum'", TextView.class);
    target.clickNum = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'clickNum'", TextView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'stock'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_auction_detail, "field 'webView'", WebView.class);
    // Looked up untyped first because the same view serves both as a field and as a click source;
    // the description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_offer, "field 'btnOffer' and method 'offer'");
    // `castView` checks the already-found view against `TextView` and throws with the field
    // description if it is another type.
    target.btnOffer = Utils.castView(view, R.id.btn_offer, "field 'btnOffer'", TextView.class);
    btnOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.offer();
      }
    });
    // `btnEnd` gets no click handler here, unlike `btnOffer`; it is only exposed to the activity.
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", TextView.class);
    target.cancelContainer = Utils.findRequiredViewAsType(source, R.id.rel_cancel, "field 'cancelContainer'", RelativeLayout.class);
    target.myOffer = Utils.findRequiredViewAsType(source, R.id.tv_my_offer, "field 'myOffer'", MoneyTextView.class);
    // The element with this id must be a support-library `ConstraintLayout`; any other container
    // type fails the cast here.
    target.endContainer = Utils.findRequiredViewAsType(source, R.id.linear_end, "field 'endContainer'", ConstraintLayout.class);
    target.endPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'endPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionDetailActivity target = this.target;
    // `target` is cleared right after this check, so calling `unbind` again always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.adBanner = null;
    target.tvName = null;
    target.tvDate = null;
    target.offerNum = null;
    target.clickNum = null;
    target.stock = null;
    target.webView = null;
    target.btnOffer = null;
    target.btnEnd = null;
    target.cancelContainer = null;
    target.myOffer = null;
    target.endContainer = null;
    target.endPrice = null;

    // Each anonymous listener holds the captured activity, so it is removed before the view
    // reference is dropped.
    btnOfferView.setOnClickListener(null);
    btnOfferView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
