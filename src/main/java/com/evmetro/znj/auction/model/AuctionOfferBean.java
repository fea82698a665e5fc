package com.evmetro.znj.auction.model;

/** A bid on a rising auction. */
public class AuctionOfferBean {

    private String nickName;
    private double price;
    private String time;

    public String getNickName() {
        return nickName;
    }

    public double getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
