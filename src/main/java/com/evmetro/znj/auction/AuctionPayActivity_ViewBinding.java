/*
 * Binds the auction payment screen's views onto fields of `AuctionPayActivity` and sends taps on
 * the pay button to its `pay` method. The constructor looks up each view by id under the given
 * root and casts it to the field's type. ButterKnife's `Utils` throws if a required view is
 * missing or has the wrong type, so a layout mismatch fails at bind time rather than later. The
 * binding keeps the activity and the clickable view until `unbind`, which clears every field and
 * the listener and may be called only once.
 */
package com.evmetro.znj.auction;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.RecipientLayout;
import com.evmetro.znj.login.widget.ClearEditText;

public class AuctionPayActivity_ViewBinding implements Unbinder {
  private AuctionPayActivity target;

  /**
   * The pay button has no field on the activity, so this reference is the only way `unbind` can
   * reach it to remove its listener.
   */
  private View btnPayView;

  public AuctionPayActivity_ViewBinding(AuctionPayActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionPayActivity_ViewBinding(final AuctionPayActivity target, View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    target.mRecipientLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_recipient_layout, "field 'mRecipientLayout'", RecipientLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_auction_name, "field 'tvName'", TextView.class);
    target.offerPrice = Utils.findRequiredViewAsType(source, R.id.tv_auction_price, "field 'offerPrice'", MoneyTextView.class);
    target.relFee = Utils.findRequiredViewAsType(source, R.id.rel_fee, "field 'relFee'", RelativeLayout.class);
    target.freePrice = Utils.findRequiredViewAsType(source, R.id.tv_auction_free, "field 'freePrice'", MoneyTextView.class);
    // `remarkContainer` is bound as a plain `View`, so no type check applies to it, unlike the
    // typed lookups around it.
    target.remarkContainer = Utils.findRequiredView(source, R.id.remark, "field 'remarkContainer'");
    target.relNum = Utils.findRequiredViewAsType(source, R.id.rel_num, "field 'relNum'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_auction_num, "field 'tvNum'", TextView.class);
    target.availableMoney = Utils.findRequiredViewAsType(source, R.id.tv_available_money, "field 'availableMoney'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.auction_pay_money, "field 'payMoney'", MoneyTextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_auction_remark, "field 'etRemark'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'pay'");
    btnPayView = view;
    // ButterKnife's debouncing listener ignores further taps until the current one has been
    // dispatched, so a quick double tap calls `pay` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionPayActivity target = this.target;
    // The target is nulled just below, so a second `unbind` reaches this check and throws instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.mRecipientLayout = null;
    target.tvName = null;
    target.offerPrice = null;
    target.relFee = null;
    target.freePrice = null;
    target.remarkContainer = null;
    target.relNum = null;
    target.tvNum = null;
    target.availableMoney = null;
    target.payMoney = null;
    target.etRemark = null;

    // The anonymous listener captures the activity; removing it stops the button from keeping the
    // activity reachable after unbinding.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
