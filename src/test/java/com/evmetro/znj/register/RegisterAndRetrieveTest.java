/*
 * These Robolectric tests cover registration and password retrieval against the in-memory
 * LoginRoutes tables INVITATIONS, CODES and USERS. They use LoginActivityTest's already-registered
 * PHONE and helpers reached through wildcard static imports. setUp resets state with
 * LoginActivityTest.freshStart. Each test types into fields, clicks and waits for the toasts or
 * screen changes that the asynchronous replies cause.
 */
package com.evmetro.znj.register;

import static com.evmetro.znj.AppTestSupport.*;
import static com.evmetro.znj.login.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginActivityTest;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterAndRetrieveTest {

    /**
     * A number that is not in USERS, used as the phone to register and as the unknown one in
     * retrieval.
     */
    private static final String NEW_PHONE = "13900000002";

    @Before
    public void setUp() {
        LoginActivityTest.freshStart();
    }

    /**
     * Waits instead of asserting once, because the toast appears only after the route replies.
     */
    private static void toastSays(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void invitedPhoneShowsItsInviterAndRegistrationIsChecked() {
        // The invitation maps the new phone to PHONE, so typing the new phone fills in the
        // referrer and locks that field.
        LoginRoutes.INVITATIONS.put(NEW_PHONE, PHONE);
        Activity register = start(RegisterActivity.class, null);
        TextView referrer = register.findViewById(R.id.register_referrer_phone);
        type(register, R.id.register_phone, NEW_PHONE);
        waitFor(() -> PHONE.equals(referrer.getText().toString()));
        assertFalse("an invitation's inviter is fixed", referrer.isEnabled());

        // A registered phone is refused, and the obtain button stays enabled for another try.
        type(register, R.id.register_phone, PHONE);
        click(register.findViewById(R.id.register_obtain_verify_code));
        toastSays("该手机号已注册");
        assertTrue(register.findViewById(R.id.register_obtain_verify_code).isEnabled());

        type(register, R.id.register_phone, NEW_PHONE);
        click(register.findViewById(R.id.register_obtain_verify_code));
        waitFor(() -> LoginRoutes.CODES.containsKey(NEW_PHONE));
        // The sent code sits at index 1 of the CODES entry. The test types whichever of 999999 or
        // 888888 differs from it, so the code is always wrong: if the stored code is 999999,
        // 888888 is typed.
        type(register, R.id.register_verify_code, "999999".equals(LoginRoutes.CODES.get(NEW_PHONE)[1]) ? "888888" : "999999");
        type(register, R.id.register_password, "newpass1");
        // Without the agreement box checked, completing only toasts. Once it is checked, the wrong
        // code is rejected and no user is created.
        click(register.findViewById(R.id.register_complete));
        assertEquals(Util.getString(R.string.register_agree_first), ShadowToast.getTextOfLatestToast());
        click(register.findViewById(R.id.register_checkbox));
        click(register.findViewById(R.id.register_complete));
        toastSays("验证码错误");
        assertFalse(LoginRoutes.USERS.containsKey(NEW_PHONE));

        // The protocol link opens Html5Activity with the user agreement URL.
        click(register.findViewById(R.id.register_protocol));
        Intent page = shadowOf(register).getNextStartedActivity();
        assertEquals(Html5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(Constants.Agreement.USER_AGREEMENT, page.getStringExtra(Html5Activity.INTENT_KEY_URL));
    }

    @Test
    public void forgottenPasswordIsReplacedByCode() {
        Activity retrieve = start(RetrievePasswordActivity.class, null);
        TextView obtain = retrieve.findViewById(R.id.retrieve_obtain_vcode);
        type(retrieve, R.id.retrieve_phone, NEW_PHONE);
        // An unregistered phone is refused, and the button is enabled again.
        click(obtain);
        toastSays("该手机号未注册");
        assertTrue("asks again after an error", obtain.isEnabled());

        type(retrieve, R.id.retrieve_phone, PHONE);
        click(obtain);
        // A successful request turns the button into the re-obtain countdown, starting at 60.
        waitFor(() -> obtain.getText().toString().equals(Util.getString(R.string.register_reobtain_verification_code, 60)));
        String code = LoginRoutes.CODES.get(PHONE)[1];
        // The same trick as in registration, choosing 000000 or 111111 so the first try is always
        // wrong.
        type(retrieve, R.id.retrieve_verify_code, "000000".equals(code) ? "111111" : "000000");
        click(retrieve.findViewById(R.id.retrieve_next));
        toastSays("验证码错误");
        type(retrieve, R.id.retrieve_verify_code, code);
        click(retrieve.findViewById(R.id.retrieve_next));
        // The correct code finishes this screen. The reset page it started is followed next.
        waitFor(retrieve::isFinishing);

        Activity reset = follow(retrieve);
        type(reset, R.id.reset_password, "changed2");
        click(reset.findViewById(R.id.reset_submit));
        waitFor(reset::isFinishing);
        assertEquals(Util.getString(R.string.reset_password_done), ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the reset stored it.
        Activity login = start(LoginActivity.class, null);
        pwdLogin(login, PHONE, "changed2");
        waitFor(login::isFinishing);
        assertTrue(LoginManager.checkLoginState());
    }
}
