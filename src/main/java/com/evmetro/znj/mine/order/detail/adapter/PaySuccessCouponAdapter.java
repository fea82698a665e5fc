/*
 * Shows one header row listing the voucher codes of a paid set of orders, with a placeholder when
 * there are none. It also holds two helpers that the plain result header uses: sum adds up pay
 * amounts, and toOrders picks where the order button leads. The row exists only when the list has
 * at least one order.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.util.NavigationUtil;

import java.util.List;

public class PaySuccessCouponAdapter extends RecyclerView.Adapter<PaySuccessCouponAdapter.HeaderViewHolder> {

    private final List<OrderDetailInfo> mOrders;

    public PaySuccessCouponAdapter(List<OrderDetailInfo> orders) {
        mOrders = orders;
    }

    static double sum(List<OrderDetailInfo> orders) {
        // Starts at 0, so an empty list sums to 0.
        double sum = 0;
        for (OrderDetailInfo order : orders) {
            sum += order.payAmount;
        }
        return sum;
    }

    /** One order opens its detail; several, the list of orders. */
    static void toOrders(View view, List<OrderDetailInfo> orders) {
        // Any size other than one, zero included, opens the list; the headers call this only when
        // there is at least one order.
        if (orders.size() == 1) {
            NavigationUtil.toOrderDetail(view.getContext(), orders.get(0).orderId);
        } else {
            NavigationUtil.toOrderList(view.getContext(), 0);
        }
    }

    @Override
    public int getItemCount() {
        return mOrders.isEmpty() ? 0 : 1;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pay_success_coupon_header, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        // The holder may be bound again, so old code views are cleared before every code of every
        // order is added in list order.
        holder.mFlexboxLayout.removeAllViews();
        for (OrderDetailInfo order : mOrders) {
            for (String code : order.voucherCodes) {
                TextView codeView = new TextView(holder.itemView.getContext());
                codeView.setText(code);
                holder.mFlexboxLayout.addView(codeView);
            }
        }
        // For example, two orders with no codes leave the flexbox empty, so the placeholder is
        // shown instead.
        holder.mNoFlexboxLayout.setVisibility(holder.mFlexboxLayout.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mButtonConatiner;
        AwesomeTextView queryOrder;
        FlexboxLayout mFlexboxLayout;
        FlexboxLayout mNoFlexboxLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void queryOrder() {
            toOrders(itemView, mOrders);
        }

        void goOn() {
            NavigationUtil.toLocalLife(itemView.getContext());
        }
    }
}
