/*
 * Walks a first launch from the splash screen through the privacy dialog and the guide, then a
 * second launch, printing each screen's visible text. startServer runs first so the screens'
 * requests find a server. follow builds the activity a screen started, with classOf loading its
 * class by name.
 */
package com.evmetro.znj;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.evmetro.znj.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): runs the app in Robolectric from SplashActivity with the server
 * stand-in up, as a new user would, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        AppTestSupport.startServer();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // waitFor idles the main looper between checks, so work the splash queued there can run
        // and show the dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("[dialog] " + shownText(privacy.getWindow().getDecorView()));
        click(privacy.findViewById(R.id.dialog_agree_btn));
        screen = follow(screen);
        click(screen.findViewById(R.id.guide_enter));
        screen = follow(screen);

        System.out.println("-- second start --");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-slot array, because a lambda can change state only through an effectively final
        // reference.
        String[] last = {""};
        // Each pass prints the splash again only when its text changed since the last print, and
        // stops once the splash finishes itself.
        waitFor(() -> {
            if (!shownText(splash).equals(last[0])) {
                last[0] = shownText(splash);
                print(splash);
            }
            return splash.isFinishing();
        });
        follow(splash);
    }

    /** Starts the screen the current one opened and prints it. */
    private static Activity follow(Activity from) {
        // from must have started an activity; with none, the intent is null and the class lookup
        // fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        print(screen);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("[" + screen.getClass().getSimpleName() + "] " + shownText(screen));
    }
}
