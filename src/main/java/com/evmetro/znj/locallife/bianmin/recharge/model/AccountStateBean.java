package com.evmetro.znj.locallife.bianmin.recharge.model;

/**
 * What the company says of an account number: the amount owed ("0" when nothing) and the
 * account's name.
 */
public class AccountStateBean {

    private String money;
    private String accountName;

    public String getMoney() {
        return money;
    }

    public String getAccountName() {
        return accountName;
    }
}
