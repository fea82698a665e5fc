/*
 * Walks the user centre tab from a cold app start under Robolectric. First, as a guest, every
 * entry leads to login. The test then logs in and checks where each entry and web page link goes.
 * Last, it completes an ID authentication from the user's own page. Each click is checked by
 * reading the intent the screen launched, and the next screen is built from that intent when the
 * flow goes on.
 */
package com.evmetro.znj.main.ui.fragment;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.login.LoginActivityTest.pwdLogin;
import static com.evmetro.znj.main.UserTestSupport.next;
import static com.evmetro.znj.main.UserTestSupport.start;
import static com.evmetro.znj.main.UserTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.EditMyPageActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.medal.ui.OpenMedalActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.settings.authentication.ui.FaceIdentifyActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.UserRoutes;
import com.evmetro.znj.splash.SplashActivity;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.shanyan.CMCCSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    @Before
    public void setUp() {
        // Starts the local server and logs out, so the first app start always shows the guest
        // view.
        AppTestSupport.startServer();
        LoginManager.clear();
    }

    /** The app from its start: the splash counts down into main, whose tab is the user centre. */
    private static MainActivity startApp() {
        // These two flags let the splash go straight to main, without the privacy or guide
        // screens.
        SharedPreferenceManager.instance().setArgeePrivacyStatement(true);
        SharedPreferenceManager.instance().setShowedGuide(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        // Main is built from the splash's own launch intent, so any extras the splash passes along
        // are kept.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static Intent clicked(MainActivity main, int id) {
        // Returns the intent the click started, or null if the click opened no screen; the caller
        // decides which is expected.
        click(main.findViewById(id));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void userCentreFromTheAppsStart() {
        MainActivity guest = startApp();
        assertEquals(View.VISIBLE, guest.findViewById(R.id.user_info_has_not_login).getVisibility());
        assertEquals(LoginActivity.class.getName(), clicked(guest, R.id.user_info_has_not_login).getComponent().getClassName());
        // A guest's entries open the login first, then the entry last tapped.
        Intent toLogin = null;
        for (int id : new int[]{R.id.user_info_center, R.id.user_info_shopping_cart, R.id.user_info_query_all_order, R.id.user_info_bill}) {
            // Only the last login intent is kept; it belongs to the bill entry, which is why the
            // balance screen opens after login.
            toLogin = clicked(guest, id);
            assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        }
        // Disables carrier one-tap so the login below must go through the password form.
        CMCCSdk.simPhone = null;
        // Adds a value below 100000000 taken from the clock, which keeps the phone at 11 digits
        // and makes a clash with earlier accounts unlikely.
        LoginRoutes.User user = LoginRoutes.addUser(String.valueOf(13900000000L + System.nanoTime() % 100000000L), "secret1");
        Activity login = start(LoginActivity.class, toLogin);
        pwdLogin(login, user.phone, "wrong11");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        pwdLogin(login, user.phone, "secret1");
        waitFor(login::isFinishing);
        assertEquals(UserBalanceActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // A fresh main after login shows the logged-in view, so the nickname must appear on
        // screen.
        MainActivity main = startApp();
        waitFor(() -> shownText(main).contains(user.nickName));
        // Parallel arrays: entries[i] must open screens[i].
        int[] entries = {R.id.user_info_center, R.id.user_info_medal, R.id.user_info_tag, R.id.user_info_invite, R.id.user_info_collection,
                R.id.user_info_red_packets, R.id.user_info_bill};
        Class<?>[] screens = {MyPageActivity.class, OpenMedalActivity.class, TagApplicationActivity.class, InviteDetailActivity.class, CollectActivity.class,
                RedEnvelopeActivity.class, UserBalanceActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), clicked(main, entries[i]).getComponent().getClassName());
        }
        // Parallel arrays: each entry opens the web screen with a URL ending in "/h5/" plus the
        // page at the same index.
        int[] pageEntries = {R.id.user_info_top_settings, R.id.user_info_msg_box, R.id.user_info_evaluation,
                R.id.user_info_refund, R.id.user_info_coupon, R.id.user_info_vouchers_container, R.id.user_info_catfood,
                R.id.user_info_topic, R.id.user_info_auction, R.id.user_info_about_us};
        String[] pages = {"settings.html", "messages.html", "commentCenter.html", "afterSales.html",
                "coupons.html", "vouchers.html", "foodStamps.html", "topics.html", "myAuction.html", "aboutUs.html"};
        for (int i = 0; i < pageEntries.length; i++) {
            String url = clicked(main, pageEntries[i]).getStringExtra(Html5Activity.INTENT_KEY_URL);
            assertTrue(url, url.endsWith("/h5/" + pages[i]));
        }
        // Orders and the cart are other areas' screens.
        for (int id : new int[]{R.id.user_info_query_all_order, R.id.user_info_waiting_delivery, R.id.user_info_receive_goods,
                R.id.user_info_shopping_cart}) {
            // These entries only need to start some screen; their targets belong to other areas.
            assertNotNull(clicked(main, id));
        }
        tap(main, R.id.user_info_share);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // An ID authentication from the user's page: an invalid number, then a valid one.
        MyPageActivity page = start(MyPageActivity.class, clicked(main, R.id.user_info_center));
        tap(page, R.id.me_to_edit);
        EditMyPageActivity edit = next(page, EditMyPageActivity.class);
        tap(edit, R.id.me_real_name);
        KindsOfAuthActivity kinds = next(edit, KindsOfAuthActivity.class);
        tap(kinds, R.id.auth_id);
        FaceIdentifyActivity face = next(kinds, FaceIdentifyActivity.class);
        // Registers the ID number and name as a known citizen so the server can match them.
        UserRoutes.CITIZENS.put("32010219900307101X", "王五");
        // Removes earlier authentications under this name, so the result screen reports a first
        // success.
        UserRoutes.AUTHS.values().removeIf(auth -> auth.name.equals("王五"));
        EditText name = face.findViewById(R.id.id_identify_name_et);
        // The field drops the space and Latin letters as they are typed, leaving only the name, as
        // the next line checks.
        name.setText("王五 abc");
        assertEquals("王五", name.getText().toString());
        EditText id = face.findViewById(R.id.face_identify_id_number_et);
        // This 18-character number is rejected on the client with the ID error toast, and no
        // request is made.
        id.setText("320102199003071010");
        tap(face, R.id.face_identify_next_step);
        assertEquals(Util.getString(R.string.toast_id_error), ShadowToast.getTextOfLatestToast());
        // The same number ending in a lowercase x is accepted; the server stores it with an
        // uppercase X, as checked below.
        id.setText("32010219900307101x");
        tap(face, R.id.face_identify_next_step);
        waitFor(face::isFinishing);
        KindsOfAuthResultActivity result = next(face, KindsOfAuthResultActivity.class);
        assertTrue(shownText(result).contains(Util.getString(R.string.auth_first_success)));
        assertEquals("32010219900307101X", UserRoutes.AUTHS.get(user.uid).idNumber);
        tap(result, R.id.auth_back);
        // The result screen's back button returns to main, not to the screens it passed through.
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
