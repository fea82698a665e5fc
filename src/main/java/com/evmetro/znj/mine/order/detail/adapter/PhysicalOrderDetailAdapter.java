/*
 * Lays out one order as a list: position 0 is a header with its status, pay countdown, recipient,
 * remark, store, return state, numbers and amounts, and each later position is one of its goods.
 * setData replaces the order and redraws everything; until it is called the list is empty. Goods
 * rows show a return button while the order is sent or done and the product has no live return,
 * and they show a return status view whenever a return id exists.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderGoodsInfo;
import com.evmetro.znj.mine.order.aftersales.ReturnGoodsStatusLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

public class PhysicalOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setData; binds read it only after setData has made the count non-zero.
     */
    private OrderDetailInfo mInfo;

    public void setData(OrderDetailInfo info) {
        mInfo = info;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header plus one row per product: an order with three goods gives 4 rows.
        return mInfo == null ? 0 : 1 + mInfo.goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and 1 a goods row; onCreateViewHolder branches on the same split.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new HeaderViewHolder(inflater.inflate(R.layout.layout_order_detail_header, parent, false));
        }
        return new GoodsViewHolder(inflater.inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
        } else {
            ((GoodsViewHolder) holder).bind(mInfo.goods.get(position - 1));
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView statusImg;
        TextView statusText;
        TextView statusCountTime;
        TextView nickName;
        TextView mPhone;
        TextView address;
        ImageView arrow;
        LinearLayout noteContainer;
        TextView remark;
        TextImageView storeName;
        OrderStatusLabelView orderStatusLabelView;
        LinearLayout returnGoodsContainer;
        TextView peroidTv;
        ImageView rightArrow;
        TextView refuseReason;
        TextView orderNo;
        TextView payTime;
        TextView timeType;
        TextView payStyle;
        FlexboxLayout mFlexBoxLayout;
        MoneyTextView pay;
        PlaceHolderTextView fee;
        SummaryAmountLayout amountLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            OrderDetailInfo info = mInfo;
            orderStatusLabelView.setStatus(info.status);
            statusText.setText(orderStatusLabelView.getText());
            // what is left of the time to pay, reckoned on the server's clock
            long left = info.payDeadline - info.serverTime;
            // Shown only for unpaid orders with time left; the text below is set even when hidden.
            statusCountTime.setVisibility(info.status == OrderDetailInfo.STATUS_UNPAID && left > 0 ? View.VISIBLE : View.GONE);
            // Divides by 60 and rounds up: 61 left gives 2, 60 gives 1 and 1 gives 1.
            statusCountTime.setText(Util.getString(R.string.order_pay_count_down, (left + 59) / 60));
            nickName.setText(info.recipientName);
            mPhone.setText(info.recipientPhone);
            address.setText(info.recipientAddress);
            arrow.setVisibility(View.GONE);
            noteContainer.setVisibility(StringUtils.isEmpty(info.remark) ? View.GONE : View.VISIBLE);
            remark.setText(info.remark);
            storeName.setText(info.storeName);
            // A return id above 0 marks a return on the order; without one the section is hidden,
            // but its texts are still filled.
            returnGoodsContainer.setVisibility(info.returnId > 0 ? View.VISIBLE : View.GONE);
            peroidTv.setText(info.returnStatus);
            refuseReason.setText(info.refuseReason);
            orderNo.setText(info.orderSn);
            timeType.setText(R.string.order_create_time);
            payTime.setText(Util.formatTime(info.createTime));
            payStyle.setText(info.payMethod);
            // Cleared first so a rebind doesn't append the codes a second time.
            mFlexBoxLayout.removeAllViews();
            for (String code : info.voucherCodes) {
                TextView codeView = new TextView(itemView.getContext());
                codeView.setText(code);
                mFlexBoxLayout.addView(codeView);
            }
            amountLayout.setTotalAmount(info.totalAmount);
            amountLayout.setTotalLogisticsAmount(info.logisticsFee);
            amountLayout.setCouponsAmount(info.couponAmount);
            // The logistics fee appears both in the summary layout and as formatted money text.
            fee.setText(Util.getString(R.string.order_money, info.logisticsFee));
            pay.setAmount(info.payAmount);
        }

        void goToShopHome() {
            Bundle bundle = new Bundle();
            // The shop screen reads the store id from the bundle under this key.
            bundle.putInt("intent_key_store_id", mInfo.storeId);
            NavigationUtil.toShopHome(itemView.getContext(), bundle);
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView returnButton;
        final ReturnGoodsStatusLayout returnStatus;

        GoodsViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.order_goods_name);
            price = itemView.findViewById(R.id.order_goods_price);
            returnButton = itemView.findViewById(R.id.order_goods_return);
            returnStatus = itemView.findViewById(R.id.order_goods_return_status);
        }

        void bind(OrderGoodsInfo goods) {
            name.setText(goods.productName);
            price.setText(Util.getString(R.string.order_goods_price, goods.price, goods.num));
            // goods on their way or received can go back, once at a time
            int status = mInfo.status;
            // A cancelled return counts as none: with the order SENT, returnId 5 and a cancelled
            // status, the return button shows again while the status view still shows the
            // cancelled return.
            boolean returning = goods.returnId > 0 && goods.returnStatus != ReturnGoodsInfo.STATUS_CANCELLED;
            returnButton.setVisibility((status == OrderDetailInfo.STATUS_SENT || status == OrderDetailInfo.STATUS_DONE)
                    && !returning ? View.VISIBLE : View.GONE);
            // Set again on every bind, so a recycled row opens the return for the product it now
            // shows.
            returnButton.setOnClickListener(v -> NavigationUtil.toReturnGoods(v.getContext(), mInfo.orderId, goods.productId));
            returnStatus.setVisibility(goods.returnId > 0 ? View.VISIBLE : View.GONE);
            // Filled even when hidden; a product with no return passes id 0.
            returnStatus.setData(goods.returnId, goods.returnStatus, goods.returnStatusText);
        }
    }
}
