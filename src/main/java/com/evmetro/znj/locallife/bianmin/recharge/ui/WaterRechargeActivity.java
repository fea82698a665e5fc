/*
 * Lists the user's accounts for one bill type and hands a chosen account to the pay page. The type
 * comes from the intent and picks the title; a RechargePresenter built with it loads the accounts
 * at start and on pull-to-refresh, and answers through showAccounts. With no accounts the list
 * gives way to a form whose group comes back from the picker page through onActivityResult with
 * request code 1. A created account is both reloaded into the list and opened for payment.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshNestedScrollView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.TextListAdapter;
import com.evmetro.znj.locallife.bianmin.recharge.model.BillAccountBean;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/**
 * A bill type's accounts (key_recharge_type: 1 water, 2 electric, 3 gas): pick one to pay its
 * bill; with none yet, enter an account number and a group to add one.
 */
public class WaterRechargeActivity extends BaseActivity<RechargeContract.Presenter> implements RechargeContract.AccountView {

    /**
     * Indexed by type minus one, so type 1 gives the first name and 3 the last; a type outside 1
     * to 3 throws in onCreate.
     */
    private static final int[] TYPE_NAMES = {R.string.bianmin_water_recharge, R.string.bianmin_electric_recharge,
            R.string.bianmin_gas_recharge};

    /**
     * These views are not assigned here; onCreate uses them right after super.onCreate, so they
     * must be set by then.
     */
    ToolbarActionbar mToolbar;
    NestedScrollView mNoAccountContainer;
    RecyclerView mAccountListView;
    AwesomeTextView mNext;
    TextView mTypeTextView;
    TextView mTypeTextViewNoAccount;
    EditText mEditText;
    TextView mGroupName;
    PullToRefreshNestedScrollView mPullToRefreshNestedScrollView;

    private int mType;
    /**
     * Null until a group is picked; createAccount refuses to send anything while it is null.
     */
    private String mGroupId;
    private RechargePresenter mPresenter;
    private final TextListAdapter<BillAccountBean> mAdapter = new TextListAdapter<>(android.R.layout.simple_list_item_1,
            (row, item, position) -> {
                // Shows the account with its group in full-width brackets, e.g. account 12345 in
                // group Home reads 12345（Home）; a tap opens that account's payment.
                row.setText(item.getAccount() + "（" + item.getGroupName() + "）");
                row.setOnClickListener(v -> toPay(item));
            });

    @Override
    protected void parserIntent() {
        // A missing extra falls back to 1, the water bill.
        mType = getIntent().getIntExtra("key_recharge_type", 1);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(TYPE_NAMES[mType - 1]);
        mTypeTextView.setText(TYPE_NAMES[mType - 1]);
        mTypeTextViewNoAccount.setText(TYPE_NAMES[mType - 1]);
        mAccountListView.setLayoutManager(new LinearLayoutManager(this));
        mAccountListView.setAdapter(mAdapter);
        // Must be built before the next line: the method reference binds mPresenter's current
        // value, and a null receiver would throw there.
        mPresenter = new RechargePresenter(this, mType);
        mPullToRefreshNestedScrollView.setOnRefreshListener(mPresenter::queryAccounts);
        mPresenter.queryAccounts();
    }

    @Override
    public void showAccounts(List<BillAccountBean> accounts) {
        // Ends the refresh spinner whether the load came from a pull or from onCreate.
        mPullToRefreshNestedScrollView.onRefreshComplete();
        mAdapter.setData(accounts);
        // Exactly one of the list and the add form is visible at a time.
        mPullToRefreshNestedScrollView.setVisibility(accounts.isEmpty() ? View.GONE : View.VISIBLE);
        mNoAccountContainer.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreateAccountSuccess(BillAccountBean account) {
        // Reloads the list so the new account is there on return, then goes straight to paying it.
        mPresenter.queryAccounts();
        toPay(account);
    }

    private void toPay(BillAccountBean account) {
        // Carries what the pay page needs for this account, with the type under the same key this
        // page reads.
        Bundle bundle = new Bundle();
        bundle.putInt("key_recharge_type", mType);
        bundle.putString("key_recharge_account", account.getAccount());
        bundle.putString("key_recharge_group_id", account.getGroupId());
        bundle.putInt("key_account_id", account.getId());
        NavigationUtil.toWaterRechargePay(this, bundle);
    }

    void createAccount() {
        // Trimming makes an all-space entry count as empty, and the same trimmed text is what gets
        // sent.
        if (StringUtils.isEmpty(mEditText.getText().toString().trim())) {
            ToastUtil.showShortToast(R.string.bianmin_input_account);
        } else if (mGroupId == null) {
            ToastUtil.showShortToast(R.string.bianmin_choose_group);
        } else {
            mPresenter.createAccount(mEditText.getText().toString().trim(), mGroupId);
        }
    }

    void chooseGroup() {
        // Request code 1 is the one onActivityResult checks for.
        NavigationUtil.toWaterRechargeGroupChoose(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, keeps the previous group.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            mGroupId = data.getStringExtra("key_recharge_group_id");
            mGroupName.setText(data.getStringExtra("key_recharge_group_name"));
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
