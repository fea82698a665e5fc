/*
 * Shows the help topics in a pull-to-refresh list and opens a tapped topic's answer page.
 * getHelpList loads the topics on create and on each pull, replaces the adapter's rows and ends
 * the refresh indicator. The adapter's callback passes the row's url and title to
 * NavigationUtil.toHtml5.
 */
package com.evmetro.znj.mine.help;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.ui.TextRowAdapter;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;


/** The help topics; a topic opens its answer page. */
public class HelpCenterActivity extends BaseActivity {

    PullToRefreshRecyclerView refreshRecyclerView;
    SimpleDraweeView helpIcon;

    private final TextRowAdapter mAdapter = new TextRowAdapter(false, row -> NavigationUtil.toHtml5(this, row.url, row.title));

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        refreshRecyclerView.setOnRefreshListener(this::getHelpList);
        getHelpList();
    }

    private void getHelpList() {
        UserRequests.data(UserService::getHelpList, list -> {
            mAdapter.setItems(list);
            // The pull indicator is ended only here, in the callback given to UserRequests.data,
            // once a list has arrived.
            refreshRecyclerView.onRefreshComplete();
        });
    }

    void back() {
        finish();
    }
}
