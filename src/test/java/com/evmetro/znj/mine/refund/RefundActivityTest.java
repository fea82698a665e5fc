/*
 * Drives the refund screen against the in-process server routes. setUp logs a user in and gives
 * that user a refundable balance of 100. Each test then sets how many free refunds are left before
 * the screen is built, because the screen reads that count when it loads. The first test walks the
 * whole flow, from the amount and agreement checks through the fee and the SMS code step, and ends
 * by reading the server's balance; the second checks that the free way can't be chosen when none
 * are left.
 */
package com.evmetro.znj.mine.refund;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.mine.order.OrderTestSupport.next;
import static com.evmetro.znj.mine.order.OrderTestSupport.text;
import static com.evmetro.znj.mine.order.OrderTestSupport.tap;
import static com.evmetro.znj.mine.order.OrderTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.evmetro.znj.mine.order.OrderTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    /**
     * The server-side account whose free-refund count each test sets and reads back.
     */
    private OrderRoutes.Account mAccount;
    private PayRoutes.Balance mBalance;

    @Before
    public void setUp() {
        LoginRoutes.User user = OrderTestSupport.login();
        mAccount = OrderRoutes.account(user);
        mBalance = PayRoutes.BALANCES.get(user.uid);
        // Every test starts from 100 available, so the first test's refund of 50 is checked as 100
        // − 50 = 50.
        mBalance.availableAmount = 100;
    }

    @Test
    public void refundByWayAmountProtocolAndPhoneCode() {
        mAccount.freeTimes = 1;
        RefundActivity screen = Robolectric.buildActivity(RefundActivity.class).setup().get();
        waitFor(() -> shownText(screen).contains("剩余免费退款1次"));
        assertTrue(shownText(screen).contains("招商银行 尾号5678 | 100.00"));
        assertEquals("免费退款", text(screen, R.id.refund_way));

        // With no amount typed, next is refused before the agreement is looked at; the agreement
        // check only comes once 50 is typed.
        tap(screen, R.id.refund_next_button);
        assertEquals("请输入不超过可退金额的退款金额", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.refund_amount, "50");
        tap(screen, R.id.refund_next_button);
        assertEquals("请先同意退款协议", ShadowToast.getTextOfLatestToast());
        // The agreement text opens the refund agreement page in the web screen, and the service
        // number opens the dialer without placing a call.
        tap(screen, R.id.refund_protocol_textview);
        assertTrue(next(screen, Html5Activity.class).getStringExtra(Html5Activity.INTENT_KEY_URL).endsWith("/agreement/refund.html"));
        tap(screen, R.id.refund_tel);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // Switching to the normal way adds a fee, and 0.50 is shown for the 50 typed.
        tap(screen, R.id.refund_way);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_normal));
        assertEquals("普通退款（收取手续费）", text(screen, R.id.refund_way));
        assertEquals("0.50", text(screen, R.id.refund_poundage_fee));
        tap(screen, R.id.refund_checkbox);
        tap(screen, R.id.refund_next_button);
        assertEquals("50.00", text(screen, R.id.confirm_refund_amount));
        assertEquals("0.50", text(screen, R.id.confirm_refund_poundage));
        // The bound phone is masked as its first three characters, four stars and everything from
        // index 7 on; for an 11-digit number that hides the four in the middle.
        assertEquals(mAccount.phone.substring(0, 3) + "****" + mAccount.phone.substring(7), text(screen, R.id.confirm_refund_binded_phone));

        tap(screen, R.id.confirm_refund_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Asking for a code disables the resend button while its countdown runs, which is what the
        // wait looks for.
        tap(screen, R.id.confirm_refund_reobtain);
        waitFor(() -> !screen.findViewById(R.id.confirm_refund_reobtain).isEnabled());
        type(screen, R.id.confirm_refund_sms_verify_code, "000000");
        tap(screen, R.id.confirm_refund_next);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The server's code table holds the sent code at index 1 of the phone's entry.
        type(screen, R.id.confirm_refund_sms_verify_code, LoginRoutes.CODES.get(mAccount.phone)[1]);
        tap(screen, R.id.confirm_refund_next);
        waitFor(screen::isFinishing);
        // Only the 50 leaves the balance, and the free count stays at 1 because the normal way was
        // used.
        assertEquals(50, mBalance.availableAmount, 0);
        assertEquals(1, mAccount.freeTimes);
    }

    @Test
    public void freeWayOnlyWhileFreeRefundsAreLeft() {
        // With no free refunds left, the screen opens on the normal way, and in the way dialog the
        // free button is disabled while normal is checked.
        mAccount.freeTimes = 0;
        RefundActivity screen = Robolectric.buildActivity(RefundActivity.class).setup().get();
        waitFor(() -> shownText(screen).contains("剩余免费退款0次"));
        assertEquals("普通退款（收取手续费）", text(screen, R.id.refund_way));
        tap(screen, R.id.refund_way);
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_free).isEnabled());
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_normal)).isChecked());
    }
}
