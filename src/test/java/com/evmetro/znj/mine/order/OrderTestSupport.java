/*
 * Builds fixtures for the order-screen tests. login stores the current user. order(status) then
 * creates a one-line goods order owned by that user, puts it and the shop's phone numbers into the
 * route tables and, for states past UNSENT, records the after-sale status. The view helpers click,
 * type and read views by id, check the class of the next started activity, confirm the latest
 * dialog, and pick a row from the first ListView inside the latest dialog. order must come after
 * login because it reads the stored user.
 */
package com.evmetro.znj.mine.order;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.znj.PayTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.OrderRoutes;
import com.evmetro.znj.server.PayRoutes;

import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** A logged-in user with orders on the server stand-in, and what the order screens' tests look at. */
public final class OrderTestSupport {

    /**
     * Set by login and read by order; it is null until login runs.
     */
    private static LoginRoutes.User sUser;
    /**
     * order pre-increments this counter, so the first order gets id 900001 and each later call
     * gets a new id.
     */
    private static int sLastId = 900000;

    private OrderTestSupport() {
    }

    public static LoginRoutes.User login() {
        sUser = PayTestSupport.loggedIn();
        return sUser;
    }

    /** A goods order of the user's: two salted ducks at 30 from shop 7, sent to 张三. */
    public static PayRoutes.Order order(int status) {
        PayRoutes.Order order = new PayRoutes.Order();
        order.id = ++sLastId;
        order.uid = sUser.uid;
        order.type = 2;
        order.sn = "P" + order.id;
        order.payMethodId = 21;
        // Every status except UNPAID marks the order paid.
        order.paid = status != OrderRoutes.UNPAID;
        // Two units at 30 each make the amount of 60.
        order.amount = 60;
        order.address = new PayRoutes.Address();
        order.address.name = "张三";
        order.address.phone = "13800000000";
        PayRoutes.Line line = new PayRoutes.Line();
        line.shopId = 7;
        line.shopName = "鼓楼小店";
        line.productId = 11;
        line.productName = "盐水鸭";
        line.productNum = 2;
        line.price = 30;
        // addTime is in seconds since the epoch; tests subtract from it to age an order.
        line.addTime = System.currentTimeMillis() / 1000;
        order.lines.add(line);
        PayRoutes.ORDERS.put(order.id, order);
        // Two numbers give the shop-call dialog two rows.
        OrderRoutes.SHOP_PHONES.put(7, Arrays.asList("02584001111", "13900001111"));
        // UNPAID and UNSENT orders get no after-sale record; only higher statuses are written
        // through OrderRoutes.after.
        if (status > OrderRoutes.UNSENT) {
            OrderRoutes.after(order.id).status = status;
        }
        return order;
    }

    public static void tap(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen the activity opened last, which must be the target. */
    public static Intent next(Activity from, Class<?> target) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn));
    }

    /** Picks a row of the list the latest dialog shows. */
    public static void pick(int position) {
        // Waits until the dialog's list is attached. After the click it idles the main looper so
        // that work posted by the item handler runs before the caller asserts.
        waitFor(() -> shownList(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView list = shownList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null when the tree has
     * none.
     */
    public static ListView shownList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
