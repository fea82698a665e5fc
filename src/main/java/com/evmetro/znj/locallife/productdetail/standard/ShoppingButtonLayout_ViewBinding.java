/*
 * Binds a shopping button bar to its no-stock, buy and add-to-cart buttons, and forwards debounced
 * clicks on the last two to onClickBuyNow and onAddCartClick. The bar can bind itself by searching
 * its own children, or it can be bound against another source view. unbind clears the three fields
 * and both listeners.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShoppingButtonLayout_ViewBinding implements Unbinder {
  private ShoppingButtonLayout target;

  private View btnBuyView;

  private View btnAddCartView;

  /**
   * Uses the layout as both target and source, so all three button ids must resolve among the
   * layout's own descendants.
   */
  public ShoppingButtonLayout_ViewBinding(ShoppingButtonLayout target) {
    this(target, target);
  }

  public ShoppingButtonLayout_ViewBinding(final ShoppingButtonLayout target, View source) {
    this.target = target;

    View view;
    // mBtnNoStock gets no click listener, so unbind only nulls its field.
    target.mBtnNoStock = Utils.findRequiredViewAsType(source, R.id.btn_no_stock, "field 'mBtnNoStock'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClickBuyNow'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'mBtnAddCart' and method 'onAddCartClick'");
    target.mBtnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'mBtnAddCart'", Button.class);
    btnAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCartClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingButtonLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNoStock = null;
    target.mBtnBuy = null;
    target.mBtnAddCart = null;

    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnAddCartView.setOnClickListener(null);
    btnAddCartView = null;
  }
}
