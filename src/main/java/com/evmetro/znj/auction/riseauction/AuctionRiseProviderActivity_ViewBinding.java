/*
 * Binds the rising-auction provider page's toolbar, shop image, shop name and address labels, and
 * detail web view onto `AuctionRiseProviderActivity`. It forwards taps on the call row to `call`
 * and on the address row to `toMap`. The image view is Fresco's `SimpleDraweeView`, so the layout
 * must declare that type under its id. The two rows have no activity fields, so the binding keeps
 * them to remove their listeners in `unbind`, which runs once.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseProviderActivity_ViewBinding implements Unbinder {
  private AuctionRiseProviderActivity target;

  /**
   * The call row, whose listener invokes `call`.
   */
  private View scancodepayOrderCallLlView;

  /**
   * The address row, whose listener invokes `toMap`.
   */
  private View scancodepayOrderAddrLlView;

  public AuctionRiseProviderActivity_ViewBinding(AuctionRiseProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseProviderActivity_ViewBinding(final AuctionRiseProviderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
    // The field names differ from the ids they read, which come from the scan-code-pay order
    // layout; only the ids decide which views are bound.
    target.aution_shop_icon = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_icon, "field 'aution_shop_icon'", SimpleDraweeView.class);
    target.autionr_shop_name = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_name, "field 'autionr_shop_name'", TextView.class);
    target.autionr_shop_addr_tv = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_addr_tv, "field 'autionr_shop_addr_tv'", TextView.class);
    // The web view must exist in the layout even if the activity never loads content into it,
    // because this lookup is required.
    target.webview = Utils.findRequiredViewAsType(source, R.id.wv_auctionrise_detail, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.scancodepay_order_call_ll, "method 'call'");
    scancodepayOrderCallLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.scancodepay_order_addr_ll, "method 'toMap'");
    scancodepayOrderAddrLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMap();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseProviderActivity target = this.target;
    // `target` is cleared on the first `unbind`, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTool = null;
    target.aution_shop_icon = null;
    target.autionr_shop_name = null;
    target.autionr_shop_addr_tv = null;
    target.webview = null;

    // Both anonymous handlers hold the activity, so their removal is what lets the rows stop
    // referencing it.
    scancodepayOrderCallLlView.setOnClickListener(null);
    scancodepayOrderCallLlView = null;
    scancodepayOrderAddrLlView.setOnClickListener(null);
    scancodepayOrderAddrLlView = null;
  }
}
