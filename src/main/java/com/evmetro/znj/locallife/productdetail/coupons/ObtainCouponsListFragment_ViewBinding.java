/*
 * Binds a coupon-list fragment's OK button and recycler view from an inflated view tree, and
 * routes debounced OK clicks to onClickComplete. unbind undoes both, so the fragment stops holding
 * those views. The constructor must run first, because unbind dereferences the button reference it
 * saves.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ObtainCouponsListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private ObtainCouponsListFragment target;

  private View btnOkView;

  public ObtainCouponsListFragment_ViewBinding(final ObtainCouponsListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClickComplete'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickComplete();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ObtainCouponsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mRecyclerView = null;

    // Detaching the listener drops the view's reference to the anonymous class that captured the
    // fragment.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
