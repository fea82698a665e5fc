package com.evmetro.znj.main;

import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.LoginRoutes;

/** A new account for each test, logged in through the app's own login request. */
public final class UserTestSupport {

    private UserTestSupport() {
    }

    public static LoginRoutes.User login() {
        LoginManager.clear();
        String phone = String.valueOf(13900000000L + System.nanoTime() % 100000000L);
        LoginRoutes.User user = LoginRoutes.addUser(phone, "secret1");
        LoginManager.getUserInfo(phone, "secret1").blockingFirst();
        return user;
    }
}
