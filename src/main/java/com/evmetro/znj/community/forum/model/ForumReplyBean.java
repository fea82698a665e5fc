package com.evmetro.znj.community.forum.model;

/** A reply under a post (or a comment under a programme or news); an anonymous one has no name. */
public class ForumReplyBean {

    private String userName;
    private String content;

    public String getUserName() { return userName; }

    public String getContent() { return content; }
}
