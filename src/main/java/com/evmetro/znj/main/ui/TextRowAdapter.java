/*
 * Shows the rows given to setItems, as check boxes when the adapter is built checkable. It keeps
 * the ticked rows in the order they were ticked, and every tap also goes to the listener.
 */
package com.evmetro.znj.main.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** One text row an item; rows of a checkable list are ticked by a tap. */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class Row {
        public String id;
        public String title;
        public String url;
    }

    public interface OnRowClickListener {
        void onRowClick(Row row);
    }

    private final List<Row> mRows = new ArrayList<>();
    /**
     * Row does not override equals, so a row counts as ticked by identity; an equal-looking row
     * from a new list is not ticked.
     */
    private final Set<Row> mChecked = new LinkedHashSet<>();
    private final boolean mCheckable;
    private final OnRowClickListener mListener;

    public TextRowAdapter(boolean checkable, OnRowClickListener listener) {
        mCheckable = checkable;
        mListener = listener;
    }

    public void setItems(List<Row> rows) {
        mRows.clear();
        // Ticks belong to the old rows, so they are dropped along with them.
        mChecked.clear();
        mRows.addAll(rows);
        notifyDataSetChanged();
    }

    public List<Row> getChecked() {
        return new ArrayList<>(mChecked);
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // CheckBox extends TextView, so onBindViewHolder can treat both kinds as a TextView.
        // Padding is 16 dp, for example 32 px at density 2.
        TextView row = mCheckable ? new CheckBox(parent.getContext()) : new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row item = mRows.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.title);
        if (mCheckable) {
            ((CheckBox) row).setChecked(mChecked.contains(item));
        }
        row.setOnClickListener(v -> {
            // Toggles the tick: remove returns false when the row was not ticked, and then the row
            // is added.
            if (mCheckable && !mChecked.remove(item)) {
                mChecked.add(item);
            }
            if (mListener != null) {
                mListener.onRowClick(item);
            }
        });
    }
}
