package com.evmetro.znj.auction.model;

import com.evmetro.znj.advert.model.AdInfo;

import java.util.List;

/** A sealed or rising auction as the user sees it; prices in yuan, myOffer 0 without a bid. */
public class AuctionBean {

    public String name;
    public List<AdInfo> images;
    public long endTime;
    public boolean ended;
    public String detail;
    public int offerNum;
    public int clickNum;
    public int stock;
    public double fee;
    public double myOffer;
    public double endPrice;
    public double startPrice;
    public double addPrice;
    public double currentPrice;
    public String timeLimit;
    public boolean gone;
    public List<AuctionOfferBean> offers;
    public int providerId;
    public String ruleUrl;
    public String detailUrl;

    /** The lowest bid the auction takes now: the start price, or the highest bid and a step. */
    public double getNextPrice() {
        return offers == null || offers.isEmpty() ? startPrice : currentPrice + addPrice;
    }
}
