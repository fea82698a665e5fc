/*
 * Connects ReturnGoodsActivity to its layout: it finds the toolbar, the sended, xuni, xuni01 and
 * real layouts, the coupon and amount widgets, the goods info views and the explanation editor in
 * one root view and stores each on the activity. Four views get debounced click handlers:
 * allCheckBox calls allSelectClick, submitButton calls submit, sendedReasonTv calls
 * showSendedReasonDialog, and the regoods_order_ll view calls toGoodsDetail. Each clickable view
 * is also kept here so unbind can detach its listener after the activity's fields are nulled.
 */
package com.evmetro.znj.mine.returngoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsActivity target;

  private View allCheckBoxView;

  private View submitButtonView;

  private View sendedReasonTvView;

  /**
   * Only regoodsOrderLlView holds the regoods_order_ll view, because the activity has no field for it.
   */
  private View regoodsOrderLlView;

  /**
   * Searches the activity's decor view, so the content view must be set before this runs.
   */
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming its field, if the id is missing or the view has another
    // type.
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.returngoods_sended_ll = Utils.findRequiredViewAsType(source, R.id.returngoods_sended, "field 'returngoods_sended_ll'", LinearLayout.class);
    target.xuniLayout = Utils.findRequiredViewAsType(source, R.id.returngoods_xuni_ll, "field 'xuniLayout'", LinearLayout.class);
    target.xuni01Layout = Utils.findRequiredViewAsType(source, R.id.returngoods_xuni_01_ll, "field 'xuni01Layout'", LinearLayout.class);
    target.realLayout = Utils.findRequiredViewAsType(source, R.id.returngoods_real_ll, "field 'realLayout'", LinearLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.regoods_coupon_layout, "field 'couponLayout'", RegoodsCouponLayout.class);
    // allCheckBox is bound as an ImageView, so the view at all_sel_check must be one or the cast
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.all_sel_check, "field 'allCheckBox' and method 'allSelectClick'");
    target.allCheckBox = Utils.castView(view, R.id.all_sel_check, "field 'allCheckBox'", ImageView.class);
    allCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv_button, "field 'submitButton' and method 'submit'");
    target.submitButton = Utils.castView(view, R.id.submit_tv_button, "field 'submitButton'", TextView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.sended_goods_img, "field 'goodsImg'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.sended_goods_name, "field 'goodsName'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.sended_goods_num, "field 'goodsNum'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.sended_goods_price, "field 'goodsPrice'", TextView.class);
    // numsEditText is typed as TextView, so any TextView subclass, including an EditText, passes
    // the cast.
    target.numsEditText = Utils.findRequiredViewAsType(source, R.id.regoods_nums_edittext, "field 'numsEditText'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.regods_money_tv, "field 'moneyTv'", MoneyTextView.class);
    view = Utils.findRequiredView(source, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv' and method 'showSendedReasonDialog'");
    target.sendedReasonTv = Utils.castView(view, R.id.returngoodse_sended_sel_tv, "field 'sendedReasonTv'", TextView.class);
    sendedReasonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSendedReasonDialog();
      }
    });
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.regoods_inof_tv, "field 'explainTv'", TextView.class);
    // regoodedExplainTv must be a ScrollEditText; a plain EditText under this id would fail the
    // cast.
    target.regoodedExplainTv = Utils.findRequiredViewAsType(source, R.id.regoods_explain_edit, "field 'regoodedExplainTv'", ScrollEditText.class);
    target.wordNumtv = Utils.findRequiredViewAsType(source, R.id.regoods_word_num_tv, "field 'wordNumtv'", TextView.class);
    target.addNumLayout = Utils.findRequiredViewAsType(source, R.id.regoods_num_layout, "field 'addNumLayout'", RegoodsAddnumLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout_ll, "field 'bottomLayout'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout_ll, "field 'editLayout'", LinearLayout.class);
    // The description names only toGoodsDetail because this view is clicked but never stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.regoods_order_ll, "method 'toGoodsDetail'");
    regoodsOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGoodsDetail();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls match the constructor's assignments one for one; keep both in step when adding a
    // view.
    target.actionbar = null;
    target.returngoods_sended_ll = null;
    target.xuniLayout = null;
    target.xuni01Layout = null;
    target.realLayout = null;
    target.couponLayout = null;
    target.allCheckBox = null;
    target.submitButton = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsNum = null;
    target.goodsPrice = null;
    target.numsEditText = null;
    target.moneyTv = null;
    target.sendedReasonTv = null;
    target.explainTv = null;
    target.regoodedExplainTv = null;
    target.wordNumtv = null;
    target.addNumLayout = null;
    target.bottomLayout = null;
    target.editLayout = null;

    // Each saved view is non-null here, because a failed lookup would have thrown before the
    // constructor returned.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    sendedReasonTvView.setOnClickListener(null);
    sendedReasonTvView = null;
    regoodsOrderLlView.setOnClickListener(null);
    regoodsOrderLlView = null;
  }
}
