package com.evmetro.znj.auction.model;

/** The institution that puts a rising auction up. */
public class AuctionProviderBean {

    public String icon;
    public String name;
    public String address;
    public String phone;
    public String intro;
}
