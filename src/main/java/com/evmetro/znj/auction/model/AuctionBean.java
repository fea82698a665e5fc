package com.evmetro.znj.auction.model;

import com.evmetro.znj.advert.model.AdInfo;

import java.util.List;

/**
 * An auction as the user sees it: a sealed one (each bids once, the highest wins at the end) or a
 * rising one (bids go up by at least the step). Prices are in yuan; myOffer is 0 without a bid.
 */
public class AuctionBean {

    private String name;
    private List<AdInfo> images;
    private long endTime;
    private boolean ended;
    private String detail;
    private int offerNum;
    private int clickNum;
    private int stock;
    private double fee;
    private double myOffer;
    private double endPrice;
    private double startPrice;
    private double addPrice;
    private double currentPrice;
    private String timeLimit;
    private boolean gone;
    private List<AuctionOfferBean> offers;
    private int providerId;
    private String ruleUrl;
    private String detailUrl;

    public String getName() {
        return name;
    }

    public List<AdInfo> getImages() {
        return images;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isEnded() {
        return ended;
    }

    public String getDetail() {
        return detail;
    }

    public int getOfferNum() {
        return offerNum;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getStock() {
        return stock;
    }

    public double getFee() {
        return fee;
    }

    public double getMyOffer() {
        return myOffer;
    }

    public double getEndPrice() {
        return endPrice;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public double getAddPrice() {
        return addPrice;
    }

    /** The lowest bid the auction takes now: the start price, or the highest bid and a step. */
    public double getNextPrice() {
        return offers == null || offers.isEmpty() ? startPrice : currentPrice + addPrice;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public boolean isGone() {
        return gone;
    }

    public List<AuctionOfferBean> getOffers() {
        return offers;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
