package com.evmetro.znj.search.ui;

import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.util.Constants;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 热门搜索词
 */
class SearchPresenter extends LocalLifePresenter {

    void getHotWords(Consumer<List<String>> onWords) {
        request(service().getHotWords(Constants.Url.SEARCH_HOT), onWords);
    }
}
