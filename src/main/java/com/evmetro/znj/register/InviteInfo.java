package com.evmetro.znj.register;

/** Who invited a phone before it registered; inviterType 0 means nobody did. */
public class InviteInfo {

    private int inviterType;
    private String inviterPhone;

    public int getInviterType() {
        return inviterType;
    }

    public String getInviterPhone() {
        return inviterPhone;
    }
}
