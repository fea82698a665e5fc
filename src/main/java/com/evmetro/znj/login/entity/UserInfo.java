package com.evmetro.znj.login.entity;

import java.util.ArrayList;
import java.util.List;

/** The logged-in user's profile as the server gives it. */
public class UserInfo {

    private int uid;
    private String phone;
    /** Bit 0 set: a pay password has been set. */
    private int hasSetPaypassword;
    private String headImg;
    private String nickName;
    /** Community forums the user may post in. */
    private List<Integer> sqForumIdList = new ArrayList<>();
    /** FM forums the user may post in. */
    private List<Integer> forumIdList = new ArrayList<>();

    public UserInfo() {
    }

    /** Rebuilt from the stored record; no record (logged out) gives an empty profile. */
    public UserInfo(DbUserInfo db) {
        if (db != null) {
            uid = db.uid;
            phone = db.phone;
            hasSetPaypassword = db.hasSetPaypassword;
            headImg = db.headImg;
            nickName = db.nickName;
            sqForumIdList = db.sqForumIdList;
            forumIdList = db.forumIdList;
        }
    }

    public int getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public int getHasSetPaypassword() {
        return hasSetPaypassword;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public List<Integer> getSqForumIdList() {
        return sqForumIdList;
    }

    public List<Integer> getForumIdList() {
        return forumIdList;
    }
}
