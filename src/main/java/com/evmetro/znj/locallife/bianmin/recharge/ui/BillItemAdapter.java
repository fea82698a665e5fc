package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.model.BillAccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of accounts or groups, one line of text each; a tap hands the item on.
 */
class BillItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface Listener {
        /** The line shown for the item. */
        String text(BillAccountBean item);

        void onClick(BillAccountBean item);
    }

    private final Listener mListener;
    private List<BillAccountBean> mItems = new ArrayList<>();

    BillItemAdapter(Listener listener) {
        mListener = listener;
    }

    void setItems(List<BillAccountBean> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bianmin_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BillAccountBean item = mItems.get(position);
        ((TextView) holder.itemView).setText(mListener.text(item));
        holder.itemView.setOnClickListener(v -> mListener.onClick(item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
