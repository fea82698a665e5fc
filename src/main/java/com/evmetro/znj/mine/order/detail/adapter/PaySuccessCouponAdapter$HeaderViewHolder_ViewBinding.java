/*
 * Binds a coupon pay-success header holder to its layout. The constructor looks up four typed
 * views for the holder's fields and attaches debouncing click listeners to the button container
 * and the go-on view. Those two views are kept so that unbind can clear their listeners. unbind
 * nulls the holder's fields and throws if it is called a second time.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PaySuccessCouponAdapter.HeaderViewHolder target;

  private View buttonConatinerView;

  private View goOnView;

  public PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding(
      final PaySuccessCouponAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // The container id serves two roles: it fills the mButtonConatiner field and it is the click
    // target, so the view is looked up once and then type-checked by castView.
    view = Utils.findRequiredView(source, R.id.query_order_goback_home_container, "field 'mButtonConatiner' and method 'queryOrder'");
    target.mButtonConatiner = Utils.castView(view, R.id.query_order_goback_home_container, "field 'mButtonConatiner'", LinearLayout.class);
    buttonConatinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A tap anywhere on the container calls the holder's queryOrder method. The
        // AwesomeTextView field of the same name, bound on the next line, gets no listener of its
        // own.
        target.queryOrder();
      }
    });
    target.queryOrder = Utils.findRequiredViewAsType(source, R.id.query_order, "field 'queryOrder'", AwesomeTextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    target.mNoFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.no_flex_box_layout, "field 'mNoFlexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
    goOnView = view;
    // Debounced like the container, so a rapid double tap calls goOn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOn();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessCouponAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonConatiner = null;
    target.queryOrder = null;
    target.mFlexboxLayout = null;
    target.mNoFlexboxLayout = null;

    // Both stored views have their listeners removed before the references are dropped, so no
    // listener keeps the holder reachable.
    buttonConatinerView.setOnClickListener(null);
    buttonConatinerView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
