/*
 * Read-only holder for one post's detail page: its forum, subject and content, author and time,
 * counters, an optional video and a linked product. ForumDetailPresenter.getData passes it to the
 * view's showDetail.
 */
package com.evmetro.znj.community.forum.model;

public class ForumDetailInfo {

    private int id;
    private int forumId;
    private String forumName;
    private String forumLogo;
    private String subject;
    private String content;
    private String userName;
    private String createTime;
    private int viewCount;
    /**
     * The count as loaded with the detail; the recommend request's own result goes to
     * showRecommend separately.
     */
    private int recommendCount;
    private int replyCount;
    /** The user's collection record of this post; empty when not collected. */
    private String collectionId;
    private String videoUrl;
    /**
     * The goods fields describe the product a post links to; a post form sends that link as
     * goodsId when it is opened with a goods id.
     */
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String goodsPrice;

    public int getForumId() { return forumId; }

    public String getForumName() { return forumName; }

    public String getForumLogo() { return forumLogo; }

    public String getSubject() { return subject; }

    public String getContent() { return content; }

    public String getUserName() { return userName; }

    public String getCreateTime() { return createTime; }

    public int getViewCount() { return viewCount; }

    public int getRecommendCount() { return recommendCount; }

    public int getReplyCount() { return replyCount; }

    public String getCollectionId() { return collectionId; }

    public String getVideoUrl() { return videoUrl; }

    public String getGoodsId() { return goodsId; }

    public String getGoodsName() { return goodsName; }

    public String getGoodsImg() { return goodsImg; }

    public String getGoodsPrice() { return goodsPrice; }
}
