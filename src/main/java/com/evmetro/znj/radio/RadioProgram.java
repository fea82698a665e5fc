/*
 * Carries one radio programme as loaded from the server, and is Serializable so it can travel as
 * an intent extra, as PostInfoActivity reads it.
 */
package com.evmetro.znj.radio;

import java.io.Serializable;

public class RadioProgram implements Serializable {

    private int id;
    private String title;
    private String author;
    private String desc;
    private String image;
    private String audioUrl;
    /** Seconds. */
    private int duration;
    /**
     * The forum whose posts the live screen lists and opens for this programme.
     */
    private int forumId;
    /** The user's collection record; empty when not collected. */
    private String collectId;

    public int getId() { return id; }

    public String getTitle() { return title; }

    public String getAuthor() { return author; }

    public String getDesc() { return desc; }

    public String getImage() { return image; }

    public String getAudioUrl() { return audioUrl; }

    public int getDuration() { return duration; }

    public int getForumId() { return forumId; }

    public String getCollectId() { return collectId; }

    /**
     * Set after a collect request with the id the server returns.
     */
    public void setCollectId(String collectId) { this.collectId = collectId; }
}
