/*
 * Wires a GoodsListActivity's views and click handlers with ButterKnife. The constructors look up
 * each required view by id, store it in the activity's fields and attach debounced click listeners
 * that call back into the activity; unbind undoes this. The three view2131... fields keep the
 * clickable views so unbind can detach their listeners after the activity's own fields are nulled.
 * The activity's content must already be set when binding runs, because every lookup is required
 * and throws if its id is missing.
 */
package com.evmetro.znj.locallife.twolevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, so a second unbind call fails.
   */
  private GoodsListActivity target;

  private View backIvView;

  private View searchEditTextView;

  private View jumpAreaFrameView;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.goods_list_back, "field 'backIv' and method 'back'");
    target.backIv = Utils.castView(view, R.id.goods_list_back, "field 'backIv'", ImageView.class);
    // Kept so unbind can still reach this view after target.backIv has been cleared.
    backIvView = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // rapid double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_list_edittext, "field 'searchEditText' and method 'toSearch'");
    target.searchEditText = Utils.castView(view, R.id.goods_list_edittext, "field 'searchEditText'", TextView.class);
    searchEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch();
      }
    });
    // These three views are bound as fields only, with no click handler, so unbind just nulls
    // them.
    target.goodsListSelectLayout = Utils.findRequiredViewAsType(source, R.id.goodlsit_sel_layout, "field 'goodsListSelectLayout'", GoodsListSelectLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_goods_list, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goodslist_jump_area_fl, "field 'jumpAreaFrame' and method 'jumpArea'");
    target.jumpAreaFrame = Utils.castView(view, R.id.goodslist_jump_area_fl, "field 'jumpAreaFrame'", FrameLayout.class);
    jumpAreaFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpArea();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // Guards against a double unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.searchEditText = null;
    target.goodsListSelectLayout = null;
    target.adView = null;
    target.mPullToRefreshRecyclerView = null;
    target.jumpAreaFrame = null;

    // Removing the listeners drops the anonymous classes, which capture the activity through the
    // final target parameter.
    backIvView.setOnClickListener(null);
    backIvView = null;
    searchEditTextView.setOnClickListener(null);
    searchEditTextView = null;
    jumpAreaFrameView.setOnClickListener(null);
    jumpAreaFrameView = null;
  }
}
