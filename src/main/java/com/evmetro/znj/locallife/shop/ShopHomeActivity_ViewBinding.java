/*
 * Binds the shop home screen: a view pager with its tab layout, the shop picture, name and goods
 * counts, two message badges, the back, search and settings controls, and three clickable rows.
 * Each control forwards debounced clicks to its own handler. The introduce, addr and tell rows all
 * call shopIntroduceClick with the tapped row, so the handler must tell them apart by that
 * argument. unbind clears the eleven view fields, detaches all six listeners, and throws if it is
 * called twice.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  /**
   * There is one saved view per click listener, six in all, so unbind can detach each one; the
   * three row views have no matching field on the activity.
   */
  private View backIvView;

  private View searchTvView;

  private View settingIvView;

  private View shopIntroduceRelaView;

  private View shopAddrRelaView;

  private View shopTellRelaView;

  /**
   * Searches the window's decor view, so every required id must already be in the activity's
   * content when this runs, or the lookup throws.
   */
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.shop_home_viewpager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.shopPic = Utils.findRequiredViewAsType(source, R.id.shop_draweeview_pic, "field 'shopPic'", SimpleDraweeView.class);
    target.messagePointBv = Utils.findRequiredViewAsType(source, R.id.settings_point_iv, "field 'messagePointBv'", BadgeView.class);
    target.messageNumBv = Utils.findRequiredViewAsType(source, R.id.settings_num_iv, "field 'messageNumBv'", BadgeView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopName'", TextView.class);
    target.shopGoodsNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_num_tv, "field 'shopGoodsNum'", TextView.class);
    target.shopGoodsSalesNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_salesnum_tv, "field 'shopGoodsSalesNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_home_search_tv, "field 'searchTv' and method 'toSearch'");
    target.searchTv = Utils.castView(view, R.id.shop_home_search_tv, "field 'searchTv'", AwesomeTextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_iv, "field 'settingIv' and method 'setting'");
    target.settingIv = Utils.castView(view, R.id.settings_iv, "field 'settingIv'", ImageView.class);
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
    // This row binds only a method, not a field, so the activity keeps no reference to it and
    // unbind just removes the listener.
    view = Utils.findRequiredView(source, R.id.shop_introduce_rela, "method 'shopIntroduceClick'");
    shopIntroduceRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks at click time that the clicked view is a RelativeLayout before passing
        // it on; that view is the row itself, since this listener is set only on this row.
        target.shopIntroduceClick(Utils.castParam(v, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
      }
    });
    // Same handler as the row above; the row passed in is what lets shopIntroduceClick tell a tap
    // here from a tap on the other two.
    view = Utils.findRequiredView(source, R.id.shop_addr_rela, "method 'shopIntroduceClick'");
    shopAddrRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopIntroduceClick(Utils.castParam(v, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_rela, "method 'shopIntroduceClick'");
    shopTellRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopIntroduceClick(Utils.castParam(v, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    ShopHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mTabLayout = null;
    target.shopPic = null;
    target.messagePointBv = null;
    target.messageNumBv = null;
    target.shopName = null;
    target.shopGoodsNum = null;
    target.shopGoodsSalesNum = null;
    target.mBackIv = null;
    target.searchTv = null;
    target.settingIv = null;

    // Each saved view is nulled only after its listener is detached, because it is the binding's
    // only handle to that view.
    backIvView.setOnClickListener(null);
    backIvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    settingIvView.setOnClickListener(null);
    settingIvView = null;
    shopIntroduceRelaView.setOnClickListener(null);
    shopIntroduceRelaView = null;
    shopAddrRelaView.setOnClickListener(null);
    shopAddrRelaView = null;
    shopTellRelaView.setOnClickListener(null);
    shopTellRelaView = null;
  }
}
