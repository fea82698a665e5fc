/*
 * Tests the balance and recharge screens with RxJava's computation scheduler replaced by a
 * TestScheduler, so time-based steps such as the submit throttle move only when the test advances
 * the clock. setUp logs in and stores a balance of 10 available and 2.5 frozen. tearDown resets
 * the RxJava hooks so later tests get the normal schedulers. Each test sets an amount, picks a
 * payment method, submits, and then checks the toast, the orders recorded for the user and what
 * TestPayer was asked to do.
 */
package com.evmetro.znj.mine.recharge;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.PayTestSupport.loggedIn;
import static com.evmetro.znj.PayTestSupport.next;
import static com.evmetro.znj.PayTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.TestPayer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BalanceRechargeActivityTest {

    /**
     * Handed to RxJavaPlugins in setUp. Throttled and delayed computation work moves on only when
     * this clock is advanced.
     */
    private final TestScheduler clock = new TestScheduler();
    private LoginRoutes.User user;

    @Before
    public void setUp() {
        // The handler is installed before any activity starts, so the schedulers the screens ask
        // for in onCreate are this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        user = loggedIn();
        PayRoutes.Balance balance = new PayRoutes.Balance();
        balance.availableAmount = 10;
        balance.freezeAmount = 2.5;
        PayRoutes.BALANCES.put(user.uid, balance);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static BalanceRechargeActivity openRecharge() {
        BalanceRechargeActivity recharge = start(BalanceRechargeActivity.class, new Intent());
        // Both the payment options and the balance must have loaded, and the balance of 12.5 is
        // above 0.
        waitFor(() -> recharge.mPaymentsLayout.getChildCount() > 0 && recharge.mBalanceAmount.getAmount() > 0);
        return recharge;
    }

    private void submit(BalanceRechargeActivity recharge) {
        // Advancing one second after the click closes the throttle window, so the next submit in
        // the same test is accepted.
        click(recharge.mSubmitButton);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
    }

    /**
     * Type 1 marks recharge orders, so this counts only recharges by this user.
     */
    private long rechargeOrders() {
        return PayRoutes.ORDERS.values().stream().filter(o -> o.uid == user.uid && o.type == 1).count();
    }

    /**
     * Returns the user's first order; each test here creates at most one.
     */
    private PayRoutes.Order order() {
        return PayRoutes.ORDERS.values().stream().filter(o -> o.uid == user.uid).findFirst().get();
    }

    /** The user's way: open the balance, recharge 50 with a method the server offers; the stand-in does not pay. */
    @Test
    public void fromTheBalanceRechargeFiftyEndsUnpaidWithTheMessage() {
        UserBalanceActivity balance = start(UserBalanceActivity.class, new Intent());
        // The total is available plus frozen: 10 + 2.5 = 12.50.
        waitFor(() -> text(balance, R.id.balance_total_amount).equals("12.50"));
        assertEquals("2.50", text(balance, R.id.balance_freeze_amount));
        click(balance.findViewById(R.id.balance_show_hide));
        assertEquals("****", text(balance, R.id.balance_total_amount));
        click(balance.findViewById(R.id.balance_show_hide));
        assertEquals("12.50", text(balance, R.id.balance_total_amount));
        click(balance.findViewById(R.id.balance_refund));
        // This next returns the class name of the started activity, which must be the refund
        // screen.
        assertEquals(RefundActivity.class.getName(), next(balance));

        click(balance.findViewById(R.id.balance_recharge));
        BalanceRechargeActivity recharge = start(BalanceRechargeActivity.class, shadowOf(balance).getNextStartedActivity());
        assertEquals("12.50", recharge.mBalanceAmount.getText().toString());
        waitFor(() -> recharge.mPaymentsLayout.getChildCount() > 0);
        // method 21 is not for recharges, and 20 needs the phone maker's pay, which this device lacks
        assertEquals(2, recharge.mPaymentsLayout.getChildCount());
        assertEquals("银联支付", ((RadioButton) recharge.mPaymentsLayout.getChildAt(0)).getText().toString());
        assertEquals("工行支付", ((RadioButton) recharge.mPaymentsLayout.getChildAt(1)).getText().toString());

        // typed and preset amounts keep in step
        recharge.mMoneyEditText.setText("100.456");
        // Input is cut to two decimals, so 100.456 becomes 100.45.
        assertEquals("100.45", recharge.mMoneyEditText.getText().toString());
        recharge.mMoneyEditText.setText("100");
        // Typing 100 selects the preset option at index 1, which has that value. Clicking a
        // selected option deselects it and clears the field.
        assertTrue(recharge.mAmountOptionsLayout.getChildAt(1).isSelected());
        click(recharge.mAmountOptionsLayout.getChildAt(1));
        assertEquals("", recharge.mMoneyEditText.getText().toString());
        // Option 0 fills in 50.00 and sets the recharge amount to 50.
        click(recharge.mAmountOptionsLayout.getChildAt(0));
        assertEquals("50.00", recharge.mMoneyEditText.getText().toString());
        assertEquals(50, recharge.mRechargeAmount.getAmount(), 0);
        click(recharge.mPaymentsLayout.getChildAt(0));
        submit(recharge);

        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, order().amount, 0);
        // The first method's payment is asked for at the order's pay url with payMethodId=1.
        assertTrue(TestPayer.ASKED.get(0).bankPayUrl().endsWith("/pay/" + order().sn + "?payMethodId=1"));
        assertTrue(!recharge.isFinishing());
        assertEquals(1, rechargeOrders());
    }

    @Test
    public void checksComeInOrderAndOneSubmitGoesPerSecond() {
        BalanceRechargeActivity recharge = openRecharge();
        submit(recharge);
        // The checks fail in this order: no amount, an amount below the minimum (0.5 here), then
        // no payment method. None of them creates an order.
        assertEquals(Util.getString(R.string.recharge_no_selected_amount_option), ShadowToast.getTextOfLatestToast());
        recharge.mMoneyEditText.setText("0.5");
        submit(recharge);
        assertEquals(Util.getString(R.string.recharge_min_amount), ShadowToast.getTextOfLatestToast());
        recharge.mMoneyEditText.setText("50");
        submit(recharge);
        assertEquals(Util.getString(R.string.recharge_no_selected_payment), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rechargeOrders());

        click(recharge.mPaymentsLayout.getChildAt(0));
        // Two clicks without advancing the clock fall in one throttle window, so only one recharge
        // order is created.
        click(recharge.mSubmitButton);
        click(recharge.mSubmitButton);
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rechargeOrders());
    }

    @Test
    public void bankMethodPaysOnTheOrdersBankPageAndAPaymentReturnsOk() {
        TestPayer.set(true);
        BalanceRechargeActivity recharge = openRecharge();
        recharge.mMoneyEditText.setText("66");
        click(recharge.mPaymentsLayout.getChildAt(1));
        submit(recharge);

        waitFor(recharge::isFinishing);
        // The second method pays with pay way 7 on the order's bank page.
        assertEquals(7, TestPayer.ASKED.get(0).payWay());
        assertTrue(TestPayer.ASKED.get(0).bankPayUrl().endsWith("/bank/" + order().sn));
        // A completed payment finishes the screen with RESULT_OK and the boolean extra set to
        // true.
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        assertTrue(shadowOf(recharge).getResultIntent().getBooleanExtra("intent_key_boolean", false));
    }
}
