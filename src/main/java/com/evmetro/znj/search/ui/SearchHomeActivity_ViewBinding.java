/*
 * Connects a SearchHomeActivity to six views of its search home layout and routes taps on the type
 * selector to selectType. The constructor finds each required view and assigns it to the
 * activity's fields. It keeps the selector view so that unbind can later remove its click
 * listener. unbind clears everything once; a second call throws IllegalStateException.
 */
package com.evmetro.znj.search.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

public class SearchHomeActivity_ViewBinding implements Unbinder {
	private SearchHomeActivity target;

	private View searchHomeTypeTvView;

	/**
	 * The window's decor view serves as the root for all lookups, so the content layout must
	 * already be set when this runs; otherwise the required lookups fail.
	 */
	public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
		this.target = target;

		View view;
		target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_home_ll, "field 'searchContentLayout'", LinearLayout.class);
		target.searchShopTg = Utils.findRequiredViewAsType(source, R.id.search_home_taggroup, "field 'searchShopTg'", TagGroup.class);
		target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_his_layout, "field 'searchHisLayout'", SearchHistoryLayout.class);
		target.titleLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_title_layout, "field 'titleLayout'", ResultHomeTitleLayout.class);
		target.hotLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_layout, "field 'hotLayout'", LinearLayout.class);
		target.rootLayout = Utils.findRequiredViewAsType(source, R.id.search_root_ll, "field 'rootLayout'", LinearLayout.class);
		// The type selector is bound only for its click: it gets a listener here but no activity
		// field.
		view = Utils.findRequiredView(source, R.id.search_home_type_tv, "method 'selectType'");
		searchHomeTypeTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectType();
			}
		});
	}

	@Override
	public void unbind() {
		// Nulling target after copying it locally turns a repeated unbind into an
		// IllegalStateException.
		SearchHomeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchContentLayout = null;
		target.searchShopTg = null;
		target.searchHisLayout = null;
		target.titleLayout = null;
		target.hotLayout = null;
		target.rootLayout = null;

		// Removing the listener drops the activity reference that the listener captured.
		searchHomeTypeTvView.setOnClickListener(null);
		searchHomeTypeTvView = null;
	}
}
