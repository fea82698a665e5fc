/*
 * Lists goods for either a zone or a search. parserIntent reads the zone, shop, keyword and search
 * type from the intent, and every goods-list request sends them unchanged, both on creation and on
 * pull-to-refresh. The search box shows the keyword, or the zone name when no keyword came. The
 * link to the zone page appears only for a positive zone id.
 */
package com.evmetro.znj.locallife.twolevel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.LocalLifeActivity;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/** 商品列表：某专区的商品，或搜索的结果（关键字，可限某店铺） */
public class GoodsListActivity extends LocalLifeActivity {

    ImageView backIv;
    TextView searchEditText;
    GoodsListSelectLayout goodsListSelectLayout;
    CommonAdView adView;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    FrameLayout jumpAreaFrame;

    private final GoodsAdapter mAdapter = new GoodsAdapter();
    private int zoneId;
    private String zoneName;
    private int shopId;
    private String keyword;
    private int searchType;

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        // Missing int extras become 0 and missing string extras become null.
        zoneId = intent.getIntExtra("intent_key_zone_id", 0);
        zoneName = intent.getStringExtra("intent_key_zone_name");
        shopId = intent.getIntExtra("intent_key_store_id", 0);
        keyword = intent.getStringExtra("intent_key_keyword");
        searchType = intent.getIntExtra("intent_key_search_type", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A keyword takes priority over the zone name, so a search inside a zone shows the
        // keyword.
        searchEditText.setText(keyword != null ? keyword : zoneName);
        // A zone id of 0, the default, hides the zone link.
        jumpAreaFrame.setVisibility(zoneId > 0 ? View.VISIBLE : View.GONE);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mPullToRefreshRecyclerView.setOnRefreshListener(this::getData);
        getData();
    }

    private void getData() {
        // The refresh spinner stops only after the adapter holds the new list.
        mPresenter.request(LocalLifePresenter.service().getGoodsList(Constants.Url.GOODS_LIST, shopId, zoneId, keyword, searchType, 0), list -> {
            mAdapter.setData(list);
            mPullToRefreshRecyclerView.onRefreshComplete();
        });
    }

    public void back() {
        finish();
    }

    public void toSearch() {
        NavigationUtil.toSearchHome(this);
    }

    public void jumpArea() {
        // The zone id goes into the page address; for example, zone 5 gives
        // .../h5/zone.html?zoneId=5, and the zone name is used as the title.
        NavigationUtil.toHtml5(this, getString(R.string.server_base_url) + "h5/zone.html?zoneId=" + zoneId, zoneName);
    }
}
