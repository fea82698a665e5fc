package com.evmetro.znj.login.entity;

import java.util.List;

/** The user record kept by RealmHelper, so the profile can be rebuilt when the memory cache is empty. */
public class DbUserInfo {

    int uid;
    String phone;
    int hasSetPaypassword;
    String headImg;
    String nickName;
    List<Integer> sqForumIdList;
    List<Integer> forumIdList;

    public void cloneUserInfo(UserInfo info) {
        uid = info.getUid();
        phone = info.getPhone();
        hasSetPaypassword = info.getHasSetPaypassword();
        headImg = info.getHeadImg();
        nickName = info.getNickName();
        sqForumIdList = info.getSqForumIdList();
        forumIdList = info.getForumIdList();
    }
}
