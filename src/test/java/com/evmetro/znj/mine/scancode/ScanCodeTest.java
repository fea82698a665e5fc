/*
 * Checks the two scan screens: the capture screen's torch and close buttons, and the pay screen
 * opened for a scanned shop. The torch test adds a camera to Robolectric's camera manager partway
 * through, so the same button is seen both with no camera and with one. The pay test turns on the
 * test payer only after one failed attempt, so both the unfinished-payment toast and the finished
 * order can be checked. It then finds that order among the server's orders and the result screen
 * it opens.
 */
package com.evmetro.znj.mine.scancode;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.PayTestSupport.loggedIn;
import static com.evmetro.znj.PayTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayResultActivity;
import com.evmetro.znj.locallife.shop.ShopInfoBean;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.Util;
import com.google.gson.Gson;
import com.njgdmm.lib.mmpay.TestPayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest {

    @Test
    public void captureLightsAndCloses() {
        CaptureActivity capture = start(CaptureActivity.class, new Intent());
        // With no camera registered, the button only shows the no-light toast.
        click(capture.lightBtn);
        assertEquals(Util.getString(R.string.capture_no_light), ShadowToast.getTextOfLatestToast());

        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // A camera with id 0 lets the button turn the torch on, relabel itself with the off text,
        // and turn it off again.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        click(capture.lightBtn);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(Util.getString(R.string.capture_light_off), capture.lightBtn.getText().toString());
        click(capture.lightBtn);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        click(capture.findViewById(R.id.scan_close_tv));
        assertTrue(capture.isFinishing());
    }

    /** Pays a scanned shop the amount typed: confirm only above 0; the paid order shows as a success. */
    @Test
    public void payAScannedShopTheTypedAmount() {
        LoginRoutes.User user = loggedIn();
        // The shop bean is built from JSON so the scan payload carries shop id 10, which the paid
        // order's first line must keep.
        ShopInfoBean shop = new Gson().fromJson("{\"shopId\":10,\"shopName\":\"果园\",\"imgurl\":\"http://127.0.0.1:18080/shop.png\"}",
                ShopInfoBean.class);
        ScanCodePayActivity pay = start(ScanCodePayActivity.class, new Intent().putExtra("key_scanpay_bean", shop));
        PayCategoryLayout options = pay.findViewById(R.id.payment_option_layout);
        // The payment options load after the screen starts, so the test waits for at least one
        // before choosing.
        waitFor(() -> options.getChildCount() > 0);
        TextView confirm = pay.findViewById(R.id.scodepay_confirm_tv);
        EditText amount = pay.findViewById(R.id.scodepay_price_edit);
        // Confirm is clickable only for an amount above 0: empty and 0 disable it, 12.50 enables
        // it, and the total shows 12.5.
        assertFalse(confirm.isClickable());
        amount.setText("12.50");
        assertTrue(confirm.isClickable());
        assertEquals("12.5", ((TextView) pay.findViewById(R.id.scodepay_taotal_tv)).getText().toString());
        amount.setText("0");
        assertFalse(confirm.isClickable());

        amount.setText("12.5");
        click(options.getChildAt(0));
        click(confirm);
        // Until TestPayer is set to succeed, paying ends in the unfinished-payment toast and the
        // screen stays open.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        TestPayer.set(true);
        click(confirm);
        waitFor(pay::isFinishing);
        // Type 4 marks the orders this screen makes; the reduce keeps the last match the map's
        // values yield.
        PayRoutes.Order order = PayRoutes.ORDERS.values().stream().filter(o -> o.uid == user.uid && o.type == 4)
                .reduce((first, second) -> second).get();
        assertEquals(12.5, order.amount, 0);
        assertEquals(10, order.lines.get(0).shopId);
        Intent success = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(order.id, success.getIntExtra("intent_key_order_id", 0));
    }
}
