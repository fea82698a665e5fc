package com.evmetro.znj.radio.allhear;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.radio.RadioProgram;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

/** The programmes already broadcast, to hear again; a tap opens one's page. */
public class AllReturnHearActivity extends BaseActivity {

    PullToRefreshRecyclerView mPullRecyclerView;
    TextView mNoData;
    TextView mTvClose;

    private final Requests mRequests = new Requests(null);
    private final List<RadioProgram> mPrograms = new ArrayList<>();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_all_return_hear);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPullRecyclerView.getRefreshableView().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final RadioProgram program = mPrograms.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(program.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(program.getAuthor());
                holder.itemView.setOnClickListener(v -> NavigationUtil.toRadioFormDetail(v.getContext(), program.getId()));
            }

            @Override
            public int getItemCount() {
                return mPrograms.size();
            }
        });
        mPullRecyclerView.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        mRequests.request(RetrofitManager.getInstance().getApiService().getRadioPrograms(Constants.Url.RADIO_RETURN_HEAR), false,
                programs -> {
                    mPullRecyclerView.onRefreshComplete();
                    mPrograms.clear();
                    mPrograms.addAll(programs);
                    mPullRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
                    mNoData.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    protected void onDestroy() {
        mRequests.unSubscribe();
        super.onDestroy();
    }

    void onViewClicked() {
        finish();
    }
}
