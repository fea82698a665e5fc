package com.evmetro.znj.main.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A list shown one text row an item (help topics, invited friends, collections). Rows of a
 * checkable list are ticked and unticked by a tap.
 */
public class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Text<T> {
        CharSequence of(T item);
    }

    public interface OnRowClickListener<T> {
        void onRowClick(T item);
    }

    private final List<T> mItems = new ArrayList<>();
    private final Set<T> mChecked = new LinkedHashSet<>();
    private final Text<T> mText;
    private final boolean mCheckable;
    private final OnRowClickListener<T> mListener;

    public TextRowAdapter(Text<T> text, boolean checkable, OnRowClickListener<T> listener) {
        mText = text;
        mCheckable = checkable;
        mListener = listener;
    }

    public void setItems(List<T> items) {
        mItems.clear();
        mChecked.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getChecked() {
        return new ArrayList<>(mChecked);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = mCheckable ? new CheckBox(parent.getContext()) : new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = mItems.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(mText.of(item));
        if (mCheckable) {
            ((CheckBox) row).setChecked(mChecked.contains(item));
        }
        row.setOnClickListener(v -> {
            if (mCheckable && !mChecked.remove(item)) {
                mChecked.add(item);
            }
            if (mListener != null) {
                mListener.onRowClick(item);
            }
        });
    }
}
