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
import com.evmetro.znj.locallife.TextListAdapter;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;


/** 领取现金券弹框：可领的现金券，点击未领取的一张即领取 */
public class ObtainCouponsListFragment extends DialogFragment {

    Button mBtnOk;
    RecyclerView mRecyclerView;

    private final TextListAdapter<CouponsInfo> mAdapter = new TextListAdapter<>(android.R.layout.simple_list_item_1, (row, coupon, position) -> {
        row.setText(Util.getString(R.string.coupon_item, coupon.getDesc(), Tool.getString(coupon.getAmount()),
                Util.getString(coupon.isObtained() ? R.string.coupon_obtained : R.string.coupon_obtain)));
        row.setOnClickListener(coupon.isObtained() ? null : v -> obtain(coupon));
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obtain_coupons, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        loadCoupons();
        return view;
    }

    private void loadCoupons() {
        ((GoodsDetailActivity) getActivity()).getPresenter().getCoupons(mAdapter::setData);
    }

    private void obtain(CouponsInfo coupon) {
        NavigationUtil.gotoLogin(() -> ((GoodsDetailActivity) getActivity()).getPresenter()
                .obtainCoupon(coupon.getId(), ok -> loadCoupons()));
    }

    public void onClickComplete() {
        dismiss();
    }
}
