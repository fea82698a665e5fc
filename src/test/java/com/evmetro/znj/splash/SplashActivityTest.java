/*
 * These Robolectric tests cover the splash flow: the privacy dialog, the first-run guide, the ad
 * with its countdown, and the routing when the ad or countdown is tapped. setUp starts the test
 * server, points RxJava's computation scheduler at the TestScheduler clock and empties the ad
 * table. As a result the countdown moves only when a test triggers or advances the clock. tearDown
 * restores the schedulers. The stored privacy and guide flags decide which path a launch takes,
 * and agreedAndGuided sets both to reach the ad path.
 */
package com.evmetro.znj.splash;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.server.StartRoutes;
import com.evmetro.znj.util.Util;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Virtual time: nothing scheduled on the computation scheduler runs until triggerActions or
     * advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        // Installed before any activity is built, so scheduling done at launch already lands on
        // the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The clear holds the map's own monitor, so it cannot interleave with other code that
        // synchronizes on it.
        synchronized (StartRoutes.ADS) {
            StartRoutes.ADS.clear();
        }
    }

    @After
    public void tearDown() {
        // Resets the plugins so the TestScheduler does not stay in place for later test classes.
        RxJavaPlugins.reset();
    }

    private static StartRoutes.Ad ad(String linkType, int modid) {
        return ad(linkType, modid, StartRoutes.Ad.class);
    }

    /**
     * Parses the same JSON into any type, so the result can serve as a route-side Ad or as the
     * app's AdInfo. linkType is a string and linkModid a number.
     */
    private static <T> T ad(String linkType, int modid, Class<T> type) {
        return new Gson().fromJson("{\"title\":\"店庆\",\"imageUrl\":\"http://127.0.0.1:18080/ad.png\","
                + "\"linkUrl\":\"http://127.0.0.1:18080/ad.html\",\"linkType\":\"" + linkType + "\",\"linkModid\":" + modid + "}",
                type);
    }

    /**
     * With both flags set, a launch skips the dialog and the guide and goes to the ad and
     * countdown.
     */
    private static void agreedAndGuided() {
        SharedPreferenceManager.instance().setArgeePrivacyStatement(true);
        SharedPreferenceManager.instance().setShowedGuide(true);
    }

    @Test
    public void privacyStatementMustBeAgreedBeforeLoading() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog shows the statement text that the server serves under privacy/statement.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.shownText(dialog.getWindow().getDecorView())
                .contains(StartRoutes.PARAMS.get("privacy/statement")));

        // Declining stores nothing and shows a toast, while the dialog and the splash both stay.
        click(dialog.findViewById(R.id.dialog_notagree_btn));
        assertFalse(SharedPreferenceManager.instance().isArgeePrivacyStatement());
        assertEquals(Util.getString(R.string.privacy_statement_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());

        // Agreeing stores the flag, closes the dialog and lets loading continue.
        click(dialog.findViewById(R.id.dialog_agree_btn));
        assertTrue(SharedPreferenceManager.instance().isArgeePrivacyStatement());
        assertFalse(dialog.isShowing());
        // loading went on: a first run opens the guide
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideOnFirstRunThenMain() {
        SharedPreferenceManager.instance().setArgeePrivacyStatement(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With privacy already agreed, no dialog appears. Because the guide has not been shown,
        // the splash opens it and finishes.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Entering from the guide stores the guide flag and opens main.
        click(guide.findViewById(R.id.guide_enter));
        assertTrue(SharedPreferenceManager.instance().isShowedGuide());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adAndCountdownThenMainWithLaunchExtras() {
        agreedAndGuided();
        StartRoutes.ADS.put("start/splash", Collections.singletonList(ad("2", 0)));
        // The push_id extra is expected to be copied onto the intent that starts main.
        Intent launch = new Intent().putExtra("push_id", "42");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // triggerActions runs whatever is due at the current virtual time without advancing it,
        // and the loop repeats until the countdown is visible.
        waitFor(() -> {
            clock.triggerActions();
            return splash.mCountDownView.getVisibility() == View.VISIBLE;
        });
        CharSequence label = splash.mCountDownView.getText();
        // The label starts at 3, and only its first character, the digit, is bold: a span from 0
        // to 1.
        assertEquals(Util.getString(R.string.splash_count_down_timer, 3), label.toString());
        StyleSpan[] bold = ((Spanned) label).getSpans(0, label.length(), StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0, ((Spanned) label).getSpanStart(bold[0]));
        assertEquals(1, ((Spanned) label).getSpanEnd(bold[0]));
        waitFor(() -> splash.mAdImage.getController() != null);

        // Two virtual seconds take the countdown from 3 down to 1.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        waitFor(() -> splash.mCountDownView.getText().toString().startsWith("1"));
        // Calling countdown(0) directly leaves the label at 1 and starts nothing.
        splash.countdown(0);
        assertTrue(splash.mCountDownView.getText().toString().startsWith("1"));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The third second ends the countdown: the splash finishes and starts main with push_id
        // 42.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(splash::isFinishing);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("42", main.getStringExtra("push_id"));
    }

    @Test
    public void countdownTapGoesToMainAtOnce() {
        agreedAndGuided();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> {
            clock.triggerActions();
            return splash.mCountDownView.getVisibility() == View.VISIBLE;
        });
        // Tapping the countdown starts main at once. Advancing 5 seconds afterwards starts nothing
        // more, so the timer does not launch main a second time.
        click(splash.mCountDownView);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void acceptedAdTapOpensMainThenTheAd() {
        agreedAndGuided();
        StartRoutes.ADS.put("start/splash", Collections.singletonList(ad("2", 0)));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The test waits until the image has a controller, then clicks until the splash finishes,
        // since a click before the ad is accepted does nothing.
        waitFor(() -> splash.mAdImage.getController() != null);
        waitFor(() -> {
            click(splash.mAdImage);
            return splash.isFinishing();
        });
        // the most recent start comes first: main, then the ad page over it
        Intent adPage = shadowOf(splash).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), adPage.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/ad.html", adPage.getStringExtra(Html5Activity.INTENT_KEY_URL));

        // The ad page loads the ad URL in its WebView. The back button finishes it, and a fresh
        // instance finishes on the close button too.
        Html5Activity page = Robolectric.buildActivity(Html5Activity.class, adPage).setup().get();
        assertEquals("http://127.0.0.1:18080/ad.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        click(page.findViewById(R.id.toolbar_left));
        assertTrue(page.isFinishing());
        Html5Activity closed = Robolectric.buildActivity(Html5Activity.class, adPage).setup().get();
        click(closed.findViewById(R.id.toolbar_close));
        assertTrue(closed.isFinishing());
    }

    @Test
    public void bindAdListenerAcceptanceRules() {
        agreedAndGuided();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // nothing accepted yet: a tap does nothing
        click(splash.mAdImage);
        assertFalse(splash.isFinishing());
        // Each bindAdListener call replaces or keeps the accepted ad, and only an accepted ad
        // makes a tap finish the splash.
        splash.bindAdListener(ad("1", 0, AdInfo.class));
        click(splash.mAdImage);
        assertFalse("link type 1 needs a modid", splash.isFinishing());
        splash.bindAdListener(ad("1", 7, AdInfo.class));
        splash.bindAdListener(null);
        click(splash.mAdImage);
        assertTrue("a null ad keeps the one accepted", splash.isFinishing());
        // The accepted ad with link type 1 and modid 7 also opens Html5Activity.
        assertEquals(Html5Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
