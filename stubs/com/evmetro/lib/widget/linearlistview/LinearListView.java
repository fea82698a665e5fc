// Stand-in for the maker's com.evmetro.lib (not served): a LinearLayout that shows every item of
// a ListAdapter (a short list inside a scrolling page) and reports taps on them.
package com.evmetro.lib.widget.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class LinearListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter mAdapter;
    private OnItemClickListener mListener;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showItems();
        }

        @Override
        public void onInvalidated() {
            showItems();
        }
    };

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        showItems();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private void showItems() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View item = mAdapter.getView(i, null, this);
            item.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(this, v, position, mAdapter.getItemId(position));
                }
            });
            addView(item);
        }
    }
}
