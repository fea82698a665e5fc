/*
 * Binds a news search screen's content layout, search-history header, history tag group and title
 * layout from the window's decor view. The clear-history icon is wired to clearSearchHistory
 * through a debounced click listener. The icon has no field on the activity, so the binding holds
 * it for unbind. unbind nulls the four activity fields, detaches the listener and throws if it has
 * already been called.
 */
package com.evmetro.znj.news.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
  private NewsSearchActivity target;

  /**
   * Holds the clear-history icon so that unbind can remove its listener.
   */
  private View searchHistoryClearIvView;

  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_home_ll, "field 'searchContentLayout'", LinearLayout.class);
    // Bound as the ViewGroup type, so any container with this id passes the cast check.
    target.mSearchHistoryHeader = Utils.findRequiredViewAsType(source, R.id.search_history_ll, "field 'mSearchHistoryHeader'", ViewGroup.class);
    target.mSearchHistoryTagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mSearchHistoryTagGroup'", TagGroup.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_title_layout, "field 'titleLayout'", ResultHomeTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.search_history_clear_iv, "method 'clearSearchHistory'");
    searchHistoryClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // clearSearchHistory takes no argument, so the clicked view v is not used here.
        target.clearSearchHistory();
      }
    });
  }

  @Override
  public void unbind() {
    NewsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContentLayout = null;
    target.mSearchHistoryHeader = null;
    target.mSearchHistoryTagGroup = null;
    target.titleLayout = null;

    searchHistoryClearIvView.setOnClickListener(null);
    searchHistoryClearIvView = null;
  }
}
