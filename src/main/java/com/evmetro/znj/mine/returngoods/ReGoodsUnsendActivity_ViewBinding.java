/*
 * Binds the screen for returning goods not yet sent: it stores the toolbar, goods name, contact,
 * phone and image views on a ReGoodsUnsendActivity, and wires submitButton to submit and
 * unsendReasonTv to showUnsendReasonDialog. Every lookup in the constructor is required, so a
 * missing view fails at bind time, and unbind undoes the fields and listeners exactly once.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class ReGoodsUnsendActivity_ViewBinding implements Unbinder {
  private ReGoodsUnsendActivity target;

  private View submitButtonView;

  private View unsendReasonTvView;

  /**
   * Uses the decor view as the search root, so the content view must already be set.
   */
  public ReGoodsUnsendActivity_ViewBinding(ReGoodsUnsendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReGoodsUnsendActivity_ViewBinding(final ReGoodsUnsendActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    // The submit view is cast into submitButton and also kept in submitButtonView, so unbind can still
    // reach it after the activity's fields are nulled.
    view = Utils.findRequiredView(source, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(view, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // Tapping the reason text opens the reason dialog; debouncing keeps a double tap from opening
    // it twice.
    view = Utils.findRequiredView(source, R.id.returngoods_sel_tv, "field 'unsendReasonTv' and method 'showUnsendReasonDialog'");
    target.unsendReasonTv = Utils.castView(view, R.id.returngoods_sel_tv, "field 'unsendReasonTv'", TextView.class);
    unsendReasonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showUnsendReasonDialog();
      }
    });
    target.unsendgoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'unsendgoodsName'", TextView.class);
    target.unsendContactsTv = Utils.findRequiredViewAsType(source, R.id.unsend_contacts_tv, "field 'unsendContactsTv'", TextView.class);
    target.unsendPhoneTv = Utils.findRequiredViewAsType(source, R.id.unsend_phone_tv, "field 'unsendPhoneTv'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.shop_draweeview_pic, "field 'goodsImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ReGoodsUnsendActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.submitButton = null;
    target.unsendReasonTv = null;
    target.unsendgoodsName = null;
    target.unsendContactsTv = null;
    target.unsendPhoneTv = null;
    target.goodsImg = null;

    // Listeners are removed through the saved views, because the activity fields that held the
    // same views were already cleared above.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    unsendReasonTvView.setOnClickListener(null);
    unsendReasonTvView = null;
  }
}
