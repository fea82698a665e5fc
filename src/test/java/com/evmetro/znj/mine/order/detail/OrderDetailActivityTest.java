package com.evmetro.znj.mine.order.detail;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evmetro.lib.permission.Acp;
import com.evmetro.znj.PayTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.commment.PostCommentActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivityTest;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.Util;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderDetailActivityTest {

    private static LoginRoutes.User sUser;
    private static int sLastId = 900000;

    @Before
    public void setUp() {
        login();
    }

    /** A new user, logged in as the app logs in, with the server stand-in up. */
    public static LoginRoutes.User login() {
        sUser = PayTestSupport.loggedIn();
        return sUser;
    }

    /** A goods order of the user's (two of one product, 60 yuan), made on the server stand-in. */
    public static PayRoutes.Order order(int status) {
        PayRoutes.Order order = new PayRoutes.Order();
        order.id = ++sLastId;
        order.uid = sUser.uid;
        order.type = 2;
        order.sn = "P" + order.id;
        order.payMethodId = 21;
        order.paid = status != OrderRoutes.UNPAID;
        order.amount = 60;
        order.address = new PayRoutes.Address();
        order.address.name = "张三";
        order.address.phone = "13800000000";
        order.address.address = "南京市中山路1号";
        PayRoutes.Line line = new PayRoutes.Line();
        line.shopId = 7;
        line.shopName = "鼓楼小店";
        line.productId = 11;
        line.productName = "盐水鸭";
        line.productNum = 2;
        line.price = 30;
        line.addTime = System.currentTimeMillis() / 1000;
        order.lines.add(line);
        PayRoutes.ORDERS.put(order.id, order);
        OrderRoutes.SHOP_PHONES.put(7, Arrays.asList("02584001111", "13900001111"));
        if (status > OrderRoutes.UNSENT) {
            OrderRoutes.after(order.id).status = status;
        }
        return order;
    }

    static OrderDetailActivity open(PayRoutes.Order order) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtra(OrderDetailActivity.INTENT_KEY_ORDER_ID, order.id)).setup().get();
        waitFor(() -> shownText(detail).contains(order.sn));
        return detail;
    }

    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialog_confirm_btn));
    }

    @Test
    public void detailCountsDownOnServerTimeThenCancelAsksFirst() {
        PayRoutes.Order order = order(OrderRoutes.UNPAID);
        order.lines.get(0).addTime -= 1200;
        OrderDetailActivity detail = open(order);
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("待付款") && shown.contains("盐水鸭") && shown.contains("鼓楼小店"));
        assertTrue(shown, shown.contains(Util.getString(R.string.order_pay_count_down, 10)));

        click(detail.findViewById(R.id.order_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel_btn));
        assertNull(OrderRoutes.after(order.id).status);
        click(detail.findViewById(R.id.order_cancel));
        confirmDialog();
        waitFor(() -> shownText(detail).contains("已取消"));
        assertEquals(OrderRoutes.CANCELLED, (int) OrderRoutes.after(order.id).status);
        assertTrue(detail.findViewById(R.id.order_delete).isShown());
    }

    @Test
    public void deleteAndReceiptAskFirstThenCallTheServer() {
        OrderDetailActivity done = open(order(OrderRoutes.DONE));
        click(done.findViewById(R.id.order_delete));
        confirmDialog();
        waitFor(done::isFinishing);

        PayRoutes.Order sent = order(OrderRoutes.SENT);
        OrderDetailActivity detail = open(sent);
        click(detail.findViewById(R.id.order_receipt));
        confirmDialog();
        waitFor(() -> OrderRoutes.after(sent.id).status == OrderRoutes.DONE);
        waitFor(() -> shownText(detail).contains("已完成"));
        assertEquals(PostCommentActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingAnOrderPaidMeanwhileShowsTheServersAnswer() {
        PayRoutes.Order order = order(OrderRoutes.UNPAID);
        OrderDetailActivity detail = open(order);
        // paid meanwhile, on another device
        order.paid = true;
        click(detail.findViewById(R.id.order_cancel));
        confirmDialog();
        waitFor(() -> "订单已付款，不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(OrderRoutes.after(order.id).status);
    }

    @Test
    public void callShopDialsTheChosenNumberOnceGranted() {
        OrderDetailActivity detail = open(order(OrderRoutes.UNSENT));
        click(detail.findViewById(R.id.order_tell));
        ListView numbers = shownList();
        assertEquals(2, numbers.getCount());
        shadowOf(numbers).performItemClick(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // not granted yet: the system asks first, nothing is dialled
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(detail).getNextStartedActivity().getAction());
        Acp.RequestFragment ask = (Acp.RequestFragment) detail.getSupportFragmentManager().findFragmentByTag(Acp.RequestFragment.class.getName());
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001111", call.getDataString());
    }

    /** The list a dialog shows. */
    public static ListView shownList() {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void payEndsUnpaidWithItsMessageAndLatePayAsksToReorder() {
        OrderDetailActivity detail = open(order(OrderRoutes.UNPAID));
        click(detail.findViewById(R.id.order_pay));
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        PayRoutes.Order late = order(OrderRoutes.UNPAID);
        late.lines.get(0).addTime -= 1801;
        OrderDetailActivity lateDetail = open(late);
        click(lateDetail.findViewById(R.id.order_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shownText(dialog.getWindow().getDecorView()).contains(Util.getString(R.string.reorder_tip)));
        confirmDialog();
        Intent list = shadowOf(lateDetail).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void headerShopOpensShopHome() {
        OrderDetailActivity detail = open(order(OrderRoutes.UNSENT));
        click(detail.findViewById(R.id.rel_shop_title));
        assertTrue(shadowOf(detail).getNextStartedActivity() != null);
    }

    @Test
    public void afterSalesStatusQueriesProgressAndCancelsTheReturn() {
        PayRoutes.Order order = order(OrderRoutes.SENT);
        int returnId = ReturnGoodsActivityTest.asked(order).getReturnId();
        OrderDetailActivity detail = open(order);
        assertTrue(shownText(detail).contains("审核中 | 取消退货 | 退货进度"));
        assertFalse(detail.findViewById(R.id.order_goods_return).isShown());
        click(detail.findViewById(R.id.item_order_right_button));
        assertEquals(returnId, shadowOf(detail).getNextStartedActivity().getIntExtra(ReGoodsDetailActivity.INTENT_KEY_RETURN_ID, 0));
        click(detail.findViewById(R.id.item_order_middle_button));
        waitFor(() -> shownText(detail).contains("已取消 | 退货进度"));
        assertEquals(OrderRoutes.RETURN_CANCELLED, OrderRoutes.RETURNS.get(returnId).status);
        assertTrue(detail.findViewById(R.id.order_goods_return).isShown());
    }
}
