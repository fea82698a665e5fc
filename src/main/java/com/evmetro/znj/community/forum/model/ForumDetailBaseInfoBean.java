/*
 * Read-only holder for a forum's header: name, images, description, area, counters, the user's
 * follow state and the pinned posts. ForumPresenter.getData delivers it to the view's
 * setUpForumInfoAndTopPost.
 */
package com.evmetro.znj.community.forum.model;

import java.util.List;

public class ForumDetailBaseInfoBean {

    private int id;
    private String name;
    private String logo;
    private String imgUrl;
    private String description;
    private String areaId;
    private int subjectNum;
    private int replyNum;
    private int todayPostNum;
    private int isCollect;
    private String collectedid;
    /**
     * Rows of the same type that PostListAdapter shows, each with an id, subject, author and reply
     * count.
     */
    private List<ForumDetailPostItemBean> topPostList;

    public int getId() { return id; }

    public String getName() { return name; }

    public String getLogo() { return logo; }

    public String getImgUrl() { return imgUrl; }

    public String getDescription() { return description; }

    public String getAreaId() { return areaId; }

    public int getSubjectNum() { return subjectNum; }

    public int getReplyNum() { return replyNum; }

    public int getTodayPostNum() { return todayPostNum; }

    public int getIsCollect() { return isCollect; }

    public String getCollectedid() { return collectedid; }

    public List<ForumDetailPostItemBean> getTopPostList() { return topPostList; }
}
