/*
 * Lists earlier radio programmes in a pull-to-refresh list, each row showing title and author and
 * opening that programme's detail page when tapped. onCreate loads once and pull-to-refresh
 * repeats the same load, replacing all items.
 */
package com.evmetro.znj.radio.allhear;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.adapter.TwoLineAdapter;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.radio.RadioProgram;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

public class AllReturnHearActivity extends BaseActivity {

    PullToRefreshRecyclerView mPullRecyclerView;
    TextView mNoData;
    TextView mTvClose;

    private final Requests mRequests = new Requests(null);
    private final TwoLineAdapter<RadioProgram> mPrograms = new TwoLineAdapter<>((program, title, line) -> {
        title.setText(program.getTitle());
        line.setText(program.getAuthor());
        ((View) title.getParent()).setOnClickListener(v -> NavigationUtil.toRadioFormDetail(v.getContext(), program.getId()));
    });

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_all_return_hear);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPullRecyclerView.getRefreshableView().setAdapter(mPrograms);
        mPullRecyclerView.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        mRequests.request(RetrofitManager.getInstance().getApiService().getRadioPrograms(Constants.Url.RADIO_RETURN_HEAR), false,
                programs -> {
                    // Ends the refresh indicator before replacing the items; the no-data text
                    // shows only when the list is empty.
                    mPullRecyclerView.onRefreshComplete();
                    mPrograms.setItems(programs);
                    mNoData.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped before the activity goes away.
        mRequests.unSubscribe();
        super.onDestroy();
    }

    void onViewClicked() {
        finish();
    }
}
