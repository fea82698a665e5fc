/*
 * A base for screens that show one list: subclasses supply a layout containing recycler_view, and
 * the view binding fills mRecyclerView while the view is created. The list is then given a
 * vertical LinearLayoutManager, and the binding is released when the view is destroyed.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment showing one list (recycler_view in its layout), bound with ButterKnife.
 */
public abstract class BaseRecyclerViewFragment extends Fragment {

    protected RecyclerView mRecyclerView;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // This line depends on ButterKnife.bind having already set mRecyclerView, so the layout
        // from getLayoutId must contain recycler_view.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs once per created view; a second unbind without a new bind throws
        // IllegalStateException.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
