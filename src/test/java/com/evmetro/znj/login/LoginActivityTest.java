/*
 * Runs the login flows end to end under Robolectric, against the local test server's login routes.
 * Each test starts from freshStart, which clears client login state, cookies and server tables and
 * leaves one account. Activities are started by reading the intent a screen launched and building
 * that class with the same intent, so extras carry over as on a device. The static helpers are
 * public so other tests can reuse them. The tests cover password, SMS, carrier one-tap and
 * code-confirmed logins, registration, logout and the pending-login callback.
 */
package com.evmetro.znj.login;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.register.RegisterActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.splash.SplashActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.shanyan.CMCCSdk;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Phone number of the one account freshStart creates, whose password is secret1.
     */
    public static final String PHONE = "13800000001";

    /** A fresh device and server: nobody logged in, no accounts but one. */
    public static LoginRoutes.User freshStart() {
        // The server is started before any state is cleared, so the route tables below exist when
        // they are emptied.
        AppTestSupport.startServer();
        LoginManager.clearAll();
        LoginManager.setCallBack(null);
        // Drops cookies held by the HTTP client, so no server session from an earlier test
        // survives.
        RetrofitManager.getInstance().clearCookies();
        LoginRoutes.USERS.clear();
        LoginRoutes.SESSIONS.clear();
        // With no SIM number, the carrier one-tap path cannot log in by itself, so login screens
        // wait for typed input.
        CMCCSdk.simPhone = null;
        return LoginRoutes.addUser(PHONE, "secret1");
    }

    /**
     * setup() runs the activity through create, start and resume, so its views and fragments exist
     * when this returns.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the activity (or, with null, the app) opened. */
    public static Activity follow(Activity from) {
        // A null source reads the launch queue of the application itself, which catches screens
        // opened through the app context instead of an activity.
        Intent next = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        try {
            // The class is resolved from the intent's component name and started with that same
            // intent, so the next screen sees every extra.
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns whichever login fragment currently fills the container, which lets tests tell the
     * password, SMS and confirm steps apart.
     */
    public static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_container);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills the phone field and the shared password/code field, then submits; an empty phone is
     * passed through unchanged so validation can be tested.
     */
    public static void pwdLogin(Activity login, String phone, String password) {
        type(login, R.id.tv_phone, phone);
        type(login, R.id.tv_password_sms, password);
        click(login.findViewById(R.id.bt_submit));
    }

    /**
     * Blocks until the observable emits, then returns its first value; later emissions are
     * collected but ignored.
     */
    static <T> T first(Observable<T> source) {
        List<T> got = new ArrayList<>();
        source.subscribe(got::add);
        // Polls instead of assuming a synchronous emission, because the permission checks may
        // answer after a server round trip.
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    @Before
    public void setUp() {
        freshStart();
    }

    @Test
    public void newUserFromAppStartLogsInOutAndRegisters() {
        LoginRoutes.User user = LoginRoutes.USERS.get(PHONE);
        // 3 is binary 11, so its lowest bit is set; the assertion below expects that bit to turn
        // into a true pay-password flag.
        user.hasSetPaypassword = 3;
        user.headImg = "http://127.0.0.1:18080/head.png";
        // The user may post in forums 3 and 7, which sets the expected results of the permission
        // checks further down.
        user.sqForumIdList = Arrays.asList(3, 7);
        // Agreeing to the privacy statement and marking the guide as seen lets the splash screen
        // go straight on to main.
        SharedPreferenceManager.instance().setArgeePrivacyStatement(true);
        SharedPreferenceManager.instance().setShowedGuide(true);
        Activity splash = start(SplashActivity.class, null);
        waitFor(() -> splash.findViewById(R.id.splash_count_down_textview).isShown());
        // Tapping the countdown skips the wait, so the splash opens main at once.
        click(splash.findViewById(R.id.splash_count_down_textview));
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);

        NavigationUtil.toLogin(main);
        Activity login = follow(main);
        assertTrue(shown(login) instanceof PhonePwdLoginFragment);
        pwdLogin(login, PHONE, "secret1");
        // A successful login finishes the login screen, so waiting for that stands in for waiting
        // on the network.
        waitFor(login::isFinishing);
        assertEquals(Util.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(LoginManager.checkLoginState());
        SharedPreferenceManager prefs = SharedPreferenceManager.instance();
        assertEquals(user.uid, prefs.getUid());
        assertTrue("bit 0 of 3", prefs.getHasPayPassword());
        assertEquals(user.headImg, prefs.getHeadImgUrl());
        assertEquals(user.nickName, prefs.getNickname());
        assertNotNull(RealmHelper.getUserInfo());
        // The first broadcast the app sent is the login action, so listeners hear about the login
        // before anything else.
        assertEquals(Constants.Action.LOGIN_ACTION, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        // Forum 7 is in the user's list, so the check returns that id; forum 5 is not, so it
        // returns 0.
        assertEquals(7, (int) first(LoginManager.checkSqPermission(7)));
        assertEquals(0, (int) first(LoginManager.checkSqPermission(5)));
        assertEquals("not an FM forum", 0, (int) first(LoginManager.checkFmPermission(7)));

        // clear() logs out: the stored user record is gone afterwards, but the saved phone stays.
        LoginManager.clear();
        assertFalse(LoginManager.checkLoginState());
        assertNull(RealmHelper.getUserInfo());
        assertEquals("a guest may not", 0, (int) first(LoginManager.checkSqPermission(7)));
        assertEquals("logout keeps the phone", PHONE, prefs.getPhone());

        NavigationUtil.toLogin(main);
        login = follow(main);
        click(login.findViewById(R.id.tv_to_register));
        Activity register = follow(login);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.register_phone, "13900000002");
        click(register.findViewById(R.id.register_obtain_verify_code));
        TextView obtain = register.findViewById(R.id.register_obtain_verify_code);
        // The code button turns disabled once the server has answered, and its text then shows a
        // 60-second countdown.
        waitFor(() -> !obtain.isEnabled());
        assertEquals(Util.getString(R.string.register_reobtain_verification_code, 60), obtain.getText().toString());
        // Index 1 of the server's entry for this phone holds the code that was sent, so typing it
        // must pass.
        type(register, R.id.register_verify_code, LoginRoutes.CODES.get("13900000002")[1]);
        type(register, R.id.register_password, "newpass1");
        // Registration needs the agreement checkbox ticked before completing.
        click(register.findViewById(R.id.register_checkbox));
        click(register.findViewById(R.id.register_complete));
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Hands the register screen's OK result back to login by hand, which must then close and
        // leave the new phone and uid as the logged-in user.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals("13900000002", prefs.getPhone());
        assertEquals(LoginRoutes.USERS.get("13900000002").uid, LoginManager.getUid());
    }

    /** Records the login events posted on the bus. */
    public static class Events {
        /**
         * Codes of every event posted while registered, in arrival order.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventBean<?> bean) {
            codes.add(bean.getEventCode());
        }
    }

    @Test
    public void gotoLoginWaitsForLoginAndBackPressCancels() {
        int[] ran = {0};
        int[] cancelled = {0};
        // Nobody is logged in, so the runnable is held as the pending callback and login opens
        // from the app context, hence follow(null).
        NavigationUtil.gotoLogin(() -> ran[0]++);
        Activity login = follow(null);
        ICallBack callBack = LoginManager.getCallBack();
        // Wraps the stored callback: success still goes through to it, but cancellation is counted
        // here so it can be checked.
        LoginManager.setCallBack(new ICallBack() {
            @Override
            public void onPostExecute() {
                callBack.onPostExecute();
            }

            @Override
            public void onCancelled() {
                cancelled[0]++;
            }
        });
        // Backing out of login cancels: the wrapper counts one cancel, the runnable does not run,
        // and the callback stays registered.
        login.onBackPressed();
        assertTrue(login.isFinishing());
        assertEquals(1, cancelled[0]);
        assertEquals(0, ran[0]);
        assertNotNull("cancelling keeps the callback", LoginManager.getCallBack());

        // carrier one-tap: the SIM's number logs in without typing
        CMCCSdk.simPhone = PHONE;
        Events events = new Events();
        EventBusUtil.register(events);
        // With the SIM number set, this login screen logs in by itself and finishes without any
        // typing.
        Activity oneTap = start(LoginActivity.class, new Intent());
        waitFor(oneTap::isFinishing);
        EventBusUtil.unregister(events);
        // Exactly one event, with code 5, was posted during the one-tap login.
        assertEquals(Arrays.asList(5), events.codes);
        assertEquals(1, ran[0]);
        // On success the pending runnable runs once and the callback is cleared.
        assertNull("run once, then cleared", LoginManager.getCallBack());
        assertEquals(LoginRoutes.USERS.get(PHONE).uid, LoginManager.getUid());

        // Already logged in, so the runnable runs at once and no login screen is started.
        NavigationUtil.gotoLogin(() -> ran[0]++);
        assertEquals("logged in: at once", 2, ran[0]);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void passwordWayControlsAndErrors() {
        Activity login = start(LoginActivity.class, null);
        TextView password = login.findViewById(R.id.tv_password_sms);
        // The eye icon toggles the password field between plain and masked text; two taps return
        // it to masked.
        click(login.findViewById(R.id.iv_show_hide_pwd));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login.findViewById(R.id.iv_show_hide_pwd));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // An empty phone is rejected on the client with a toast before any request is sent.
        pwdLogin(login, "", "secret1");
        assertEquals(Util.getString(R.string.login_input_phone), ShadowToast.getTextOfLatestToast());
        pwdLogin(login, PHONE, "wrong11");
        // A wrong password gets the server's error toast and leaves the login screen open.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        click(login.findViewById(R.id.tv_forget_pwd));
        assertEquals(RetrievePasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The mode toggle swaps the password fragment for the SMS one and back.
        click(login.findViewById(R.id.tv_toggle_login_mode));
        assertTrue(shown(login) instanceof PhoneSmsLoginFragment);
        click(login.findViewById(R.id.tv_toggle_login_mode));
        assertTrue(shown(login) instanceof PhonePwdLoginFragment);
    }

    @Test
    public void smsLoginMakesNewUserWithInvitationCode() {
        // The invitation code passed in the intent must reach the server with the new account
        // created by SMS login.
        Activity login = start(LoginActivity.class, new Intent().putExtra(LoginActivity.INTENT_KEY_INVITATION_CODE, "INV42"));
        click(login.findViewById(R.id.tv_toggle_login_mode));
        type(login, R.id.tv_phone, "13700000003");
        click(login.findViewById(R.id.tv_obtain_verify_code));
        // The tips line appears once the code has been requested, and the code button is disabled
        // while its countdown runs.
        waitFor(() -> login.findViewById(R.id.tv_phone_sms_login_tips).isShown());
        assertFalse(login.findViewById(R.id.tv_obtain_verify_code).isEnabled());
        type(login, R.id.tv_password_sms, LoginRoutes.CODES.get("13700000003")[1]);
        click(login.findViewById(R.id.bt_submit));
        waitFor(login::isFinishing);
        assertEquals("INV42", LoginRoutes.USERS.get("13700000003").invitationCode);
        assertEquals("13700000003", SharedPreferenceManager.instance().getPhone());
    }

    @Test
    public void sharedPhoneIsConfirmedByCodeBeforePasswordLogin() {
        // Marking the phone as shared by several accounts makes a correct password login stop at a
        // code confirmation step.
        LoginRoutes.USERS.get(PHONE).multipleAccounts = true;
        Activity login = start(LoginActivity.class, null);
        pwdLogin(login, PHONE, "secret1");
        waitFor(() -> shown(login) instanceof IllegalPhoneLoginFragment);
        // The confirm screen masks the middle four digits: 13800000001 keeps 138 and 0001, giving
        // 138****0001.
        assertEquals("138****0001", ((TextView) login.findViewById(R.id.confirm_login_tips_phone)).getText().toString());
        assertFalse(LoginManager.checkLoginState());

        click(login.findViewById(R.id.confirm_login_obtain_vcode));
        waitFor(() -> !login.findViewById(R.id.confirm_login_obtain_vcode).isEnabled());
        // Picks whichever of two codes differs from the real one, so this attempt is sure to fail
        // with the wrong-code toast.
        type(login, R.id.confirm_login_edit_text, "000000".equals(LoginRoutes.CODES.get(PHONE)[1]) ? "111111" : "000000");
        click(login.findViewById(R.id.confirm_login_button));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.confirm_login_edit_text, LoginRoutes.CODES.get(PHONE)[1]);
        click(login.findViewById(R.id.confirm_login_button));
        waitFor(login::isFinishing);
        assertTrue(LoginManager.checkLoginState());
    }
}
