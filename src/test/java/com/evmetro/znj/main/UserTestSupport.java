package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.LoginRoutes;

import org.robolectric.Robolectric;

/** A new account each test, logged in by the app's login request; screens started as the app does. */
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

    /** Clicks a view of the screen. */
    public static void tap(Activity screen, int id) {
        AppTestSupport.click(screen.findViewById(id));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity opened last, started as the app would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }
}
