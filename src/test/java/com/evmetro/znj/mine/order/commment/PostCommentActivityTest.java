package com.evmetro.znj.mine.order.commment;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.mine.order.detail.OrderDetailActivityTest.order;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.evmetro.znj.mine.order.detail.OrderDetailActivityTest;
import com.evmetro.znj.R;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostCommentActivityTest {

    @Before
    public void setUp() {
        OrderDetailActivityTest.login();
    }

    private static PostCommentActivity open(PayRoutes.Order order) {
        return Robolectric.buildActivity(PostCommentActivity.class, new Intent()
                .putExtra(PostCommentActivity.INTENT_KEY_ORDER_ID, order.id)).setup().get();
    }

    @Test
    public void aReceivedOrderIsCommentedOnce() {
        PayRoutes.Order order = order(OrderRoutes.DONE);
        PostCommentActivity screen = open(order);
        click(screen.findViewById(R.id.post_comment_publish));
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.post_comment_content)).setText("鸭子很好吃");
        click(screen.findViewById(R.id.post_comment_publish));
        waitFor(screen::isFinishing);
        assertEquals("鸭子很好吃", OrderRoutes.after(order.id).comment);

        PostCommentActivity again = open(order);
        ((EditText) again.findViewById(R.id.post_comment_content)).setText("再评一次");
        click(again.findViewById(R.id.post_comment_publish));
        waitFor(() -> "订单不能评价".equals(ShadowToast.getTextOfLatestToast()));
    }
}
