package com.evmetro.znj.mine.invite.model;

/** A friend who registered with the user's invitation. */
public class InviteUserBean {

    private String nickName;
    private String phone;

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }
}
