/*
 * Runs the main search screen. A keyboard action in the box, a tap on a history tag and a tap on a
 * hot-word tag all go through search. search tags the keyword with the current search type and
 * gives it to the history layout, which records it and opens the results. Hot words are fetched
 * once in onCreate. selectType switches between goods (1) and shops (2) and updates the type label
 * and the hint to match.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.RetrofitManager;

/** 搜索首页：选搜索类型（商品或店铺），热门搜索，搜索历史 */
public class SearchHomeActivity extends BaseActivity {

    LinearLayout searchContentLayout;
    TagGroup searchShopTg;
    SearchHistoryLayout searchHisLayout;
    ResultHomeTitleLayout titleLayout;
    LinearLayout hotLayout;
    LinearLayout rootLayout;

    private EditText mSearchEditText;
    //1 商品，2 店铺
    private int searchType = 1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchEditText = findViewById(R.id.search_home_edit);
        // Every editor action triggers a search, not only the search key, and returning true
        // consumes it.
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        searchHisLayout.setOnTagClickListener(this::search);
        searchShopTg.setOnTagClickListener(this::search);
        UserRequests.data(RetrofitManager.getInstance().getLocalLifeService().getHotWords(), words -> {
            // When the server returns no hot words, the whole hot section is hidden and not shown
            // empty.
            hotLayout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
            searchShopTg.setTags(words);
        });
    }

    private void search(String keyword) {
        Bundle bundle = new Bundle();
        // The results screen receives the type under this key, and the history layout adds the
        // keyword to the same bundle.
        bundle.putInt("intent_key_search_type", searchType);
        searchHisLayout.search(keyword, bundle);
    }

    public void selectType() {
        // With only two types, each call flips to the other one.
        searchType = searchType == 1 ? 2 : 1;
        ((TextView) findViewById(R.id.search_home_type_tv)).setText(searchType == 1 ? R.string.search_type_goods : R.string.product_detail_store);
        mSearchEditText.setHint(searchType == 1 ? R.string.search_hint_goods : R.string.search_hint_shop);
    }
}
