/*
 * Stores the recent search keywords as one newline-joined preference string, shows them as tags,
 * and hides itself when there are none. search trims the keyword and refuses an empty one with a
 * toast. It then moves the keyword to the front, keeps at most ten, saves and redraws, and opens
 * the goods list with the keyword added to the caller's extras. The clear button saves an empty
 * string and redraws.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 搜索历史：最近搜索的关键字（点击再搜），可清空；搜索时记下关键字并打开结果 */
public class SearchHistoryLayout extends LinearLayout {

    private static final int MAX_HISTORY = 10;

    private final TagGroup mTagGroup;

    public SearchHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_search_history, this);
        mTagGroup = findViewById(R.id.search_history_tags);
        findViewById(R.id.search_history_clear).setOnClickListener(v -> {
            SharedPreferenceManager.instance().setSearchHistory("");
            showHistory();
        });
        showHistory();
    }

    private List<String> getHistory() {
        String history = SharedPreferenceManager.instance().getSearchHistory();
        // Splitting an empty string would give one empty tag, so empty maps to an empty list; the
        // ArrayList copy makes the fixed-size asList result accept remove and add.
        return StringUtils.isEmpty(history) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(history.split("\n")));
    }

    private void showHistory() {
        List<String> history = getHistory();
        mTagGroup.setTags(history);
        setVisibility(history.isEmpty() ? GONE : VISIBLE);
    }

    public void setOnTagClickListener(TagGroup.OnTagClickListener listener) {
        mTagGroup.setOnTagClickListener(listener);
    }

    /** Records the keyword (latest first) and opens the goods list with the extras. */
    public void search(String keyword, Bundle extras) {
        keyword = keyword.trim();
        if (keyword.isEmpty()) {
            ToastUtil.showShortToast(R.string.search_empty);
            return;
        }
        List<String> history = getHistory();
        // Removing the keyword first keeps each keyword only once: searching "tea" with history
        // [milk, tea] gives [tea, milk].
        history.remove(keyword);
        history.add(0, keyword);
        // The list is cut to MAX_HISTORY before saving, so an eleventh distinct keyword pushes out
        // the oldest.
        SharedPreferenceManager.instance().setSearchHistory(TextUtils.join("\n", history.subList(0, Math.min(MAX_HISTORY, history.size()))));
        showHistory();
        // The bundle is changed in place, so the caller's extras also carry the keyword.
        extras.putString("intent_key_keyword", keyword);
        NavigationUtil.toGoodsList(getContext(), extras);
    }
}
