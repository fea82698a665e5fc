/*
 * Searches news by keyword and keeps a recent-search history in private shared preferences. The
 * history is a single newline-joined string under the key "history"; history() splits it into a
 * mutable list, search() moves the keyword to the front, trims and saves it, then showHistory()
 * redraws the tags. Results are drawn as plain text rows that open the matching news detail.
 */
package com.evmetro.znj.news.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.news.NewsInfo;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsSearchActivity extends BaseActivity {

    /**
     * Most entries kept; the eleventh and later are dropped when saving.
     */
    static final int MAX_HISTORY = 10;

    LinearLayout searchContentLayout;
    ViewGroup mSearchHistoryHeader;
    TagGroup mSearchHistoryTagGroup;
    ResultHomeTitleLayout titleLayout;

    private final Requests mRequests = new Requests(null);

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_search);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText input = findViewById(R.id.search_home_edit);
        // Any editor action, not only the search key, triggers a search of the trimmed text.
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(input.getText().toString().trim());
            return true;
        });
        // Tapping a history tag fills the input and searches that word, which also moves it to the
        // front of the history.
        mSearchHistoryTagGroup.setOnTagClickListener(tag -> {
            input.setText(tag);
            search(tag);
        });
        showHistory();
    }

    @Override
    protected void onDestroy() {
        mRequests.unSubscribe();
        super.onDestroy();
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("news_search", Context.MODE_PRIVATE);
    }

    private List<String> history() {
        String words = prefs().getString("history", "");
        // An empty stored string yields an empty list instead of one empty tag; the ArrayList copy
        // is needed because Arrays.asList cannot grow or shrink.
        return words.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(words.split("\n")));
    }

    private void showHistory() {
        List<String> history = history();
        mSearchHistoryTagGroup.setTags(history);
        // Header and tag group hide together when there is no history.
        mSearchHistoryHeader.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        mSearchHistoryTagGroup.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<String> history = history();
        // Removing first keeps each word once: with history [a, b, c], searching b gives [b, a,
        // c]; with ten words and a new one, the oldest is cut by the subList below.
        history.remove(keyword);
        history.add(0, keyword);
        prefs().edit().putString("history", TextUtils.join("\n", history.subList(0, Math.min(MAX_HISTORY, history.size())))).apply();
        showHistory();
        mRequests.request(RetrofitManager.getInstance().getApiService().searchNews(Constants.Url.NEWS_SEARCH, keyword), false, found -> {
            // Old results are cleared before each new set is added.
            searchContentLayout.removeAllViews();
            for (final NewsInfo news : found) {
                TextView row = new TextView(this);
                row.setText(news.getTitle());
                row.setPadding(24, 24, 24, 24);
                row.setOnClickListener(v -> NavigationUtil.toNewsDetail(this, news.getId()));
                searchContentLayout.addView(row);
            }
        });
    }

    void clearSearchHistory() {
        prefs().edit().remove("history").apply();
        showHistory();
    }
}
