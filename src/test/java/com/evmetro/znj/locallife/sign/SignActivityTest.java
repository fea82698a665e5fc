/*
 * Checks the daily sign-in screens for a logged-in user. The home shows the balance, an ad and
 * links, and its sign button leads to the ad sign-in screen. There the protocol must be accepted
 * before signing. One sign-in per day is allowed, paying 0.50, and a second attempt is refused.
 * Ads are seeded into StartRoutes.ADS under a slot key before each screen opens.
 */
package com.evmetro.znj.locallife.sign;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.GoodsTestSupport;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.server.GoodsRoutes;
import com.evmetro.znj.server.StartRoutes;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @Before
    public void setUp() {
        // Each test starts from cleared routes and a logged-in user, so the balance starts at 0.00
        // and no sign-in exists.
        GoodsTestSupport.freshStart();
        GoodsTestSupport.login();
    }

    private static StartRoutes.Ad ad(String name) {
        // The image and link URLs are derived from the name, so followPage results can be matched
        // by a "name.html" suffix.
        return new Gson().fromJson("{\"title\":\"" + name + "\",\"imageUrl\":\"http://127.0.0.1:18080/" + name + ".png\","
                + "\"linkUrl\":\"http://127.0.0.1:18080/" + name + ".html\"}", StartRoutes.Ad.class);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signHomeShowsBalanceAndAd() {
        // Ads are looked up by slot, here "sign/home".
        StartRoutes.ADS.put("sign/home", Arrays.asList(ad("home")));
        SignHomeActivity home = GoodsTestSupport.open(SignHomeActivity.class, new Intent());
        waitFor(() -> "0.00".equals(text(home, R.id.user_balance_tv)));
        assertTrue(home.findViewById(R.id.sign_reward_sign_button).isEnabled());
        // The ad view gets its controller only after the ads load.
        waitFor(() -> home.adView.getController() != null);

        click(home.findViewById(R.id.sign_history_btn));
        assertTrue(GoodsTestSupport.followPage(home).endsWith("sign/history.html"));
        click(home.findViewById(R.id.sign_reward_ll));
        assertTrue(GoodsTestSupport.followPage(home).endsWith("sign/reward.html"));
        click(home.findViewById(R.id.sign_reward_sign_button));
        GoodsTestSupport.follow(home, SignAdActivity.class);
    }

    @Test
    public void signAdNeedsTheProtocolThenSignsOncePerDay() {
        // Two ads are seeded. Pressing next moves to the second, so its detail link must open
        // "second.html".
        StartRoutes.ADS.put("sign/ad", Arrays.asList(ad("first"), ad("second")));
        SignAdActivity sign = GoodsTestSupport.open(SignAdActivity.class, new Intent());
        waitFor(() -> sign.findViewById(R.id.tv_sign_ad_to_next).isShown());
        click(sign.findViewById(R.id.tv_sign_ad_to_next));
        click(sign.findViewById(R.id.tv_sign_ad_to_detail));
        assertTrue(GoodsTestSupport.followPage(sign).endsWith("second.html"));
        click(sign.findViewById(R.id.sign_in_protocol_textview));
        assertTrue(GoodsTestSupport.followPage(sign).endsWith("sign/protocol.html"));

        click(sign.findViewById(R.id.sign_in_sign_view));
        // Signing without ticking the protocol only toasts and records nothing.
        assertEquals("请先同意签到协议", ShadowToast.getTextOfLatestToast());
        assertTrue(GoodsRoutes.SIGN_INS.isEmpty());
        ((CheckBox) sign.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(true);
        click(sign.findViewById(R.id.sign_in_sign_view));
        waitFor(() -> sign.findViewById(R.id.sign_in_has_done_layout).isShown());
        // The first sign-in of the day pays 0.50 and replaces the sign layout with the done
        // layout.
        assertEquals("签到成功，获得0.50元", text(sign, R.id.tv_sign_ad_done));
        assertEquals(View.GONE, sign.findViewById(R.id.sign_in_ad_sign_layout).getVisibility());

        SignAdActivity again = GoodsTestSupport.open(SignAdActivity.class, new Intent());
        ((CheckBox) again.findViewById(R.id.sign_in_protocol_checkbox)).setChecked(true);
        click(again.findViewById(R.id.sign_in_sign_view));
        // A second sign-in the same day is refused and the done layout stays hidden.
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.findViewById(R.id.sign_in_has_done_layout).isShown());
        SignHomeActivity home = GoodsTestSupport.open(SignHomeActivity.class, new Intent());
        waitFor(() -> "今日已签到".equals(text(home, R.id.sign_reward_sign_button)));
        assertFalse(home.findViewById(R.id.sign_reward_sign_button).isEnabled());
        // The home now shows the signed state, with the button disabled and the 0.50 reward in the
        // balance.
        assertEquals("0.50", text(home, R.id.user_balance_tv));
        click(home.findViewById(R.id.sign_tobalance_tv));
        GoodsTestSupport.follow(home, UserBalanceActivity.class);
    }
}
