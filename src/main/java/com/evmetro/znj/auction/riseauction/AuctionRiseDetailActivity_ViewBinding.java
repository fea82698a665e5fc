/*
 * Binds the rising-auction detail activity's toolbar badge, right toolbar view, pager and tab
 * layout to its fields. It sends toolbar taps to `rightClick` and `leftClick` through debounced
 * listeners. The right view is both a field and a click source; the left view is only a click
 * source, so the binding keeps both clickable views to detach them in `unbind`. `unbind` clears
 * fields first, then listeners, and may run only once.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.main.widget.BadgeView;

public class AuctionRiseDetailActivity_ViewBinding implements Unbinder {
  private AuctionRiseDetailActivity target;

  /**
   * The right toolbar view, also exposed to the activity as `rightView`; kept here for listener
   * removal.
   */
  private View toolbarRightView;

  /**
   * The left toolbar view, which has no activity field, so this is its only stored reference.
   */
  private View toolbarLeftView;

  public AuctionRiseDetailActivity_ViewBinding(AuctionRiseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionRiseDetailActivity_ViewBinding(final AuctionRiseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mesageBadgeView = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_point_iv, "field 'mesageBadgeView'", BadgeView.class);
    // `rightView` is assigned without a cast, so any view type under this id is accepted; only its
    // presence is checked.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'rightView' and method 'rightClick'");
    target.rightView = view;
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightClick();
      }
    });
    // `mPager` must be the app's `SlideViewPager`; a plain pager under this id fails the type
    // check.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", SlideViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'leftClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    AuctionRiseDetailActivity target = this.target;
    // A repeated `unbind` throws here because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mesageBadgeView = null;
    target.rightView = null;
    target.mPager = null;
    target.mTabLayout = null;

    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
