package com.evmetro.znj.locallife.bianmin.recharge.model;

/**
 * An account number the user keeps for a bill type, in one of the user's groups; a group
 * itself comes as an id and a name only.
 */
public class BillAccountBean {

    private int id;
    private String account;
    private String groupId;
    private String groupName;

    public int getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
