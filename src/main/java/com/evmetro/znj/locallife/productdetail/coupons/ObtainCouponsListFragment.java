/*
 * Dialog that lists coupons in a vertical RecyclerView. The list is fetched through the hosting
 * GoodsDetailActivity's presenter each time the view is created, and the OK tap closes the dialog.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsAdapter;


/** 领取现金券弹框：可领的现金券，各自的领取按钮领取 */
public class ObtainCouponsListFragment extends DialogFragment {

    Button mBtnOk;
    RecyclerView mRecyclerView;

    /**
     * Created once per fragment, so the same adapter is reattached if the view is rebuilt.
     */
    private final CouponsAdapter mAdapter = new CouponsAdapter(true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obtain_coupons, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        ((GoodsDetailActivity) getActivity()).getPresenter().getCoupons(list -> mAdapter.setItems(list, false));
        return view;
    }

    public void onClickComplete() {
        dismiss();
    }
}
