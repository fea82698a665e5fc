package com.evmetro.znj.login.interfaces;

/**
 * Work that needs a logged-in user: NavigationUtil.gotoLogin runs it at once when logged in, else
 * after the login succeeds.
 */
public interface OnLoginListener {

    void callBack();
}
