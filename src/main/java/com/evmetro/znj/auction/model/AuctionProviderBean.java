package com.evmetro.znj.auction.model;

/** The institution that puts a rising auction up. */
public class AuctionProviderBean {

    private String icon;
    private String name;
    private String address;
    private String phone;
    private String intro;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getIntro() {
        return intro;
    }
}
