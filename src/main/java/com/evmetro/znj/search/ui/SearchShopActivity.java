/*
 * Runs search inside one shop. The shop id is read from the intent and passed on with every search
 * under the same key it was read from, so the screen the history layout opens receives it. A
 * keyboard action in the box and a tap on a history tag both search, and the keyword is recorded
 * in the shared history.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

/** 店内搜索：在一个店铺的商品中搜索 */
public class SearchShopActivity extends BaseActivity {

    LinearLayout searchContentLayout;
    SearchHistoryLayout searchHisLayout;
    EditText searchEditText;

    private int shopId;

    @Override
    protected void parserIntent() {
        // 0 when the caller passed no id; it is forwarded unchanged.
        shopId = getIntent().getIntExtra("intent_key_store_id", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_shop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        searchHisLayout.setOnTagClickListener(this::search);
    }

    private void search(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_store_id", shopId);
        searchHisLayout.search(keyword, bundle);
    }

    public void cancelClick() {
        finish();
    }

    public void deleteKeyWord() {
        // Only the text box is cleared; the saved history stays as it is.
        searchEditText.setText("");
    }
}
