package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.model.BillAccountBean;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;

import java.util.List;

/**
 * Adds a group of accounts by name, then goes back to the groups.
 */
public class WaterRechargeGroupAddActivity extends BaseActivity<RechargeContract.Presenter> implements RechargeContract.GroupView {

    private RechargePresenter mPresenter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_group_add);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.bianmin_add_group);
        mPresenter = new RechargePresenter(this, 0);
        EditText name = findViewById(R.id.bianmin_group_name);
        findViewById(R.id.bianmin_group_save).setOnClickListener(v -> mPresenter.addGroup(name.getText().toString()));
    }

    @Override
    public void showGroups(List<BillAccountBean> groups) {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
