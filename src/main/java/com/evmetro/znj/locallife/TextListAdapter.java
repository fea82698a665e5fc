/*
 * setData replaces the whole item list; each row is inflated from the given layout and handed as a
 * TextView to the binder.
 */
package com.evmetro.znj.locallife;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are a framework text item (one line, or a checkable line); the binder fills a
 * row from its item.
 */
public class TextListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Binder<T> {
        void bind(TextView row, T item, int position);
    }

    /**
     * Public so callers can read the items; setData is the way to change them that also refreshes
     * the rows.
     */
    public final List<T> items = new ArrayList<>();
    private final int rowLayout;
    private final Binder<T> binder;

    public TextListAdapter(int rowLayout, Binder<T> binder) {
        this.rowLayout = rowLayout;
        this.binder = binder;
    }

    public void setData(List<T> list) {
        items.clear();
        items.addAll(list);
        // Every setData redraws the whole list; a null list throws at addAll after the old items
        // have already been cleared.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty subclass is needed because ViewHolder is abstract; the layout's root must be a
        // TextView, or the cast in onBindViewHolder fails.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binder.bind((TextView) holder.itemView, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
