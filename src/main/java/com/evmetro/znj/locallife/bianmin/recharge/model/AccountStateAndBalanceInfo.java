/*
 * Pairs a bill account's state with the user's balance, so queryAccountState's zip can hand both
 * to the view in one call.
 */
package com.evmetro.znj.locallife.bianmin.recharge.model;

import com.evmetro.znj.mine.balance.entity.BalanceInfo;

public class AccountStateAndBalanceInfo {

    private final AccountStateBean accountStateBean;
    private final BalanceInfo balanceInfo;

    public AccountStateAndBalanceInfo(AccountStateBean accountStateBean, BalanceInfo balanceInfo) {
        this.accountStateBean = accountStateBean;
        this.balanceInfo = balanceInfo;
    }

    public AccountStateBean getAccountStateBean() {
        return accountStateBean;
    }

    public BalanceInfo getBalanceInfo() {
        return balanceInfo;
    }
}
