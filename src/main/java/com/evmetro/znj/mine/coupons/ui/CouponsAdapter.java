/*
 * Binds cash coupons into CouponsItemLayout rows and tracks which ones the user ticks. mOffered is
 * fixed per adapter and decides whether rows show an obtain button. setItems swaps the list, sets
 * checkability and clears all ticks. getChecked returns the live ticked list, so it reflects later
 * taps.
 */
package com.evmetro.znj.mine.coupons.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Cash coupons, one CouponsItemLayout each. Coupons the user holds can be checked (when
 * checkable); coupons on offer show their obtain button.
 */
public class CouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final boolean mOffered;
    private List<CouponsInfo> mItems = new ArrayList<>();
    private final ArrayList<CouponsInfo> mChecked = new ArrayList<>();
    private boolean mCheckable = true;

    public CouponsAdapter(boolean offered) {
        mOffered = offered;
    }

    public void setItems(List<CouponsInfo> items, boolean checkable) {
        mItems = items;
        mCheckable = checkable;
        mChecked.clear();
        notifyDataSetChanged();
    }

    public ArrayList<CouponsInfo> getChecked() {
        return mChecked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_coupons_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponsItemLayout item = (CouponsItemLayout) holder.itemView;
        CouponsInfo coupon = mItems.get(position);
        item.setData(coupon, mOffered);
        item.setChecked(mChecked.contains(coupon));
        // Rows get a toggle only for held coupons while the adapter is checkable. The listener is
        // set on every bind because a recycled view keeps the previous one.
        item.setOnClickListener(!mCheckable || mOffered ? null : v -> {
            // remove returns false when the coupon was not ticked, so one tap adds it and the next
            // tap removes it.
            if (!mChecked.remove(coupon)) {
                mChecked.add(coupon);
            }
            item.setChecked(mChecked.contains(coupon));
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
