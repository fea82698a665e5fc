package com.evmetro.znj.mine.settings.authentication.model;

/** The user's real-name record: name, masked ID number and the day it was made. */
public class AuthInfoBean {

    private String name;
    private String idNumber;
    private String date;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getDate() {
        return date;
    }
}
