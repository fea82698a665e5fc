/*
 * Lists the user's coupons in a CouponsAdapter: the current ones first, then the expired ones on
 * request. Each query replaces any running one, maps the JSON reply, retries through RxUtil and
 * hands the list to the adapter. The second argument to setItems is true only for current coupons.
 * The activity reads the checks through getChecked.
 */
package com.evmetro.znj.mine.redenvelope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;
import com.evmetro.znj.mine.coupons.ui.CouponsAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's red envelopes (cash coupons) to check for an order; below them, the expired ones on
 * request, which can't be checked.
 */
public class RedEnvelopeFragment extends BaseRecyclerViewFragment {

    Button mBtnQueryExpired;

    private final CouponsAdapter mAdapter = new CouponsAdapter(false);
    private Disposable mRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView.setAdapter(mAdapter);
        query(false);
        return view;
    }

    private void query(boolean expired) {
        // Disposing the earlier request keeps its late reply from reaching the adapter after the
        // new query has started.
        if (mRequest != null) mRequest.dispose();
        // queryCoupons gets 1 for expired coupons and 0 for current ones.
        mRequest = RetrofitManager.getInstance().getLocalLifeService().queryCoupons(expired ? 1 : 0)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<CouponsInfo>>() {
                    @Override
                    public void onNext(List<CouponsInfo> coupons) {
                        mAdapter.setItems(coupons, !expired);
                    }
                });
    }

    void onClickQueryExpiredRedEnvelope() {
        // Hiding the button means the expired list is asked for at most once while this view
        // lives.
        mBtnQueryExpired.setVisibility(View.GONE);
        query(true);
    }

    ArrayList<CouponsInfo> getChecked() {
        return mAdapter.getChecked();
    }

    @Override
    public void onDestroyView() {
        // onCreateView always sets mRequest through query(false), so it is non-null here.
        // Disposing it drops any reply that would otherwise arrive after the view is gone.
        mRequest.dispose();
        super.onDestroyView();
    }
}
