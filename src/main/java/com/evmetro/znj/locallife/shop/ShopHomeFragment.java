/*
 * Loads one shop's goods and shows them in a RecyclerView, with hooks that subclasses override:
 * layoutId, recyclerView, setUpView and showGoods. onCreateView runs them in a fixed order:
 * inflate, bind, set up, attach the adapter, then load. Because of that order, setUpView can
 * change hot before the first request. The presenter's requests are dropped in onDestroyView.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.locallife.twolevel.GoodsAdapter;
import com.evmetro.znj.util.Constants;

import java.util.List;

/** 店铺首页：店铺热销商品 */
public class ShopHomeFragment extends Fragment {

    RecyclerView shopHomeRecyclerView;
    ImageView fabButton;

    /**
     * Shared with subclasses; created once per fragment, so it survives view recreation.
     */
    final GoodsAdapter mAdapter = new GoodsAdapter();
    private final LocalLifePresenter mPresenter = new LocalLifePresenter();
    //1 按销量排（热销）
    int hot = 1;

    /**
     * Arguments must be set through this helper, because loadGoods reads the store id from them.
     */
    static <T extends Fragment> T newInstance(T fragment, int shopId) {
        Bundle args = new Bundle();
        args.putInt("intent_key_store_id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    int layoutId() {
        return R.layout.fragment_shop_home;
    }

    RecyclerView recyclerView() {
        return shopHomeRecyclerView;
    }

    void setUpView() {
        // The two-column grid is set only here; subclasses that override setUpView skip it.
        shopHomeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, view);
        setUpView();
        recyclerView().setAdapter(mAdapter);
        loadGoods();
        return view;
    }

    void loadGoods() {
        // Besides the store id and hot, the other filters are passed as 0 or null.
        mPresenter.request(LocalLifePresenter.service().getGoodsList(Constants.Url.GOODS_LIST,
                getArguments().getInt("intent_key_store_id"), 0, null, 0, hot), this::showGoods);
    }

    void showGoods(List<ProductInfo> list) {
        mAdapter.setData(list);
    }

    public void backTop() {
        // Jumps straight to the first item without a smooth scroll.
        recyclerView().scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view goes away, so a late reply is not delivered to the
        // destroyed views.
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
