/*
 * Generic RecyclerView adapter whose rows are the platform's two-line list item. A Binder fills
 * text1 and text2 for each item, and the static row and bind helpers let other adapters build and
 * fill the same rows.
 */
package com.evmetro.znj.community.forum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TwoLineAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Binder<T> {
        void bind(T item, TextView title, TextView line);
    }

    private final List<T> mItems = new ArrayList<>();
    private final Binder<T> mBinder;

    public TwoLineAdapter(Binder<T> binder) {
        mBinder = binder;
    }

    public void setItems(List<T> items) {
        mItems.clear();
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setItems is called again; a null list throws.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public static RecyclerView.ViewHolder row(ViewGroup parent) {
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    public static <T> void bind(RecyclerView.ViewHolder holder, T item, Binder<T> binder) {
        binder.bind(item, holder.itemView.findViewById(android.R.id.text1), holder.itemView.findViewById(android.R.id.text2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return row(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder, mItems.get(position), mBinder);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
