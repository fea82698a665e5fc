/*
 * Binds the rising-auction info fragment's views and routes six debounced click sources to
 * fragment methods. Those methods handle the two offer buttons, expanding all offers, and opening
 * the institution, rule and product-detail pages. Unlike the activity bindings, there is no
 * convenience constructor taking only the target. The caller passes the fragment's root view,
 * because a fragment has no window of its own to search. Every lookup is required and typed, so
 * the layout must contain all these ids at bind time. Each clickable view is kept in a field of
 * the binding so `unbind` can remove its listener. `unbind` runs once and throws on a second call.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;

public class AuctionRiseDetailInfoFragment_ViewBinding implements Unbinder {
  private AuctionRiseDetailInfoFragment target;

  /**
   * Listener holder for the first offer button, which is also exposed as `tv_offer_price`.
   */
  private View tvOfferPriceView;

  /**
   * Listener holder for the second offer button, also exposed as `tv_offer_price2`.
   */
  private View tvOfferPrice2View;

  /**
   * Listener holder for the show-all-offers container, also exposed as `ll_show_all_price`.
   */
  private View llShowAllPriceView;

  /**
   * The three entries below have no fragment field; these references are the only way to detach
   * their listeners.
   */
  private View relaProductInstitutionView;

  private View relaAuctionRuleView;

  private View relaProductDetialView;

  /**
   * `source` must be the fragment's inflated root; passing a view outside that hierarchy makes the
   * required lookups throw.
   */
  public AuctionRiseDetailInfoFragment_ViewBinding(final AuctionRiseDetailInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // The element with id `ad_banner` is expected to be a `SlidingLayout` here, so the cast checks
    // against that type, not a banner class.
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mSlidingLayout'", SlidingLayout.class);
    target.tv_auction_end_time = Utils.findRequiredViewAsType(source, R.id.tv_auction_end_time, "field 'tv_auction_end_time'", AuctionTimerTextView.class);
    // `tv_introduce` is filled from the view with id `tv_rise_auction_name`; the field and id
    // names differ, and only the id decides which view is bound.
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_rise_auction_name, "field 'tv_introduce'", TextView.class);
    target.tv_start_price = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tv_start_price'", MoneyTextView.class);
    target.tv_add_price = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tv_add_price'", MoneyTextView.class);
    target.tv_auction_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_auction_time_limit, "field 'tv_auction_time_limit'", TextView.class);
    // Each of the two offer buttons is found once, cast to `TextView` for its field, and reused as
    // its own click source.
    view = Utils.findRequiredView(source, R.id.tv_offer_price, "field 'tv_offer_price' and method 'offerPrice'");
    target.tv_offer_price = Utils.castView(view, R.id.tv_offer_price, "field 'tv_offer_price'", TextView.class);
    tvOfferPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.offerPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offer_price2, "field 'tv_offer_price2' and method 'offerPrice2'");
    target.tv_offer_price2 = Utils.castView(view, R.id.tv_offer_price2, "field 'tv_offer_price2'", TextView.class);
    tvOfferPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.offerPrice2();
      }
    });
    // These status and list views are bound for display only; none of them receives a click
    // handler.
    target.tv_no_price = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tv_no_price'", TextView.class);
    target.tv_product_gone = Utils.findRequiredViewAsType(source, R.id.tv_product_gone, "field 'tv_product_gone'", TextView.class);
    target.tv_check_all_offerprice_list = Utils.findRequiredViewAsType(source, R.id.tv_check_all_offerprice_list, "field 'tv_check_all_offerprice_list'", TextView.class);
    target.ll_all_offer_price = Utils.findRequiredViewAsType(source, R.id.ll_all_offer_price, "field 'll_all_offer_price'", LinearLayout.class);
    // The container that calls `showAllOffer` is bound as a `LinearLayout`, so its id must not
    // point at another container type.
    view = Utils.findRequiredView(source, R.id.ll_show_all_price, "field 'll_show_all_price' and method 'showAllOffer'");
    target.ll_show_all_price = Utils.castView(view, R.id.ll_show_all_price, "field 'll_show_all_price'", LinearLayout.class);
    llShowAllPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllOffer();
      }
    });
    // The three navigation rows below are bound untyped and only for clicks, so their view types
    // are not checked.
    view = Utils.findRequiredView(source, R.id.rela_product_institution, "method 'toInstitution'");
    relaProductInstitutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInstitution();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_auction_rule, "method 'toRule'");
    relaAuctionRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_product_detial, "method 'toProductDetail'");
    relaProductDetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toProductDetail();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseDetailInfoFragment target = this.target;
    // The first `unbind` nulls `target`, so any later call stops here with an
    // `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingLayout = null;
    target.tv_auction_end_time = null;
    target.tv_introduce = null;
    target.tv_start_price = null;
    target.tv_add_price = null;
    target.tv_auction_time_limit = null;
    target.tv_offer_price = null;
    target.tv_offer_price2 = null;
    target.tv_no_price = null;
    target.tv_product_gone = null;
    target.tv_check_all_offerprice_list = null;
    target.ll_all_offer_price = null;
    target.ll_show_all_price = null;

    // All six listeners capture the fragment, so each is cleared to stop the views from keeping it
    // reachable after unbinding.
    tvOfferPriceView.setOnClickListener(null);
    tvOfferPriceView = null;
    tvOfferPrice2View.setOnClickListener(null);
    tvOfferPrice2View = null;
    llShowAllPriceView.setOnClickListener(null);
    llShowAllPriceView = null;
    relaProductInstitutionView.setOnClickListener(null);
    relaProductInstitutionView = null;
    relaAuctionRuleView.setOnClickListener(null);
    relaAuctionRuleView = null;
    relaProductDetialView.setOnClickListener(null);
    relaProductDetialView = null;
  }
}
