package com.evmetro.znj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.RetrofitManager;
import com.njgdmm.lib.mmpay.TestPayer;

import org.robolectric.Robolectric;

import java.util.Arrays;

/** A user logged in on the server stand-in, who pays with the methods of the server's lists. */
public final class PayTestSupport {

    public static final String PHONE = "13900001234";

    private PayTestSupport() {
    }

    /** A fresh device, a new account and a password login; the pay client stays unpaid. */
    public static LoginRoutes.User loggedIn() {
        AppTestSupport.startServer();
        LoginManager.clearAll();
        RetrofitManager.getInstance().clearCookies();
        LoginRoutes.USERS.clear();
        LoginRoutes.User user = LoginRoutes.addUser(PHONE, "secret1");
        LoginManager.getUserInfo(PHONE, "secret1").blockingFirst();
        assertTrue(LoginManager.checkLoginState());
        for (String service : new String[]{"gdmmUserAccount", "gdmmOrder", "gdmmBianmin", "gdmmScanPay"}) {
            PayRoutes.PAYMENTS.put(service, Arrays.asList(new PayRoutes.Payment(1, "银联支付"),
                    new PayRoutes.Payment(7, "工行支付"), new PayRoutes.Payment(20, "手机厂商支付"),
                    new PayRoutes.Payment(21, "余额支付")));
        }
        TestPayer.set(false);
        return user;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity asked to open, by class name. */
    public static String next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
