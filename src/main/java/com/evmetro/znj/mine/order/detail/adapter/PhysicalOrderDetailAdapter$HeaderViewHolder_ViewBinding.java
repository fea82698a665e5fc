/*
 * Binds the header holder of a physical-goods order detail to its layout. The constructor fills 23
 * holder fields with typed lookups: status image, status text and countdown, recipient details,
 * note, store, labels, return-goods area, refusal reason, order number, times, payment style,
 * flexbox, amounts and fee. It then wires the shop-title row to the holder's goToShopHome method
 * through a debouncing listener. unbind reverses this: it nulls those 23 fields, detaches the
 * row's listener and refuses a second call.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;

public class PhysicalOrderDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it both as the object to clear and
   * as the already-unbound flag.
   */
  private PhysicalOrderDetailAdapter.HeaderViewHolder target;

  /**
   * The shop-title row has no field on the holder, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View relShopTitleView;

  public PhysicalOrderDetailAdapter$HeaderViewHolder_ViewBinding(
      final PhysicalOrderDetailAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws when the id is missing from source or the view has another class.
    // The layout used with this holder must therefore supply all 23 ids with matching widget
    // types, including custom ones such as MoneyTextView, SummaryAmountLayout and
    // OrderStatusLabelView.
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'statusImg'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'statusText'", TextView.class);
    target.statusCountTime = Utils.findRequiredViewAsType(source, R.id.pay_count_down, "field 'statusCountTime'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.recipient_nickname, "field 'nickName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.recipient_phone, "field 'mPhone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.recipient_address, "field 'address'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.recipient_arrow, "field 'arrow'", ImageView.class);
    target.noteContainer = Utils.findRequiredViewAsType(source, R.id.buy_note, "field 'noteContainer'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.payed_buyer_note, "field 'remark'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.order_store_name, "field 'storeName'", TextImageView.class);
    target.orderStatusLabelView = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field 'orderStatusLabelView'", OrderStatusLabelView.class);
    target.returnGoodsContainer = Utils.findRequiredViewAsType(source, R.id.linear_return_goods, "field 'returnGoodsContainer'", LinearLayout.class);
    target.peroidTv = Utils.findRequiredViewAsType(source, R.id.peroid, "field 'peroidTv'", TextView.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'rightArrow'", ImageView.class);
    target.refuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'refuseReason'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_detail_no, "field 'orderNo'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
    target.timeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'timeType'", TextView.class);
    target.payStyle = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_category, "field 'payStyle'", TextView.class);
    target.mFlexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexBoxLayout'", FlexboxLayout.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.real_fee, "field 'pay'", MoneyTextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.order_logistics_fee, "field 'fee'", PlaceHolderTextView.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.order_amount_container, "field 'amountLayout'", SummaryAmountLayout.class);
    // This row is looked up only for its click. The description string names the method so that a
    // missing view points to goToShopHome.
    view = Utils.findRequiredView(source, R.id.rel_shop_title, "method 'goToShopHome'");
    relShopTitleView = view;
    // Clicks that arrive before the debouncer re-enables itself on the next main-thread pass are
    // dropped, so a quick double tap on the shop title opens the shop home once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToShopHome();
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalOrderDetailAdapter.HeaderViewHolder target = this.target;
    // Reading the field into a local and then nulling it means a second unbind sees null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here match the 23 assigned in the constructor. A field added to or
    // removed from one list has to change in the other, or the holder keeps a view after unbind.
    target.statusImg = null;
    target.statusText = null;
    target.statusCountTime = null;
    target.nickName = null;
    target.mPhone = null;
    target.address = null;
    target.arrow = null;
    target.noteContainer = null;
    target.remark = null;
    target.storeName = null;
    target.orderStatusLabelView = null;
    target.returnGoodsContainer = null;
    target.peroidTv = null;
    target.rightArrow = null;
    target.refuseReason = null;
    target.orderNo = null;
    target.payTime = null;
    target.timeType = null;
    target.payStyle = null;
    target.mFlexBoxLayout = null;
    target.pay = null;
    target.fee = null;
    target.amountLayout = null;

    // The listener is removed before the reference is dropped. Otherwise the view's anonymous
    // listener would keep the holder reachable.
    relShopTitleView.setOnClickListener(null);
    relShopTitleView = null;
  }
}
