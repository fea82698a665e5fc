/*
 * Connects a SearchShopActivity to its search layout, its history layout and its search edit
 * field, and routes taps on the cancel and delete views to cancelClick and deleteKeyWord. Both
 * click views are stored here so that unbind can detach their listeners. unbind clears the fields
 * and listeners once; a second call throws IllegalStateException.
 */
package com.evmetro.znj.search.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

public class SearchShopActivity_ViewBinding implements Unbinder {
	private SearchShopActivity target;

	private View searchShopCancelTvView;

	private View searchShopDelIvView;

	public SearchShopActivity_ViewBinding(SearchShopActivity target) {
		// The decor view of the activity's window is the root for the lookups, so the layout must
		// be set before this constructor runs.
		this(target, target.getWindow().getDecorView());
	}

	public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
		this.target = target;

		View view;
		target.searchContentLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_ll, "field 'searchContentLayout'", LinearLayout.class);
		target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_his_layout, "field 'searchHisLayout'", SearchHistoryLayout.class);
		target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_shop_edit, "field 'searchEditText'", EditText.class);
		// The cancel and delete views have no activity field; each gets only a debounced listener.
		view = Utils.findRequiredView(source, R.id.search_shop_cancel_tv, "method 'cancelClick'");
		searchShopCancelTvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.cancelClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.search_shop_del_iv, "method 'deleteKeyWord'");
		searchShopDelIvView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.deleteKeyWord();
			}
		});
	}

	@Override
	public void unbind() {
		// The local copy and the null check make unbind valid only once per binding.
		SearchShopActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.searchContentLayout = null;
		target.searchHisLayout = null;
		target.searchEditText = null;

		// Each listener holds the activity, so it is cleared before the view reference is dropped.
		searchShopCancelTvView.setOnClickListener(null);
		searchShopCancelTvView = null;
		searchShopDelIvView.setOnClickListener(null);
		searchShopDelIvView = null;
	}
}
