/*
 * Binds an ActionBarLayout's child views into its fields and sends clicks on the back, shopping
 * cart and more views to the layout's handler methods, using ButterKnife. The constructor finds
 * each view under the source root and casts the three clickable ones to TipsLayout. It also keeps
 * those three in private fields so unbind can later detach their listeners. unbind may run only
 * once: it clears the target's fields and the listeners, and a second call throws.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;

public class ActionBarLayout_ViewBinding implements Unbinder {
  private ActionBarLayout target;

  private View backView;

  private View shoppingCartView;

  private View moreView;

  /**
   * Uses the layout itself as the root to search, for layouts that bind their own children.
   */
  public ActionBarLayout_ViewBinding(ActionBarLayout target) {
    this(target, target);
  }

  public ActionBarLayout_ViewBinding(final ActionBarLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent under source, so every one
    // of these ids must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.product_detail_actionbar_back, "field 'mBack' and method 'onBackClick'");
    target.mBack = Utils.castView(view, R.id.product_detail_actionbar_back, "field 'mBack'", TipsLayout.class);
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_shopping_cart, "field 'mShoppingCart' and method 'onClickShoppingCart'");
    target.mShoppingCart = Utils.castView(view, R.id.product_detail_shopping_cart, "field 'mShoppingCart'", TipsLayout.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_more, "field 'mMore' and method 'onMoreClick'");
    target.mMore = Utils.castView(view, R.id.product_detail_more, "field 'mMore'", TipsLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClick();
      }
    });
    // These two views get no listener, so unbind only clears their fields.
    target.mActionbarBg = Utils.findRequiredView(source, R.id.product_detail_actionbar_bg, "field 'mActionbarBg'");
    target.mDivider = Utils.findRequiredView(source, R.id.product_detail_actionbar_divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    ActionBarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.mBack = null;
    target.mShoppingCart = null;
    target.mMore = null;
    target.mActionbarBg = null;
    target.mDivider = null;

    backView.setOnClickListener(null);
    backView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
