/*
 * Binds the shop home fragment's recycler view and floating button, and routes debounced button
 * taps to backTop. unbind clears both fields and the listener once; a repeat call throws.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  private View fabButtonView;

  public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
    this.target = target;

    View view;
    target.shopHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_home_fragment_mRecyclerView, "field 'shopHomeRecyclerView'", RecyclerView.class);
    // The description string names both the field and the method, so a missing fab view fails with
    // a message that names both uses.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fabButton' and method 'backTop'");
    target.fabButton = Utils.castView(view, R.id.fab, "field 'fabButton'", ImageView.class);
    fabButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backTop();
      }
    });
  }

  @Override
  public void unbind() {
    ShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopHomeRecyclerView = null;
    target.fabButton = null;

    // Dropping the listener ends the button's hold on the fragment that the listener captured.
    fabButtonView.setOnClickListener(null);
    fabButtonView = null;
  }
}
