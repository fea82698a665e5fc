package com.evmetro.znj.mine.order.list;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.PayTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivityTest;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.njgdmm.lib.mmpay.TestPayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** As a new user: an order made on the stand-in, its detail, cancelling it, then a refund for another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NewUserOrderTest {

    private static Intent next(Activity from, Class<?> target) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Buys one salted duck on the confirm-order screen, paying with the first method offered. */
    private static PayActivity buy() {
        ArrayList<OrderInfo> goods = new ArrayList<>(Collections.singletonList(new OrderInfo(7, "鼓楼小店", 11, "盐水鸭", 1, 30)));
        PayActivity pay = start(PayActivity.class, new Intent().putParcelableArrayListExtra("intent_key_order_list", goods));
        waitFor(() -> shownText(pay).contains("南京市中山路1号") && ((RadioGroup) pay.findViewById(R.id.payment_option_layout)).getChildCount() > 0);
        ((RadioButton) ((RadioGroup) pay.findViewById(R.id.payment_option_layout)).getChildAt(0)).setChecked(true);
        click(pay.findViewById(R.id.pay_submit));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return pay;
    }

    @Test
    public void orderOpenItsDetailCancelItThenAskARefundForAnother() {
        LoginRoutes.User user = OrderDetailActivityTest.login();
        PayRoutes.Product duck = new PayRoutes.Product();
        duck.id = 11;
        duck.shopId = 7;
        duck.shopName = "鼓楼小店";
        duck.name = "盐水鸭";
        duck.price = 30;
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
        click(detail.findViewById(R.id.order_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn));
        waitFor(() -> shownText(detail).contains("已取消"));
        // the list it came from shows it cancelled too
        waitFor(() -> !shownText(list).contains("待付款"));

        TestPayer.set(true);
        PaySuccessActivity success = start(PaySuccessActivity.class, next(buy(), PaySuccessActivity.class));
        PayRoutes.Order paid = Collections.max(PayRoutes.ORDERS.values(), (a, b) -> a.id - b.id);
        // the pay client's notice of the payment, which the stand-in's pay client does not send
        paid.paid = true;
        waitFor(() -> shownText(success).contains("实付 ¥35.00"));
        click(success.findViewById(R.id.query_order));
        OrderDetailActivity paidDetail = start(OrderDetailActivity.class, next(success, OrderDetailActivity.class));
        waitFor(() -> shownText(paidDetail).contains("待发货"));
        click(paidDetail.findViewById(R.id.order_refund));
        ReGoodsUnsendActivity refund = start(ReGoodsUnsendActivity.class, next(paidDetail, ReGoodsUnsendActivity.class));
        waitFor(() -> shownText(refund).contains("张三"));
        click(refund.findViewById(R.id.returngoods_sel_tv));
        shadowOf(OrderDetailActivityTest.shownList()).performItemClick(0);
        click(refund.findViewById(R.id.submit_tv_button));
        waitFor(refund::isFinishing);
        ReGoodsSuccessActivity asked = start(ReGoodsSuccessActivity.class, next(refund, ReGoodsSuccessActivity.class));
        assertTrue(shownText(asked), shownText(asked).contains("鼓楼小店 | ¥35.00"));
        waitFor(() -> shownText(paidDetail).contains("退款中"));
        assertEquals(OrderRoutes.REFUNDING, (int) OrderRoutes.after(paid.id).status);
    }
}
