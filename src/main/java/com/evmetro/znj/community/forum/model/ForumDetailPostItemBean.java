package com.evmetro.znj.community.forum.model;

public class ForumDetailPostItemBean {

    private int id;
    private String subject;
    private String userName;
    private int replyNum;
    /** 1 to 3 for the kinds of pinned post, 0 for one not pinned. */
    private int topType;
    /** 1 share, 2 help, 3 like, 4 vote; 0 for none. */
    private int attribute;
    private int isVideo;
    private String color;

    public int getId() { return id; }

    public String getSubject() { return subject; }

    public String getUserName() { return userName; }

    public int getReplyNum() { return replyNum; }

    public int getTopType() { return topType; }

    public int getAttribute() { return attribute; }

    public int getIsVideo() { return isVideo; }

    public String getColor() { return color; }
}
