package com.evmetro.znj.community;

import static com.evmetro.znj.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.login.LoginActivityTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.server.LoginRoutes;
import com.njgdmm.lib.shanyan.CMCCSdk;

import org.robolectric.Robolectric;

/** A fresh device and community: nobody logged in, one account, no forums. */
public final class ForumTestSupport {

    public static final String PHONE = "13900000007";
    public static final String PASSWORD = "secret7";

    private ForumTestSupport() {
    }

    public static LoginRoutes.User freshStart() {
        LoginActivityTest.freshStart();
        LoginRoutes.USERS.clear();
        ForumRoutes.FORUMS.clear();
        ForumRoutes.POSTS.clear();
        ForumRoutes.COLLECTS.clear();
        ForumRoutes.postClosed = false;
        return LoginRoutes.addUser(PHONE, PASSWORD);
    }

    /** Logs in as the account without a screen, as a returning user is. */
    public static void loggedIn() {
        LoginManager.getUserInfo(PHONE, PASSWORD).blockingFirst();
    }

    /** The user logs in with the carrier's one-tap on the login screen the activity opened. */
    public static void logInOn(Activity from) {
        CMCCSdk.simPhone = PHONE;
        Activity login = follow(from);
        waitFor(login::isFinishing);
    }

    /** Lays out the list on a phone-sized screen (the paused looper draws no frames) and waits for the row. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the activity opened. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
