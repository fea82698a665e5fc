/*
 * These Robolectric tests drive the voucher, red-envelope and coupon screens against in-memory
 * tables in PayRoutes. Each test seeds a table (VOUCHERS, USER_COUPONS or OFFERED_COUPONS), opens
 * a screen and clicks through it with the AppTestSupport helpers. It then checks both what is
 * shown and what the routes recorded. setUp logs a user in before every test, and that user's uid
 * keys the seeded data.
 */
package com.evmetro.znj.mine.vouchers;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.PayTestSupport.loggedIn;
import static com.evmetro.znj.PayTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;
import com.evmetro.znj.mine.coupons.ui.CouponsItemLayout;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.Util;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VouchersAndCouponsTest {

    /**
     * Taken once, in seconds since the epoch, so every end time below uses the same unit: NOW +
     * 86400 is one day ahead, NOW + 3600 an hour ahead and NOW - 60 a minute past.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;
    /**
     * The uid of this user owns the seeded vouchers and coupons, and the assertions look coupons
     * up by it.
     */
    private LoginRoutes.User user;

    @Before
    public void setUp() {
        user = loggedIn();
    }

    /**
     * Builds the coupon by parsing JSON through Gson instead of setting fields, with minAmount
     * fixed at 50. Because amount is a double, concatenation prints it with a decimal point, so
     * coupon(1, 5, t) yields "amount":5.0 and a desc ending in 5.0.
     */
    private static PayRoutes.Coupon coupon(int id, double amount, long endTime) {
        return new Gson().fromJson("{\"id\":" + id + ",\"amount\":" + amount + ",\"minAmount\":50,\"category\":\"全场通用\","
                + "\"desc\":\"满50减" + amount + "\",\"endTime\":" + endTime + "}", PayRoutes.Coupon.class);
    }

    /**
     * Depth-first search that returns the first ImageView found among the descendants before
     * testing the view itself. A view that is not a ViewGroup fails the loop condition at once, so
     * only the final instanceof check runs, and a tree without any ImageView gives null.
     */
    private static ImageView image(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView image = image(((ViewGroup) view).getChildAt(i));
            if (image != null) {
                return image;
            }
        }
        return view instanceof ImageView ? (ImageView) view : null;
    }

    @Test
    public void checkVouchersAndMakeTheirQrCode() {
        // Voucher order 77 belongs to the logged-in user and has three codes. The code mapped to
        // true (1003) is asserted below to be left out of the list, so only 1001 and 1002 can be
        // checked.
        PayRoutes.Vouchers vouchers = new PayRoutes.Vouchers();
        vouchers.uid = user.uid;
        vouchers.goodsName = "双人套餐";
        vouchers.endTime = NOW + 86400;
        vouchers.codes.put("1001", false);
        vouchers.codes.put("1002", false);
        vouchers.codes.put("1003", true);
        PayRoutes.VOUCHERS.put(77, vouchers);

        SelectVouchersActivity select = start(SelectVouchersActivity.class, new Intent().putExtra("intent_key_order_id", 77));
        // Loading is asynchronous, so the test waits for the goods name before reading the list.
        waitFor(() -> shownText(select).contains("双人套餐"));
        assertTrue(shownText(select).contains("1002") && !shownText(select).contains("1003"));
        // With nothing checked, generating is refused with a toast and nothing reaches
        // VOUCHER_QRCODES.
        click(select.findViewById(R.id.select_vouchers_generate_qrcode));
        assertEquals(Util.getString(R.string.vouchers_none_checked), ShadowToast.getTextOfLatestToast());

        // Select-all checks every listed code, which list.getCheckedCodes reports in list order.
        click(select.findViewById(R.id.item_select_coupon_select_all));
        VouchersListLayout list = select.findViewById(R.id.select_vouchers_flexbox_layout);
        assertEquals(Arrays.asList("1001", "1002"), list.getCheckedCodes());
        ((CheckBox) list.getChildAt(list.getChildCount() - 1)).setChecked(false);
        // Unchecking the last checkbox (1002) must also drop select-all's selected state, leaving
        // only 1001 checked.
        assertFalse(select.findViewById(R.id.item_select_coupon_select_all).isSelected());
        click(select.findViewById(R.id.select_vouchers_generate_qrcode));
        // The QR request is answered asynchronously, so the test waits both for the route to
        // record the codes and for the dialog before reading either.
        waitFor(() -> !PayRoutes.VOUCHER_QRCODES.isEmpty());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The route stored exactly the one remaining checked code.
        assertEquals(Arrays.asList("1001"), PayRoutes.VOUCHER_QRCODES.values().iterator().next());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's first ImageView must hold a bitmap, which shows an image was drawn for the
        // codes.
        assertNotNull(((BitmapDrawable) image(dialog.getWindow().getDecorView()).getDrawable()).getBitmap());
    }

    @Test
    public void pickRedEnvelopesThenSeeTheExpiredOnes() {
        // Two coupons end an hour ahead and one ended a minute ago, so the first list shows two
        // rows and holds the expired 20 coupon back.
        PayRoutes.USER_COUPONS.put(user.uid, new ArrayList<>(Arrays.asList(coupon(1, 5, NOW + 3600), coupon(2, 8, NOW + 3600),
                coupon(3, 20, NOW - 60))));
        RedEnvelopeActivity envelopes = start(RedEnvelopeActivity.class, new Intent());
        ViewGroup list = envelopes.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        // Row 1 is the amount-8 coupon. Confirming finishes the activity with the picked coupons
        // as a parcelable list under intent_key_list.
        click(list.getChildAt(1));
        click(envelopes.findViewById(R.id.btn_ok));
        assertTrue(envelopes.isFinishing());
        List<CouponsInfo> picked = shadowOf(envelopes).getResultIntent().getParcelableArrayListExtra("intent_key_list");
        assertEquals(1, picked.size());
        assertEquals(8, picked.get(0).getAmount(), 0);

        // A second launch switches to the expired view, which shows only the 20 coupon with two
        // decimals and hides the switch button.
        RedEnvelopeActivity again = start(RedEnvelopeActivity.class, new Intent());
        ViewGroup expired = again.findViewById(R.id.recycler_view);
        click(again.findViewById(R.id.red_envelope_button));
        waitFor(() -> expired.getChildCount() == 1 && shownText(again).contains("20.00"));
        assertFalse(again.findViewById(R.id.red_envelope_button).isShown());
    }

    @Test
    public void obtainACouponOnOffer() {
        PayRoutes.OFFERED_COUPONS.put(9, coupon(9, 10, NOW + 3600));
        // an offered coupon's row, shown in a screen (a click re-enables clicks through its window)
        Activity host = Robolectric.setupActivity(Activity.class);
        // The row is inflated by itself and placed in a set-up activity, so it can be tested
        // without any list screen.
        CouponsItemLayout item = (CouponsItemLayout) LayoutInflater.from(host).inflate(R.layout.layout_coupons_item, null);
        host.setContentView(item);
        // The route's coupon is round-tripped through JSON into the app's CouponsInfo type before
        // being bound to the row.
        item.setData(new Gson().fromJson(new Gson().toJson(PayRoutes.OFFERED_COUPONS.get(9)), CouponsInfo.class), true);
        View obtain = item.findViewById(R.id.item_coupons_obtain);
        // The minAmount of 50 is rendered with two decimals in the condition text.
        assertTrue(shownText(item).contains("满50.00元可用"));
        click(obtain);
        // Obtaining completes asynchronously. Once the reply lands, the button is disabled, shows
        // the obtained label, and the coupon is first in the user's USER_COUPONS list.
        waitFor(() -> !obtain.isEnabled());
        assertEquals(Util.getString(R.string.coupons_obtained), ((android.widget.TextView) obtain).getText().toString());
        assertEquals(9, PayRoutes.USER_COUPONS.get(user.uid).get(0).id);
    }
}
