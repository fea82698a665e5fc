/*
 * Binds the three AwesomeTextView buttons of a ReturnGoodsStatusLayout and sends debounced clicks
 * on the middle and right buttons to onClickCancelReturn and onClickQueryProgress. The left button
 * gets a field but no handler. The one-argument constructor searches the layout itself, so its
 * child buttons must already exist when it runs. unbind clears the three fields and the two
 * listeners and may run only once.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class ReturnGoodsStatusLayout_ViewBinding implements Unbinder {
  private ReturnGoodsStatusLayout target;

  private View mMiddleButtonView;

  private View mRightButtonView;

  public ReturnGoodsStatusLayout_ViewBinding(ReturnGoodsStatusLayout target) {
    // The layout is both the target and the search root, because it is itself a View.
    this(target, target);
  }

  public ReturnGoodsStatusLayout_ViewBinding(final ReturnGoodsStatusLayout target, View source) {
    this.target = target;

    View view;
    // The left button gets a field only, so unbind has no listener to remove for it.
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.item_order_left_button, "field 'mLeftButton'", AwesomeTextView.class);
    view = Utils.findRequiredView(source, R.id.item_order_middle_button, "field 'mMiddleButton' and method 'onClickCancelReturn'");
    target.mMiddleButton = Utils.castView(view, R.id.item_order_middle_button, "field 'mMiddleButton'", AwesomeTextView.class);
    mMiddleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_right_button, "field 'mRightButton' and method 'onClickQueryProgress'");
    target.mRightButton = Utils.castView(view, R.id.item_order_right_button, "field 'mRightButton'", AwesomeTextView.class);
    mRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQueryProgress();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsStatusLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mMiddleButton = null;
    target.mRightButton = null;

    // Clearing the listeners means a click after unbind no longer calls into a layout whose button
    // fields are null.
    mMiddleButtonView.setOnClickListener(null);
    mMiddleButtonView = null;
    mRightButtonView.setOnClickListener(null);
    mRightButtonView = null;
  }
}
