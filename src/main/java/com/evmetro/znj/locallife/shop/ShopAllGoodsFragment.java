/*
 * The all-goods page of a shop. It reuses ShopHomeFragment's loading and display but has its own
 * layout, a pull-to-refresh list and hot set to 0.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;

import java.util.List;

/** 店铺全部商品：下拉刷新 */
public class ShopAllGoodsFragment extends ShopHomeFragment {

    PullToRefreshRecyclerView ptrRecyclerView;
    ShopRadioLayout shopRadioLayout;

    @Override
    int layoutId() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    RecyclerView recyclerView() {
        return ptrRecyclerView.getRefreshableView();
    }

    @Override
    void setUpView() {
        // Runs before the first loadGoods in onCreateView, so every request from this page uses
        // hot 0.
        hot = 0;
        ptrRecyclerView.setOnRefreshListener(this::loadGoods);
    }

    @Override
    void showGoods(List<ProductInfo> list) {
        super.showGoods(list);
        // Ends the refresh spinner once the goods arrive.
        ptrRecyclerView.onRefreshComplete();
    }
}
