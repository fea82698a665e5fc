/*
 * Exercises the order detail, pay success, comment, order list and checkout screens under a
 * 1200dp-tall screen qualifier. Each test logs in through OrderTestSupport, puts orders in a
 * chosen state straight into the route tables, opens a screen by intent, and waits for its
 * asynchronous load before clicking. Results are checked on screen and in OrderRoutes or
 * PayRoutes. The last test starts from checkout, so its orders are created by the app and then
 * found by serial number.
 */
package com.evmetro.znj.mine.order.detail;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.PayTestSupport.start;
import static com.evmetro.znj.mine.order.OrderTestSupport.confirmDialog;
import static com.evmetro.znj.mine.order.OrderTestSupport.next;
import static com.evmetro.znj.mine.order.OrderTestSupport.order;
import static com.evmetro.znj.mine.order.OrderTestSupport.pick;
import static com.evmetro.znj.mine.order.OrderTestSupport.tap;
import static com.evmetro.znj.mine.order.OrderTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.lib.permission.Acp;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.OrderTestSupport;
import com.evmetro.znj.mine.order.commment.PostCommentActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivityTest;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.njgdmm.lib.mmpay.TestPayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The order screens: detail, pay success, comments, the order list, and all of them as a new user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderScreensTest {

    @Before
    public void setUp() {
        OrderTestSupport.login();
    }

    /**
     * Opens the detail for the order's id and returns only once the serial number is on screen,
     * which means the load has finished.
     */
    static OrderDetailActivity open(PayRoutes.Order order) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtra(OrderDetailActivity.INTENT_KEY_ORDER_ID, order.id)).setup().get();
        waitFor(() -> shownText(detail).contains(order.sn));
        return detail;
    }

    @Test
    public void detailCountsDownOnServerTimeThenCancelAsksFirst() {
        PayRoutes.Order order = order(OrderRoutes.UNPAID);
        // Moving addTime back 1200 seconds shows 10 minutes left. The late order below, 1801
        // seconds old, can no longer be paid, and both fit a 1800-second payment window.
        order.lines.get(0).addTime -= 1200;
        OrderDetailActivity detail = open(order);
        assertTrue(shownText(detail), shownText(detail).contains("待付款 | 剩余10分钟自动关闭 | 张三"));
        assertTrue(shownText(detail).contains("盐水鸭 | ¥30.00 x2"));

        tap(detail, R.id.order_cancel);
        // Dismissing with cancel must leave no status recorded; only the confirm button reaches
        // the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_btn));
        assertNull(OrderRoutes.after(order.id).status);
        tap(detail, R.id.order_cancel);
        confirmDialog();
        waitFor(() -> shownText(detail).contains("已取消"));
        assertEquals(OrderRoutes.CANCELLED, (int) OrderRoutes.after(order.id).status);
        assertTrue(detail.findViewById(R.id.order_delete).isShown());
    }

    @Test
    public void cancellingAnOrderPaidMeanwhileShowsTheServersAnswer() {
        PayRoutes.Order order = order(OrderRoutes.UNPAID);
        OrderDetailActivity detail = open(order);
        // The order is marked paid after the detail has loaded, so the server refuses the cancel.
        // The screen shows the server's message and the status stays unset.
        order.paid = true;
        tap(detail, R.id.order_cancel);
        confirmDialog();
        waitFor(() -> "订单已付款，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(OrderRoutes.after(order.id).status);
    }

    @Test
    public void deleteAndReceiptAskFirstThenCallTheServer() {
        OrderDetailActivity done = open(order(OrderRoutes.DONE));
        tap(done, R.id.order_delete);
        confirmDialog();
        // Confirming the delete finishes the detail screen.
        waitFor(done::isFinishing);

        PayRoutes.Order sent = order(OrderRoutes.SENT);
        OrderDetailActivity detail = open(sent);
        tap(detail, R.id.order_receipt);
        confirmDialog();
        waitFor(() -> shownText(detail).contains("已完成"));
        assertEquals(OrderRoutes.DONE, (int) OrderRoutes.after(sent.id).status);
        // Confirming receipt sets DONE and then opens the comment screen.
        next(detail, PostCommentActivity.class);
    }

    @Test
    public void callShopDialsTheChosenNumberOnceGrantedAndTheShopOpensItsHome() {
        OrderDetailActivity detail = open(order(OrderRoutes.UNSENT));
        tap(detail, R.id.order_tell);
        // The dialog lists both numbers stored for shop 7, and row 1 is the second one.
        assertEquals(2, OrderTestSupport.shownList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getCount());
        pick(1);
        // not granted yet: the system asks first, nothing is dialled
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());
        ((Acp.RequestFragment) detail.getSupportFragmentManager().findFragmentByTag(Acp.RequestFragment.class.getName()))
                .onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001111", call.getDataString());

        tap(detail, R.id.rel_shop_title);
        // The shop title opens the shop home with the line's shopId, 7.
        assertEquals(7, next(detail, ShopHomeActivity.class).getIntExtra("intent_key_store_id", 0));
    }

    @Test
    public void payEndsUnpaidWithItsMessageAndLatePayAsksToReorder() {
        OrderDetailActivity detail = open(order(OrderRoutes.UNPAID));
        // The payment is not completed here, so the screen shows the not-completed toast.
        tap(detail, R.id.order_pay);
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        PayRoutes.Order late = order(OrderRoutes.UNPAID);
        // At 1801 seconds, one second past the window, pay shows the reorder dialog instead of
        // paying, and confirming it opens the order list.
        late.lines.get(0).addTime -= 1801;
        OrderDetailActivity lateDetail = open(late);
        tap(lateDetail, R.id.order_pay);
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("订单已超过付款时间，请重新下单"));
        confirmDialog();
        next(lateDetail, OrderListActivity.class);
    }

    @Test
    public void afterSalesStatusQueriesProgressAndCancelsTheReturn() {
        PayRoutes.Order order = order(OrderRoutes.SENT);
        // asked files a return request for the order. The detail then shows its review state with
        // cancel and progress buttons and hides the return button.
        int returnId = ReturnGoodsActivityTest.asked(order).returnId;
        OrderDetailActivity detail = open(order);
        assertTrue(shownText(detail).contains("审核中 | 取消退货 | 退货进度"));
        assertFalse(detail.findViewById(R.id.order_goods_return).isShown());
        tap(detail, R.id.item_order_right_button);
        assertEquals(returnId, next(detail, ReGoodsDetailActivity.class).getIntExtra(ReGoodsDetailActivity.INTENT_KEY_RETURN_ID, 0));
        // The middle button cancels the return. That sets RETURN_CANCELLED and shows the return
        // button again.
        tap(detail, R.id.item_order_middle_button);
        waitFor(() -> shownText(detail).contains("已取消 | 退货进度"));
        assertEquals(OrderRoutes.RETURN_CANCELLED, OrderRoutes.RETURNS.get(returnId).status);
        assertTrue(detail.findViewById(R.id.order_goods_return).isShown());
    }


    /**
     * Opens pay success by parent serial number with the voucher flag, then waits until the
     * view-order text appears.
     */
    private static PaySuccessActivity open(PayRoutes.Order order, boolean voucher) {
        PaySuccessActivity screen = Robolectric.buildActivity(PaySuccessActivity.class, new Intent()
                .putExtra(PaySuccessActivity.INTENT_KEY_PARENT_ORDER_SN, order.sn)
                .putExtra(PaySuccessActivity.INTENT_KEY_VOUCHER, voucher)).setup().get();
        waitFor(() -> shownText(screen).contains("查看订单"));
        return screen;
    }

    @Test
    public void paidGoodsLookAtTheOrderOrGoOnShopping() {
        PayRoutes.Order order = order(OrderRoutes.UNSENT);
        PaySuccessActivity screen = open(order, false);
        // The amount of 60 is shown with two decimals.
        assertTrue(shownText(screen).contains("支付成功 | 实付 ¥60.00 | 张三 | 13800000000"));
        tap(screen, R.id.query_order);
        assertEquals(order.id, next(screen, OrderDetailActivity.class).getIntExtra(OrderDetailActivity.INTENT_KEY_ORDER_ID, 0));
        tap(screen, R.id.go_on);
        next(screen, MainActivity.class);
    }

    @Test
    public void paidVouchersShowTheirCodesOrThatNoneAreGivenYet() {
        PayRoutes.Order order = order(OrderRoutes.UNSENT);
        PayRoutes.Vouchers vouchers = new PayRoutes.Vouchers();
        // The code is stored with the value false. The screen lists it and hides the layout shown
        // when no codes are issued.
        vouchers.codes.put("80012345", false);
        PayRoutes.VOUCHERS.put(order.id, vouchers);
        PaySuccessActivity screen = open(order, true);
        assertTrue(shownText(screen).contains("80012345"));
        assertFalse(screen.findViewById(R.id.no_flex_box_layout).isShown());
        tap(screen, R.id.query_order_goback_home_container);
        next(screen, OrderDetailActivity.class);

        // Clearing the codes and opening a new screen shows the no-codes layout.
        vouchers.codes.clear();
        assertTrue(open(order, true).findViewById(R.id.no_flex_box_layout).isShown());
    }


    /**
     * Opens the comment screen for an order, types the content and publishes it. The screen is
     * returned so callers can wait for it to finish or read the toast.
     */
    private static PostCommentActivity comment(int orderId, String content) {
        PostCommentActivity screen = Robolectric.buildActivity(PostCommentActivity.class, new Intent()
                .putExtra(PostCommentActivity.INTENT_KEY_ORDER_ID, orderId)).setup().get();
        type(screen, R.id.post_comment_content, content);
        tap(screen, R.id.post_comment_publish);
        return screen;
    }

    @Test
    public void aReceivedOrderIsCommentedOnce() {
        OrderTestSupport.login();
        int orderId = OrderTestSupport.order(OrderRoutes.DONE).id;
        // Content of a single space draws the toast at once, so it is checked without waiting.
        comment(orderId, " ");
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        waitFor(comment(orderId, "鸭子很好吃")::isFinishing);
        assertEquals("鸭子很好吃", OrderRoutes.after(orderId).comment);
        // A second comment on the same order is refused with the server's message.
        comment(orderId, "再评一次");
        waitFor(() -> "订单不能评价".equals(ShadowToast.getTextOfLatestToast()));
    }


    /** Buys one salted duck on the confirm-order screen, paying with the first method offered. */
    private static PayActivity buy() {
        // One salted duck from shop 7 at 30.
        ArrayList<OrderInfo> goods = new ArrayList<>(Collections.singletonList(new OrderInfo(7, "鼓楼小店", 11, "盐水鸭", 1, 30)));
        PayActivity pay = start(PayActivity.class, new Intent().putParcelableArrayListExtra("intent_key_order_list", goods));
        // Waits until both the address and the payment methods have loaded before the first method
        // is checked and the order submitted.
        waitFor(() -> shownText(pay).contains("南京市中山路1号") && ((RadioGroup) pay.findViewById(R.id.payment_option_layout)).getChildCount() > 0);
        ((RadioButton) ((RadioGroup) pay.findViewById(R.id.payment_option_layout)).getChildAt(0)).setChecked(true);
        tap(pay, R.id.pay_submit);
        // Returns only after submit has started the next screen, so callers can read that intent
        // with next.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return pay;
    }

    @Test
    public void orderOpenItsDetailCancelItThenAskARefundForAnother() {
        LoginRoutes.User user = OrderTestSupport.login();
        PayRoutes.Product duck = new PayRoutes.Product();
        duck.id = 11;
        duck.shopId = 7;
        duck.shopName = "鼓楼小店";
        duck.name = "盐水鸭";
        duck.price = 30;
        // The logistics fee of 5 plus the price of 30 gives the 35.00 that the list and success
        // screens show.
        duck.logisticsFee = 5;
        PayRoutes.PRODUCTS.put(11, duck);
        PayRoutes.Address home = new PayRoutes.Address();
        home.id = 1;
        home.name = "张三";
        home.phone = "13800000000";
        home.address = "南京市中山路1号";
        PayRoutes.ADDRESSES.put(user.uid, new ArrayList<>(Collections.singletonList(home)));

        // not paid: the order waits in the unpaid tab
        OrderListActivity list = start(OrderListActivity.class, next(buy(), OrderListActivity.class));
        waitFor(() -> shownText(list).contains("鼓楼小店 | 待付款 | ¥35.00"));
        RecyclerView rows = list.findViewById(R.id.order_list);
        click(rows.getChildAt(0));
        OrderDetailActivity detail = start(OrderDetailActivity.class, next(list, OrderDetailActivity.class));
        waitFor(() -> shownText(detail).contains("盐水鸭"));
        tap(detail, R.id.order_cancel);
        confirmDialog();
        waitFor(() -> shownText(detail).contains("已取消"));
        // the list it came from shows it cancelled too
        waitFor(() -> !shownText(list).contains("待付款"));

        // From here payments complete, so the second purchase leads to pay success instead of the
        // order list.
        TestPayer.set(true);
        Intent result = next(buy(), PaySuccessActivity.class);
        String sn = result.getStringExtra(PaySuccessActivity.INTENT_KEY_PARENT_ORDER_SN);
        // The success intent carries only the serial number, so the new order is looked up in
        // ORDERS by sn.
        PayRoutes.Order paid = PayRoutes.ORDERS.values().stream().filter(o -> o.sn.equals(sn)).findFirst().get();
        PaySuccessActivity success = start(PaySuccessActivity.class, result);
        // the pay client's notice of the payment, which the stand-in's pay client does not send
        paid.paid = true;
        waitFor(() -> shownText(success).contains("实付 ¥35.00"));
        tap(success, R.id.query_order);
        OrderDetailActivity paidDetail = start(OrderDetailActivity.class, next(success, OrderDetailActivity.class));
        waitFor(() -> shownText(paidDetail).contains("待发货"));
        // A paid order that is not yet sent offers a refund, which opens the unsent-return screen.
        tap(paidDetail, R.id.order_refund);
        next(paidDetail, ReGoodsUnsendActivity.class);
    }
}
