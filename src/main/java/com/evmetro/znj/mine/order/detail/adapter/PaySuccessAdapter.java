/*
 * Shows one header row summarising a paid set of orders, or nothing when the list is empty: the
 * total of every order's pay amount and the recipient name and phone of the first order. Its
 * handlers lead to the order detail or list, or back to local life.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

import java.util.List;

public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.HeaderViewHolder> {

    private final List<OrderDetailInfo> mOrders;

    public PaySuccessAdapter(List<OrderDetailInfo> orders) {
        mOrders = orders;
    }

    @Override
    public int getItemCount() {
        // At most one row, so position is always 0 and the first order exists whenever a row is
        // bound.
        return mOrders.isEmpty() ? 0 : 1;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pay_success_header, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        OrderDetailInfo first = mOrders.get(0);
        // Sums payAmount over every order: two orders paying 10.5 and 4.5 show 15.0.
        holder.mBuyerPayAmount.setText(Util.getString(R.string.pay_success_amount, PaySuccessCouponAdapter.sum(mOrders)));
        holder.mRecipient.setText(first.recipientName);
        holder.mPhone.setText(first.recipientPhone);
        holder.mPayStatus.setText(R.string.pay_success);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        BabushkaText mBuyerPayAmount;
        TextView mRecipient;
        TextView mPhone;
        ImageView payStatusImg;
        TextView mPayStatus;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void queryOrderDetail() {
            // Shares the navigation of the voucher header, so both result screens lead to the same
            // places.
            PaySuccessCouponAdapter.toOrders(itemView, mOrders);
        }

        void goOn() {
            NavigationUtil.toLocalLife(itemView.getContext());
        }
    }
}
