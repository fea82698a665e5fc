/*
 * Exercises the order confirmation and payment screen for buy-now and cart orders. Each test seeds
 * products, addresses and coupons for the logged-in user in the PayRoutes maps. It opens
 * PayActivity with one order line and drives the address, coupon and pay steps. It then checks the
 * stored order, the payer call and the screen launched next. A TestScheduler stands in for
 * RxJava's computation scheduler, so timed steps run only when the test advances it.
 */
package com.evmetro.znj.locallife.pay;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.PayTestSupport.loggedIn;
import static com.evmetro.znj.PayTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.address.AddressActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.Util;
import com.google.gson.Gson;
import com.njgdmm.lib.mmpay.TestPayer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Virtual clock that replaces the computation scheduler; nothing scheduled on it fires until
     * advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Logged-in user whose uid keys the address, coupon and order lookups.
     */
    private LoginRoutes.User user;

    @Before
    public void setUp() {
        // Installed before any screen opens, so every computation-scheduled delay in PayActivity
        // uses the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        user = loggedIn();
        // Product 1 is physical with price 20 and logistics fee 5. Product 2 costs 0 and is not
        // physical, which is the nothing-to-pay case.
        PayRoutes.PRODUCTS.put(1, new Gson().fromJson("{\"id\":1,\"shopId\":10,\"shopName\":\"果园\",\"name\":\"苹果\","
                + "\"price\":20,\"logisticsFee\":5,\"physical\":true}", PayRoutes.Product.class));
        PayRoutes.PRODUCTS.put(2, new Gson().fromJson("{\"id\":2,\"shopId\":11,\"shopName\":\"影院\",\"name\":\"电影票\","
                + "\"price\":0,\"physical\":false}", PayRoutes.Product.class));
    }

    @After
    public void tearDown() {
        // Removes the scheduler hook so other test classes get real schedulers again.
        RxJavaPlugins.reset();
    }

    private void addAddress(int id, String address) {
        // Appends to this user's address list, creating the list on first use.
        PayRoutes.ADDRESSES.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(new Gson().fromJson(
                "{\"id\":" + id + ",\"name\":\"张三\",\"phone\":\"13900001234\",\"address\":\"" + address + "\"}", PayRoutes.Address.class));
    }

    private void addCoupon() {
        // The coupon gives 10 off above 30 and expires an hour from now, counted in epoch seconds
        // like the other times.
        PayRoutes.USER_COUPONS.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(new Gson().fromJson("{\"id\":3,\"amount\":10,"
                + "\"minAmount\":30,\"category\":\"现金券\",\"endTime\":" + (System.currentTimeMillis() / 1000 + 3600) + "}", PayRoutes.Coupon.class));
    }

    private static PayActivity open(int from, int productId, boolean physical) {
        // One order line with quantity 2, priced 20 for product 1 and 0 otherwise. For product 1
        // that is a 40 subtotal before shipping.
        ArrayList<OrderInfo> orders = new ArrayList<>(Collections.singletonList(
                new OrderInfo(0, null, productId, productId == 1 ? "苹果" : "电影票", 2, productId == 1 ? 20 : 0)));
        PayActivity pay = start(PayActivity.class, new Intent().putParcelableArrayListExtra("intent_key_order_list", orders)
                .putExtra("intent_key_from", from).putExtra("intent_key_physical", physical).putExtra("intent_key_boolean", true));
        // The online pay options fill in asynchronously, so clicks on child 0 are only safe after
        // this wait.
        waitFor(() -> pay.mOnlinePayOptions.getChildCount() > 0);
        return pay;
    }

    private PayRoutes.Order order() {
        // Returns the first stored order for this user, or null when none was created.
        return PayRoutes.ORDERS.values().stream().filter(o -> o.uid == user.uid).findFirst().orElse(null);
    }

    /** Buy now: the default address re-prices the shipping; the unpaid order waits in the order list. */
    @Test
    public void buyNowAddsShippingAndLeavesTheUnpaidOrderInTheList() {
        addAddress(7, "玄武区中山路1号");
        addCoupon();
        PayActivity pay = open(1, 1, true);
        // Two apples at 20 plus logistics fee 5 give 45. The coupon is counted as available but
        // not applied yet.
        waitFor(() -> pay.mSubmitLayout.getAmount() == 45);
        assertTrue(shownText(pay).contains("玄武区中山路1号") && shownText(pay).contains("1张可用"));

        click(pay.mOnlinePayOptions.getChildAt(0));
        click(pay.mSubmitLayout.getSubmitButton());
        // The activity finishes after the unfinished payment. The order stays at 45 and the order
        // list opens next.
        waitFor(pay::isFinishing);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(45, order().amount, 0);
        assertEquals(OrderListActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** A cart order with a coupon picked from the red envelopes, then paid: the pay-success screen. */
    @Test
    public void cartOrderWithACouponPaysAndShowsSuccess() {
        // Set before the flow starts, so this test's payment ends on the success screen asserted
        // below.
        TestPayer.set(true);
        addAddress(7, "玄武区中山路1号");
        addCoupon();
        PayActivity pay = open(2, 1, true);
        waitFor(() -> pay.mSubmitLayout.getAmount() == 45);

        click(pay.mPromotionLayout.mCouponsLayout);
        // The coupon picker is started for a result. Its intent is replayed into
        // RedEnvelopeActivity, and that screen's result intent is fed back through receiveResult.
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        RedEnvelopeActivity envelopes = start(RedEnvelopeActivity.class, pick);
        waitFor(() -> shownText(envelopes).contains("现金券"));
        click(((ViewGroup) envelopes.findViewById(R.id.recycler_view)).getChildAt(0));
        click(envelopes.findViewById(R.id.btn_ok));
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(envelopes).getResultIntent());
        // 45 minus the 10 coupon gives 35, since the 40 subtotal meets the 30 minimum.
        assertEquals(35, pay.mSubmitLayout.getAmount(), 0);

        click(pay.mOnlinePayOptions.getChildAt(0));
        click(pay.mSubmitLayout.getSubmitButton());
        // Both the order creation and the payer request are asynchronous, so wait for both before
        // checking the launched screen.
        waitFor(() -> order() != null && !TestPayer.ASKED.isEmpty());
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent success = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(order().sn, success.getStringExtra("intent_key_parnet_order_sn"));
        assertEquals(35, order().amount, 0);
        // The payer is asked to pay the parent order serial number that the success screen also
        // receives.
        assertEquals(order().sn, TestPayer.ASKED.get(0).parentOrderSn());
    }

    @Test
    public void missingAddressAsksForOneAndAPickedAddressRepricesShipping() {
        // No address is seeded, so submitting must stop at the set-address dialog without creating
        // an order.
        PayActivity pay = open(1, 1, true);
        click(pay.mOnlinePayOptions.getChildAt(0));
        click(pay.mSubmitLayout.getSubmitButton());
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(Util.getString(R.string.pay_set_address_tips)));
        assertEquals(null, order());

        click(pay.mRecipientLayout);
        // The address book is started for a result. Its result intent is later delivered back to
        // the pay screen.
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        AddressActivity book = start(AddressActivity.class, pick);
        click(book.findViewById(R.id.address_add));
        // Submitting the empty form is refused with a toast before the fields are filled.
        assertEquals(Util.getString(R.string.pay_address_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) book.findViewById(R.id.address_name)).setText("李四");
        ((EditText) book.findViewById(R.id.address_phone)).setText("13900005678");
        ((EditText) book.findViewById(R.id.address_detail)).setText("鼓楼区北京西路2号");
        click(book.findViewById(R.id.address_add));
        ListView list = book.findViewById(R.id.address_list);
        waitFor(() -> list.getCount() == 1);
        // Clicking the new address returns it as the pick result.
        list.performItemClick(null, 0, 0);
        shadowOf(pay).receiveResult(pick, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        // Shipping is priced once an address is chosen, so the amount rises to 45.
        waitFor(() -> pay.mSubmitLayout.getAmount() == 45);
        assertTrue(shownText(pay).contains("鼓楼区北京西路2号"));
        assertEquals(PayRoutes.ADDRESSES.get(user.uid).get(0).id, pay.mRecipientLayout.getAddressId());
    }

    @Test
    public void nothingToPayIsRefused() {
        // Product 2 at price 0 and not physical gives a zero total, which submission must reject.
        PayActivity pay = open(1, 2, false);
        click(pay.mOnlinePayOptions.getChildAt(0));
        click(pay.mSubmitLayout.getSubmitButton());
        // The refusal toast is posted on the computation scheduler, so the virtual clock is moved
        // one second to let it run.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(Util.getString(R.string.confirm_order_pay_error), ShadowToast.getTextOfLatestToast());
        assertEquals(null, order());
    }
}
