/*
 * Covers the after-sale screens for a logged-in user: the return form for a sent order, the return
 * detail screen that takes the express details once the server agrees, the refund form for an
 * unsent order, and the success screen they lead to. Each test creates an order in a given state
 * through the order helpers, drives the screen, then reads the server's return records to confirm
 * what was submitted. The asked helper files a return straight through the app's Retrofit service,
 * so a detail test can start from an existing return without going through the form.
 */
package com.evmetro.znj.mine.returngoods;

import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.mine.order.OrderTestSupport.next;
import static com.evmetro.znj.mine.order.OrderTestSupport.order;
import static com.evmetro.znj.mine.order.OrderTestSupport.pick;
import static com.evmetro.znj.mine.order.OrderTestSupport.text;
import static com.evmetro.znj.mine.order.OrderTestSupport.tap;
import static com.evmetro.znj.mine.order.OrderTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.OrderTestSupport;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsActivityTest {

    @Before
    public void setUp() {
        OrderTestSupport.login();
    }

    /** One of the order's ducks asked back on the server, as the return screen asks it. */
    public static ReturnGoodsInfo asked(PayRoutes.Order order) {
        // These are the fields the return screen posts: product 11, one piece and a fixed reason.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", order.id);
        params.put("productId", 11);
        params.put("num", 1);
        params.put("reason", "发错货");
        // blockingFirst waits for the first response, so the return exists on the server before
        // the caller opens any screen on it.
        return RetrofitManager.getInstance().getUserService().postReturn("gdmmReturn", "apply", params).blockingFirst().getData();
    }

    @Test
    public void chooseHowManyWithinTheBoughtNumberAndWhyThenSubmit() {
        PayRoutes.Order order = order(OrderRoutes.SENT);
        ReturnGoodsActivity screen = Robolectric.buildActivity(ReturnGoodsActivity.class, new Intent()
                .putExtra(ReturnGoodsActivity.INTENT_KEY_ORDER_ID, order.id)
                .putExtra(ReturnGoodsActivity.INTENT_KEY_PRODUCT_ID, 11)).setup().get();
        // Product 11 was bought twice at 30.00 each, and the quantity starts at 1.
        waitFor(() -> shownText(screen).contains("盐水鸭 | x2 | ¥30.00"));
        assertEquals("1", text(screen, R.id.regoods_nums_edittext));
        tap(screen, R.id.regoods_order_ll);
        next(screen, GoodsDetailActivity.class);
        assertEquals("30.00", text(screen, R.id.regods_money_tv));
        // Two adds from 1 give 2, not 3, because the quantity is held at the bought count; the
        // amount follows as 2 × 30.00 = 60.00.
        tap(screen, R.id.add_btn_tv);
        tap(screen, R.id.add_btn_tv);
        assertEquals("2", text(screen, R.id.regoods_nums_edittext));
        assertEquals("60.00", text(screen, R.id.regods_money_tv));
        // The select-all box is on once the quantity reaches the bought count.
        assertTrue(screen.findViewById(R.id.all_sel_check).isSelected());
        // Two subtracts from 2 stop at 1, the lowest quantity; select-all then jumps straight back
        // to 2.
        tap(screen, R.id.subtract_btn_tv);
        tap(screen, R.id.subtract_btn_tv);
        assertEquals("1", text(screen, R.id.regoods_nums_edittext));
        tap(screen, R.id.all_sel_check);
        assertEquals("2", text(screen, R.id.regoods_nums_edittext));

        tap(screen, R.id.submit_tv_button);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.returngoodse_sended_sel_tv);
        // The first reason in the picker is the one the server records, checked below with the
        // number and amount.
        pick(0);
        type(screen, R.id.regoods_explain_edit, "鸭子不新鲜");
        tap(screen, R.id.submit_tv_button);
        waitFor(screen::isFinishing);
        // The after-sale entry maps product 11 to its return id, which keys the return record.
        OrderRoutes.Return asked = OrderRoutes.RETURNS.get(OrderRoutes.after(order.id).returns.get(11));
        assertEquals("商品质量问题 2 60.0", asked.reason + " " + asked.num + " " + asked.amount);
        Intent success = next(screen, ReGoodsSuccessActivity.class);

        // The success screen is built from the intent the form started and shows the shop, amount
        // and count; a second screen from the same intent tries the back-to-home button.
        ReGoodsSuccessActivity done = Robolectric.buildActivity(ReGoodsSuccessActivity.class, success).setup().get();
        assertTrue(shownText(done).contains("鼓楼小店 | ¥60.00 | x2"));
        tap(done, R.id.look_order_tv);
        assertEquals(order.id, next(done, OrderDetailActivity.class).getIntExtra(OrderDetailActivity.INTENT_KEY_ORDER_ID, 0));
        ReGoodsSuccessActivity again = Robolectric.buildActivity(ReGoodsSuccessActivity.class, success).setup().get();
        tap(again, R.id.back_index_tv);
        next(again, MainActivity.class);
    }

    private static ReGoodsDetailActivity openDetail(ReturnGoodsInfo info) {
        ReGoodsDetailActivity screen = Robolectric.buildActivity(ReGoodsDetailActivity.class, new Intent()
                .putExtra(ReGoodsDetailActivity.INTENT_KEY_RETURN_ID, info.returnId)).setup().get();
        waitFor(() -> shownText(screen).contains("提交退货申请"));
        return screen;
    }

    @Test
    public void agreedReturnIsSentBackByTheChosenExpress() {
        ReturnGoodsInfo info = asked(order(OrderRoutes.SENT));
        // Before the server reviews the return, the detail screen hides the express form.
        assertFalse(openDetail(info).findViewById(R.id.regoods_submit_layout).isShown());

        // After approval, a freshly opened detail screen shows the form, and submitting checks the
        // express company first, then the tracking number.
        OrderRoutes.review(info.returnId, true, null);
        ReGoodsDetailActivity screen = openDetail(info);
        tap(screen, R.id.sure_tv_button);
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.tv_select_express);
        pick(1);
        assertEquals("中通快递", text(screen, R.id.tv_select_express));
        tap(screen, R.id.sure_tv_button);
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.regoods_returning_code_edit, "ZT123");
        tap(screen, R.id.sure_tv_button);
        // Once the return is sent, the screen lists company, state and number, the server marks it
        // as sent back, and the form is hidden again.
        waitFor(() -> shownText(screen).contains("中通快递 已揽件 ZT123"));
        assertEquals(OrderRoutes.SENT_BACK, OrderRoutes.RETURNS.get(info.returnId).status);
        assertFalse(screen.findViewById(R.id.regoods_submit_layout).isShown());
    }

    @Test
    public void unsentGoodsAreRefundedForAReason() {
        PayRoutes.Order order = order(OrderRoutes.UNSENT);
        ReGoodsUnsendActivity screen = Robolectric.buildActivity(ReGoodsUnsendActivity.class, new Intent()
                .putExtra(ReGoodsUnsendActivity.INTENT_KEY_ORDER_ID, order.id)).setup().get();
        // An unsent order needs only a reason; the second picker entry is the one recorded, and
        // the order's after-sale status becomes refunding.
        waitFor(() -> shownText(screen).contains("盐水鸭 | 张三 | 13800000000"));
        tap(screen, R.id.submit_tv_button);
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.returngoods_sel_tv);
        pick(1);
        tap(screen, R.id.submit_tv_button);
        waitFor(screen::isFinishing);
        assertEquals(OrderRoutes.REFUNDING, (int) OrderRoutes.after(order.id).status);
        assertEquals("不想要了", OrderRoutes.RETURNS.get(OrderRoutes.after(order.id).returnId).reason);
        next(screen, ReGoodsSuccessActivity.class);
    }
}
