/*
 * Drives the identity checks against the in-process server: the screen listing the kinds of check,
 * the face identify screen for each kind, the result screen and the real-name screen. setUp
 * registers the test ID under one name on the server and removes any check already recorded for
 * it, so any other name is refused and the matching one passes. Every face identify screen made
 * here is built through faceIdentify, whose controllers tearDown destroys. The Alipay kind adds a
 * round trip through an app link whose return address comes from the server's request.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.main.UserTestSupport.next;
import static com.evmetro.znj.main.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.main.UserTestSupport;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.UserRoutes;
import com.evmetro.znj.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    /**
     * The ID number every check in this class submits.
     */
    private static final String ID = "11010519491231002X";
    private LoginRoutes.User user;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        user = UserTestSupport.login();
        UserRoutes.CITIZENS.put(ID, "张三");
        // Drops earlier checks for this ID so a pass is recorded afresh in each test.
        UserRoutes.AUTHS.values().removeIf(auth -> auth.idNumber.equals(ID));
    }

    /** Face identify screens made here leave the app's event bus once each test ends. */
    private final List<ActivityController<FaceIdentifyActivity>> mFaces = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroys each screen faceIdentify built, then empties the list so a second call, as one
        // test makes midway, does nothing more.
        mFaces.forEach(ActivityController::destroy);
        mFaces.clear();
    }

    /**
     * Builds a face identify screen for the given kind and fills in the name and ID fields,
     * keeping its controller in mFaces so tearDown can destroy it.
     */
    private FaceIdentifyActivity faceIdentify(int type, String name, String id) {
        Intent intent = new Intent().putExtra("key_auth_type", type);
        mFaces.add(Robolectric.buildActivity(FaceIdentifyActivity.class, intent).setup());
        FaceIdentifyActivity face = mFaces.get(mFaces.size() - 1).get();
        face.userNameEt.setText(name);
        face.idNumEt.setText(id);
        return face;
    }

    @Test
    public void kindsOfAuthOpenFaceIdentifyWithTheirType() {
        KindsOfAuthActivity kinds = start(KindsOfAuthActivity.class, null);
        // Each button pairs with the kind it passes: 1, 2, 4, 6 and 7.
        int[][] kindAndType = {{R.id.auth_id, 1}, {R.id.auth_alipay_face, 2}, {R.id.auth_alicloud_rp, 4},
                {R.id.auth_tencent, 6}, {R.id.auth_kuangshi, 7}};
        Intent started = null;
        for (int[] entry : kindAndType) {
            click(kinds.findViewById(entry[0]));
            started = shadowOf(kinds).getNextStartedActivity();
            assertEquals(FaceIdentifyActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(entry[1], started.getIntExtra("key_auth_type", 0));
        }
        // An OK result for the last started check closes the kinds screen.
        shadowOf(kinds).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(kinds.isFinishing());
    }

    @Test
    public void refusalsOpenTheResultAnd11002AlsoCloses() {
        // A name that doesn't match the ID is refused with 11001: the result screen opens, the
        // form stays open for another try, and retry just closes the result.
        FaceIdentifyActivity face = faceIdentify(1, "李四", ID);
        assertTrue(shownText(face.actionbar).contains(Util.getString(R.string.title_id_identify)));
        assertEquals(user.phone, face.bindPhone.getText().toString());
        click(face.nextStep);
        waitFor(() -> shadowOf(face).peekNextStartedActivity() != null);
        KindsOfAuthResultActivity result = next(face, KindsOfAuthResultActivity.class);
        assertFalse(face.isFinishing());
        assertTrue(shownText(result).contains(Util.getString(R.string.settings_auth_failed_11001)));
        click(result.authRetry);
        assertTrue(result.isFinishing());

        // Once the server's refusal count reaches its maximum, the next refusal shows 11002 with
        // no retry button and closes the form too.
        UserRoutes.REFUSED.put(user.uid, UserRoutes.MAX_REFUSED);
        click(face.nextStep);
        waitFor(face::isFinishing);
        result = next(face, KindsOfAuthResultActivity.class);
        assertEquals(View.GONE, result.authRetry.getVisibility());
        assertTrue(shownText(result).contains(Util.getString(R.string.settings_auth_failed_11002)));

    }

    @Test
    public void faceVerificationsOfEachKindEndInTheServersRecord() {
        int[] types = {4, 6, 7};
        // Kinds 4, 6 and 7 pass straight from the form; the user's record is removed first so each
        // kind must write its own.
        for (int type : types) {
            UserRoutes.AUTHS.remove(user.uid);
            FaceIdentifyActivity face = faceIdentify(type, "张三", ID);
            click(face.nextStep);
            waitFor(face::isFinishing);
            assertEquals("type " + type, ID, UserRoutes.AUTHS.get(user.uid).idNumber);
        }
        // Destroys the three screens made so far before the Alipay check, leaving the Alipay
        // screen the only live one built by this test.
        tearDown();
        // Alipay: without its app the download is offered; with it, Alipay opens and comes back on the return link.
        UserRoutes.AUTHS.remove(user.uid);
        FaceIdentifyActivity face = faceIdentify(2, "张三", ID);
        assertTrue(shownText(face.actionbar).contains(Util.getString(R.string.title_face_identify)));
        click(face.nextStep);
        // Without an app for the alipays scheme, the first tap shows a dialog while the server
        // already holds a pending request keyed with zm.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && UserRoutes.VERIFYING.keySet().stream().anyMatch(key -> key.startsWith("zm")));
        // Registering a handler for alipays makes the next tap start the Alipay link instead.
        shadowOf(face.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://")), new ResolveInfo());
        click(face.nextStep);
        // The earlier checks' result screens are in the started list too: wait for Alipay's link.
        waitFor(() -> shadowOf(face).peekNextStartedActivity() != null && shadowOf(face).peekNextStartedActivity().getData() != null);
        // The link's url parameter holds the certify address; its biz_no and return_url build the
        // link that would come back from Alipay, with passed set to true.
        Uri certify = Uri.parse(shadowOf(face).getNextStartedActivity().getData().getQueryParameter("url"));
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(certify.getQueryParameter("return_url") + "?biz_content="
                + Uri.encode("{\"biz_no\":\"" + certify.getQueryParameter("biz_no") + "\",\"passed\":\"true\"}")));
        // The return link resolves to ZMCertifyReturnActivity, which closes at once; the form then
        // closes, and the result screen shows first success.
        assertEquals(ZMCertifyReturnActivity.class.getName(), back.resolveActivity(face.getPackageManager()).getClassName());
        assertTrue(start(ZMCertifyReturnActivity.class, back).isFinishing());
        waitFor(face::isFinishing);
        assertTrue(shownText(next(face, KindsOfAuthResultActivity.class)).contains(Util.getString(R.string.auth_first_success)));
        assertEquals(ID, UserRoutes.AUTHS.get(user.uid).idNumber);
    }

    @Test
    public void realNameScreenAuthenticatesOrOffersRetryAndGiveUp() {
        RealNameAuthenticationActivity screen = start(RealNameAuthenticationActivity.class, null);
        screen.name.setText("李四");
        screen.identityId.setText(ID);
        click(screen.doAuth);
        // A mismatched name shows the retry box with the 11001 text in place of the form, and
        // retry brings the form back.
        waitFor(() -> screen.retryBox.getVisibility() == View.VISIBLE);
        assertEquals(screen.error11001, screen.errorText.getText().toString());
        assertEquals(View.GONE, screen.normalBox.getVisibility());
        click(screen.authRetry);
        assertEquals(View.VISIBLE, screen.normalBox.getVisibility());

        // With the matching name, the screen closes and opens the result screen; a new screen's
        // back button closes it.
        screen.name.setText("张三");
        click(screen.doAuth);
        waitFor(screen::isFinishing);
        assertEquals(KindsOfAuthResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        RealNameAuthenticationActivity left = start(RealNameAuthenticationActivity.class, null);
        click(left.authBack);
        assertTrue(left.isFinishing());
    }
}
