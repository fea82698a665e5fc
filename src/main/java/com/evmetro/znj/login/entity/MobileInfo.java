package com.evmetro.znj.login.entity;

/** The mobile number the carrier gives for a one-tap login token. */
public class MobileInfo {

    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
