package com.evmetro.znj.locallife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivityTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.GoodsRoutes;
import com.evmetro.znj.server.LoginRoutes;

import org.robolectric.Robolectric;

/** A fresh stand-in (no carts, collections, sign-ins...) and a user who may log in. */
public final class GoodsTestSupport {

    public static final String PHONE = LoginActivityTest.PHONE;

    private GoodsTestSupport() {
    }

    public static void freshStart() {
        LoginActivityTest.freshStart();
        GoodsRoutes.CARTS.clear();
        GoodsRoutes.COLLECTIONS.clear();
        GoodsRoutes.REMINDS.clear();
        GoodsRoutes.SIGN_INS.clear();
        GoodsRoutes.MESSAGES.clear();
    }

    /** Logs the user in as the login screen does. */
    public static void login() {
        LoginManager.getUserInfo(PHONE, "secret1").blockingFirst();
    }

    public static int uid() {
        return LoginRoutes.USERS.get(PHONE).uid;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, opened. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " but started " + next);
        }
        return open(screen, next);
    }

    /** The address of the web page the activity opened last. */
    public static String followPage(Activity from) {
        return follow(from, Html5Activity.class).getIntent().getStringExtra(Html5Activity.INTENT_KEY_URL);
    }
}
