/*
 * Binds a ResultHomeTitleLayout's child views into its fields by id and sends taps on the cancel
 * view to its cancelClick method. The constructor looks each view up under the given source view,
 * and ButterKnife's Utils fails when a required id is missing or a view has the wrong type. The
 * cancel view is kept in a field so unbind can detach its listener later. unbind clears everything
 * it set and can run only once per binding.
 */
package com.evmetro.znj.search.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ResultHomeTitleLayout_ViewBinding implements Unbinder {
  private ResultHomeTitleLayout target;

  private View cancelView;

  public ResultHomeTitleLayout_ViewBinding(ResultHomeTitleLayout target) {
    // The layout is its own search root, so all the ids must belong to views inside it.
    this(target, target);
  }

  public ResultHomeTitleLayout_ViewBinding(final ResultHomeTitleLayout target, View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_home_edit, "field 'searchEditText'", EditText.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.search_home_type_tv, "field 'typeTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_del_iv, "field 'deleteIv'", ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon_iv, "field 'searchIcon'", ImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.horizontal_divider, "field 'mDivider'");
    // The description string appears in the error raised when the cancel view cannot be found.
    view = Utils.findRequiredView(source, R.id.search_home_cancel_tv, "method 'cancelClick'");
    cancelView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the first one has
    // been handled, so a quick double tap calls cancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultHomeTitleLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of nulling the fields
    // again.
    this.target = null;

    target.searchEditText = null;
    target.typeTv = null;
    target.deleteIv = null;
    target.searchIcon = null;
    target.mDivider = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds
    // target.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
