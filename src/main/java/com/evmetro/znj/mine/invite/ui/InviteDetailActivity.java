/*
 * Lists the friends the user invited, with their count and an empty state, and leads to the
 * invitation link screen. getInviteList runs on create and on each pull; it fills the adapter,
 * writes the total and ends the refresh. The adapter is given no row callback.
 */
package com.evmetro.znj.mine.invite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.TextRowAdapter;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.NavigationUtil;


/** The friends the user invited, and the way to the invitation link. */
public class InviteDetailActivity extends BaseActivity {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView ptrfreshRecyclerView;
    TextView mTotalNums;
    View mEmptyView;
    TextView emptyText;

    private final TextRowAdapter mAdapter = new TextRowAdapter(false, null);

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_invite_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.user_info_invite);
        ptrfreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        ptrfreshRecyclerView.setOnRefreshListener(this::getInviteList);
        getInviteList();
    }

    private void getInviteList() {
        UserRequests.data(UserService::getInviteList, list -> {
            mAdapter.setItems(list);
            // The total is the size of the returned list, so three friends give invite_total with
            // 3.
            mTotalNums.setText(getString(R.string.invite_total, list.size()));
            // An empty list shows mEmptyView, and a later non-empty one hides it again.
            mEmptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            ptrfreshRecyclerView.onRefreshComplete();
        });
    }

    void jumpLink() {
        NavigationUtil.toCopyLink(this);
    }
}
