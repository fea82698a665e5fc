/*
 * Lists the user's account groups and returns the tapped one to the page that opened it. The
 * presenter is built in onCreate and queried on every onResume. The first load and the reload
 * after adding a group therefore take the same path into showGroups.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.TextListAdapter;
import com.evmetro.znj.locallife.bianmin.recharge.model.BillAccountBean;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.util.NavigationUtil;

import java.util.List;

/**
 * The user's groups of accounts: a tap returns the group (key_recharge_group_id / _name).
 */
public class WaterRechargeGroupChooseActivity extends BaseActivity<RechargeContract.Presenter> implements RechargeContract.GroupView {

    ToolbarActionbar mToolbar;
    RecyclerView mGroupBox;

    private RechargePresenter mPresenter;
    private final TextListAdapter<BillAccountBean> mAdapter = new TextListAdapter<>(android.R.layout.simple_list_item_1,
            (row, item, position) -> {
                // A tap sets RESULT_OK with the group id and name under the keys
                // WaterRechargeActivity reads, then closes the page.
                row.setText(item.getGroupName());
                row.setOnClickListener(v -> {
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("key_recharge_group_id", item.getGroupId())
                            .putExtra("key_recharge_group_name", item.getGroupName()));
                    finish();
                });
            });

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_group_choose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.bianmin_choose_group);
        mGroupBox.setLayoutManager(new LinearLayoutManager(this));
        mGroupBox.setAdapter(mAdapter);
        // Built with 0, where the account page passes its bill type.
        mPresenter = new RechargePresenter(this, 0);
    }

    /** Also after a group was added on its page. */
    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has run by now, so mPresenter is set; there is no separate load in onCreate.
        mPresenter.queryGroups();
    }

    @Override
    public void showGroups(List<BillAccountBean> groups) {
        mAdapter.setData(groups);
    }

    void toGroupAddActivity() {
        // Opened without a request code; the new group shows up through the reload in onResume.
        NavigationUtil.toWaterRechargeGroupAdd(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
