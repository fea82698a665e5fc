/*
 * Binds the shopping-cart screen's views to ShoppingCartActivity fields with ButterKnife, and
 * sends taps on the pay view to payIt and taps on the select-all label to doToggleAllSelectButton.
 * The constructor does every lookup and sets up every listener in one pass. unbind undoes that
 * work and may run only once, after which the activity's view fields are null.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Holds the pay view so that unbind can detach its click listener.
   */
  private View payItView;

  /**
   * Holds the select-all label, which has no field on the activity, so that its listener can still
   * be removed in unbind.
   */
  private View shoppingCartSelectAllTvView;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_recycler, "field 'mPullToRefreshRecyclerView'", PullToRefreshSwipeLayoutInRecyclerView.class);
    target.mSelectAllChk = Utils.findRequiredViewAsType(source, R.id.shopping_cart_select_all_chk, "field 'mSelectAllChk'", RoundCheckBox.class);
    // One lookup serves both the field and the click binding, and the message string names both in
    // any missing-view error.
    view = Utils.findRequiredView(source, R.id.shopping_cart_pay_it, "field 'mPayIt' and method 'payIt'");
    target.mPayIt = Utils.castView(view, R.id.shopping_cart_pay_it, "field 'mPayIt'", TextView.class);
    payItView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread's next pass,
    // so a quick double tap calls payIt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payIt();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mBottomBox = Utils.findRequiredView(source, R.id.shopping_cart_bottom_box, "field 'mBottomBox'");
    target.mSum = Utils.findRequiredViewAsType(source, R.id.shopping_cart_sum, "field 'mSum'", TextView.class);
    target.mSumTv = Utils.findRequiredViewAsType(source, R.id.shopping_cart_sum_tv, "field 'mSumTv'", TextView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.shopping_cart_rmb, "field 'rmb'", TextView.class);
    // The toggle is wired to the label rather than to mSelectAllChk; this binding adds no listener
    // to the check box itself.
    view = Utils.findRequiredView(source, R.id.shopping_cart_select_all_tv, "method 'doToggleAllSelectButton'");
    shoppingCartSelectAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doToggleAllSelectButton();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshRecyclerView = null;
    target.mSelectAllChk = null;
    target.mPayIt = null;
    target.mToolbar = null;
    target.mBottomBox = null;
    target.mSum = null;
    target.mSumTv = null;
    target.rmb = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    payItView.setOnClickListener(null);
    payItView = null;
    shoppingCartSelectAllTvView.setOnClickListener(null);
    shoppingCartSelectAllTvView = null;
  }
}
