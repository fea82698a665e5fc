package com.evmetro.znj.mine.order.detail;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.mine.order.detail.OrderDetailActivityTest.order;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Before
    public void setUp() {
        OrderDetailActivityTest.login();
    }

    private static PaySuccessActivity open(PayRoutes.Order order, boolean voucher, String shows) {
        PaySuccessActivity screen = Robolectric.buildActivity(PaySuccessActivity.class, new Intent()
                .putExtra(PaySuccessActivity.INTENT_KEY_PARENT_ORDER_SN, order.sn)
                .putExtra(PaySuccessActivity.INTENT_KEY_VOUCHER, voucher)).setup().get();
        waitFor(() -> shownText(screen).contains(shows));
        return screen;
    }

    @Test
    public void paidGoodsLookAtTheOrderOrGoOnShopping() {
        PayRoutes.Order order = order(OrderRoutes.UNSENT);
        PaySuccessActivity screen = open(order, false, "实付 ¥60.00");
        assertEquals("张三", ((android.widget.TextView) screen.findViewById(R.id.pay_success_recipient)).getText().toString());
        click(screen.findViewById(R.id.query_order));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.id, detail.getIntExtra(OrderDetailActivity.INTENT_KEY_ORDER_ID, 0));
        click(screen.findViewById(R.id.go_on));
        assertEquals(com.evmetro.znj.main.MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidVouchersShowTheirCodesOrThatNoneAreGivenYet() {
        PayRoutes.Order order = order(OrderRoutes.UNSENT);
        PayRoutes.Vouchers vouchers = new PayRoutes.Vouchers();
        vouchers.codes.put("80012345", false);
        PayRoutes.VOUCHERS.put(order.id, vouchers);
        PaySuccessActivity screen = open(order, true, "80012345");
        click(screen.findViewById(R.id.query_order_goback_home_container));
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        vouchers.codes.clear();
        open(order, true, "券码稍后发放");
    }
}
