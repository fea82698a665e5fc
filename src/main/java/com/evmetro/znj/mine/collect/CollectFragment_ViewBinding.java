/*
 * Binds CollectFragment's pull-to-refresh list and cancel button from a caller-supplied root view,
 * routes debounced cancel clicks to cancelCollect, and undoes all of it in unbind, which throws if
 * called a second time.
 */
package com.evmetro.znj.mine.collect;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  private View cancelButtonView;

  /**
   * Unlike the activity bindings there is no one-argument form; the caller must pass the root view
   * that contains both ids.
   */
  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    View view;
    target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recycler_view, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
    // One lookup serves both the cancelButton field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_collect_cancel, "field 'cancelButton' and method 'cancelCollect'");
    target.cancelButton = Utils.castView(view, R.id.btn_collect_cancel, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelCollect();
      }
    });
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    // Null here means unbind already ran, so the repeat is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrRecyclerView = null;
    target.cancelButton = null;

    // Detaching the listener drops the button's reference to the fragment through the anonymous
    // class.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
