/*
 * Assigns GoodsAllDiscussActivity's toolbar, goods image and goods name views, and routes taps on
 * btn_post to postNewForum. unbind clears the fields and the listener once.
 */
package com.evmetro.znj.community.forum;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class GoodsAllDiscussActivity_ViewBinding implements Unbinder {
  private GoodsAllDiscussActivity target;

  private View btnPostView;

  public GoodsAllDiscussActivity_ViewBinding(GoodsAllDiscussActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAllDiscussActivity_ViewBinding(final GoodsAllDiscussActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.goodsImgIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsImgIv'", SimpleDraweeView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.iv_goods_name, "field 'goodsNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'postNewForum'");
    btnPostView = view;
    // Debounced, so a quick double tap on btn_post calls postNewForum once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postNewForum();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAllDiscussActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.goodsImgIv = null;
    target.goodsNameTv = null;

    // Removing the listener drops its captured reference to the activity.
    btnPostView.setOnClickListener(null);
    btnPostView = null;
  }
}
