/*
 * One ad's data with read-only getters: the picture and title a banner page shows, and the link
 * fields that travel with the ad when it is tapped.
 */
package com.evmetro.znj.advert.model;

public class AdInfo {

    private String title;
    private String imageUrl;
    private String linkUrl;
    private String linkType;
    private int linkModid;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public int getLinkModid() {
        return linkModid;
    }
}
