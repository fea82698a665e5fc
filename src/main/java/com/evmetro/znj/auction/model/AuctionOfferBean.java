package com.evmetro.znj.auction.model;

/** A bid on a rising auction. */
public class AuctionOfferBean {

    public String nickName;
    public double price;
    public String time;
}
