package com.evmetro.znj.login.interfaces;

/** Work that needs a logged-in user (see NavigationUtil.gotoLogin). */
public interface OnLoginListener {

    void callBack();
}
