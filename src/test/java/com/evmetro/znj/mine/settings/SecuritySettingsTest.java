/*
 * Exercises the settings that guard the account: the lock pattern, its reset through SMS
 * verification, and fingerprint login, plus the login screen each of them leads to. Each test
 * starts from a password login made in setUp. Several tests then clear the in-memory login and
 * drop the Retrofit singleton, so the next login screen behaves as after a restart and picks the
 * pattern or fingerprint way. Patterns are drawn as touch gestures over the pattern view, and the
 * main looper is idled after a pattern is confirmed so work the screen posts runs before the saved
 * hash is read.
 */
package com.evmetro.znj.mine.settings;

import static com.evmetro.znj.AppTestSupport.*;
import static com.evmetro.znj.login.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.utils.PreferenceUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.FingerprintLoginFragment;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginActivityTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.PhonePwdLoginFragment;
import com.evmetro.znj.login.UnLockPatternLoginFragment;
import com.evmetro.znj.mine.settings.fingerprint.FingerPrintPasswordActivity;
import com.evmetro.znj.mine.settings.lockpattern.LockPatternActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The settings that guard the account, and the login ways they open. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {

    /**
     * Reads what the screens save: the pattern hash, the unlock tries left, the phone and the
     * fingerprint flag.
     */
    private final SharedPreferenceManager prefs = SharedPreferenceManager.instance();

    @Before
    public void loggedIn() {
        // Starts from the app's fresh state, then logs in with the test phone and its password so
        // every test begins signed in.
        LoginActivityTest.freshStart();
        Activity login = start(LoginActivity.class, null);
        pwdLogin(login, PHONE, "secret1");
        waitFor(login::isFinishing);
    }

    /** Draws a pattern through the dots given (0-8, row by row). */
    private static void draw(Activity screen, int viewId, int... dots) {
        View view = screen.findViewById(viewId);
        // Dots sit in a 3 × 3 grid over the view's shorter side; dot d is at column d % 3 and row
        // d / 3, taken at the cell's centre.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long now = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < dots.length; i++) {
            // For dot 5 on a 300-pixel view, cell is 100, so x = (2 + 0.5) × 100 = 250 and y = (1
            // + 0.5) × 100 = 150.
            x = (dots[i] % 3 + 0.5f) * cell;
            y = (dots[i] / 3 + 0.5f) * cell;
            // The first dot presses down and each later one moves, so the view sees one unbroken
            // stroke; all events share one timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The lift is sent at the last dot; with no dots given, only this lift is sent, at 0, 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the text shown by the TextView with the given id on the screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets a new pattern by drawing it twice, once as the new pattern and once as its
     * confirmation, and returns the pattern screen still open.
     */
    private static Activity setPattern(int... dots) {
        Activity screen = start(LockPatternActivity.class, null);
        draw(screen, R.id.lock_pattern_view, dots);
        draw(screen, R.id.lock_pattern_view, dots);
        return screen;
    }

    @Test
    public void lockPatternIsSetChangedAndClosed() {
        Activity screen = start(LockPatternActivity.class, null);
        assertEquals(Util.getString(R.string.lock_pattern_draw_new), text(screen, R.id.lock_pattern_tips));
        // Three dots are too short and four are accepted; a confirmation that differs from the
        // first drawing gives the not-same tip.
        draw(screen, R.id.lock_pattern_view, 0, 1, 2);
        assertEquals(Util.getString(R.string.lock_pattern_too_short), text(screen, R.id.lock_pattern_tips));
        draw(screen, R.id.lock_pattern_view, 0, 1, 2, 5);
        draw(screen, R.id.lock_pattern_view, 0, 1, 2, 8);
        assertEquals(Util.getString(R.string.lock_pattern_not_same), text(screen, R.id.lock_pattern_tips));
        draw(screen, R.id.lock_pattern_view, 0, 1, 2, 5);
        draw(screen, R.id.lock_pattern_view, 0, 1, 2, 5);
        // Idling runs work posted on saving before the hash is read; the toggle turns selected
        // once a pattern is set.
        shadowOf(Looper.getMainLooper()).idle();
        String first = prefs.getPatternSha1();
        assertTrue(screen.findViewById(R.id.toggle_pattern).isSelected());

        // Changing the pattern asks for the old one first: a wrong one shows the wrong-old tip,
        // and the right one lets a new pattern be drawn twice, which replaces the hash.
        click(screen.findViewById(R.id.modify_pattern));
        click(screen.findViewById(R.id.modify_pattern_remember_password));
        draw(screen, R.id.lock_pattern_view, 6, 7, 8, 5);
        assertEquals(Util.getString(R.string.lock_pattern_wrong_old), text(screen, R.id.lock_pattern_tips));
        draw(screen, R.id.lock_pattern_view, 0, 1, 2, 5);
        draw(screen, R.id.lock_pattern_view, 6, 7, 8, 5);
        draw(screen, R.id.lock_pattern_view, 6, 7, 8, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getPatternSha1().equals(first));

        // Turning the toggle off removes the hash and hides the change option.
        click(screen.findViewById(R.id.toggle_pattern));
        assertNull(prefs.getPatternSha1());
        assertFalse(screen.findViewById(R.id.toggle_pattern).isSelected());
        assertFalse(screen.findViewById(R.id.modify_pattern).isShown());
    }

    @Test
    public void forgottenPatternIsRedrawnAfterSecurityVerification() {
        Activity screen = setPattern(0, 1, 2, 5);
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.findViewById(R.id.modify_pattern));
        click(screen.findViewById(R.id.modify_pattern_forget_password));
        Activity verify = follow(screen);
        assertEquals("138****0001", text(verify, R.id.security_tips_phone));
        View send = verify.findViewById(R.id.confirm_login_obtain_vcode);
        click(send);
        waitFor(() -> !send.isEnabled());
        assertEquals(Util.getString(R.string.register_reobtain_verification_code, 60), text(verify, R.id.confirm_login_obtain_vcode));
        // After sending, the button shows the 60-second countdown and stays disabled; idling past
        // 60 seconds enables it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue("asks again after 60 s", send.isEnabled());

        String code = LoginRoutes.CODES.get(PHONE)[1];
        // The confirm button stays off for a partial code and turns on with the full one.
        type(verify, R.id.security_edit_text, code.substring(0, 3));
        assertFalse(verify.findViewById(R.id.security_button).isEnabled());
        type(verify, R.id.security_edit_text, code);
        assertTrue(verify.findViewById(R.id.security_button).isEnabled());
        click(verify.findViewById(R.id.security_button));
        waitFor(verify::isFinishing);
        // Passing verification closes the screen and opens the pattern screen with the code in its
        // string extra, where a new pattern is asked for.
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(LockPatternActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(code, next.getStringExtra("intent_key_string"));
        Activity redraw = start(LockPatternActivity.class, next);
        assertEquals(Util.getString(R.string.lock_pattern_draw_new), text(redraw, R.id.lock_pattern_tips));

        // a target that is no screen: the check passes, nothing opens
        NavigationUtil.toSecurityVerification(redraw, PHONE, "modifyPattern", true, "com.evmetro.znj.NoSuchScreen");
        Activity lost = follow(redraw);
        click(lost.findViewById(R.id.confirm_login_obtain_vcode));
        waitFor(() -> !lost.findViewById(R.id.confirm_login_obtain_vcode).isEnabled());
        type(lost, R.id.security_edit_text, LoginRoutes.CODES.get(PHONE)[1]);
        click(lost.findViewById(R.id.security_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(lost.isFinishing());
        assertNull(shadowOf(lost).getNextStartedActivity());
    }

    @Test
    public void patternLoginUnlocksTheLastUserAndClearAllForgetsThem() {
        setPattern(0, 4, 8, 7);
        LoginManager.clear();
        ReflectionHelpers.setStaticField(RetrofitManager.class, "sInstance", null); // a restart: the session from disk
        Activity login = start(LoginActivity.class, null);
        // With a pattern saved and the session read back from disk, login opens the pattern
        // fragment with the user's name.
        assertTrue(shown(login) instanceof UnLockPatternLoginFragment);
        assertEquals("用户0001", text(login, R.id.unlock_login_phone));
        draw(login, R.id.unlock_login_pattern_view, 0, 1, 2, 5);
        // A wrong pattern costs one of the 5 tries, leaving 4; the right one logs in and sets the
        // count back to 5.
        assertEquals(Util.getString(R.string.lock_pattern_wrong, 4), text(login, R.id.unlock_login_error_tips));
        draw(login, R.id.unlock_login_pattern_view, 0, 4, 8, 7);
        waitFor(login::isFinishing);
        assertEquals(LoginRoutes.USERS.get(PHONE).uid, LoginManager.getUid());
        assertEquals("tries back to full", 5, prefs.getRemainUnlockCount());

        LoginManager.clear();
        // With one try left, one wrong pattern spends the last, so the saved pattern is dropped
        // and login falls back to phone and password.
        prefs.setRemainUnlockCount(1);
        Activity last = start(LoginActivity.class, null);
        draw(last, R.id.unlock_login_pattern_view, 0, 1, 2, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no tries left", shown(last) instanceof PhonePwdLoginFragment);
        assertNull(prefs.getPatternSha1());

        setPattern(0, 4, 8, 7);
        // clearAll goes further than clear: it empties the stored session cookies and forgets the
        // phone and pattern, so the next login asks for phone and password.
        LoginManager.clearAll();
        assertEquals("session dropped", "", PreferenceUtils.getString("session_cookies", "", RuntimeEnvironment.getApplication()));
        assertNull(prefs.getPhone());
        assertNull(prefs.getPatternSha1());
        assertTrue(shown(start(LoginActivity.class, null)) instanceof PhonePwdLoginFragment);
    }

    @Test
    public void fingerprintIsTurnedOnByAFingerThenLogsIn() {
        // The shadowed fingerprint reader reports hardware and one enrolled finger, and the test
        // triggers its failures and successes by hand.
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        Activity settings = start(FingerPrintPasswordActivity.class, null);
        // Turning the toggle on shows the finger check. A failed read shows the not-match tip, and
        // a successful one turns fingerprint login on, selects the toggle and hides the check.
        click(settings.findViewById(R.id.fingerprint_toggle_button));
        assertTrue(settings.findViewById(R.id.fingerprint_valify_container).isShown());
        reader.authenticationFails();
        assertEquals(Util.getString(R.string.fingerprint_not_match), text(settings, R.id.unlock_login_error_tips));
        reader.authenticationSucceeds();
        assertTrue(prefs.isFingerprintLogin());
        assertTrue(settings.findViewById(R.id.fingerprint_toggle_button).isSelected());
        assertFalse(settings.findViewById(R.id.fingerprint_valify_layout).isShown());
        click(settings.findViewById(R.id.finger_print_agreement));
        Intent agreement = shadowOf(settings).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constants.Agreement.FINGERPRINT, agreement.getStringExtra(Html5Activity.INTENT_KEY_URL));

        LoginManager.clear();
        ReflectionHelpers.setStaticField(RetrofitManager.class, "sInstance", null); // a restart: the session from disk
        // After the same restart, login opens the fingerprint fragment, and a successful read logs
        // the user in.
        Activity login = start(LoginActivity.class, null);
        assertTrue(shown(login) instanceof FingerprintLoginFragment);
        click(login.findViewById(R.id.unlock_login_fingerprint));
        reader.authenticationSucceeds();
        waitFor(login::isFinishing);
        assertTrue(LoginManager.checkLoginState());

        // The settings screen from earlier is still live, so its toggle turns fingerprint login
        // off again.
        click(settings.findViewById(R.id.fingerprint_toggle_button));
        assertFalse(prefs.isFingerprintLogin());
    }
}
