/*
 * Binds AllReturnHearActivity's views through ButterKnife. The constructor looks up three required
 * views and stores them in the activity's fields. It also sends debounced clicks on the close text
 * to onViewClicked. unbind later clears those fields, detaches the listener and may run only once.
 */
package com.evmetro.znj.radio.allhear;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class AllReturnHearActivity_ViewBinding implements Unbinder {

    private AllReturnHearActivity target;
    private View viewTvClose;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or the required lookups throw.
     */
    public AllReturnHearActivity_ViewBinding(AllReturnHearActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllReturnHearActivity_ViewBinding(final AllReturnHearActivity target, View source) {
        this.target = target;

        View view;
        target.mPullRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mPullRecyclerView'", PullToRefreshRecyclerView.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.my_no_data, "field 'mNoData'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        // Kept only so unbind can remove the listener from this view.
        viewTvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AllReturnHearActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullRecyclerView = null;
        target.mNoData = null;
        target.mTvClose = null;

        // Removing the listener matters because the anonymous listener captures the activity.
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;


    }
}
