/*
 * Walks a new user from goods detail to payment. Collecting first requires login, and the callback
 * then completes the collect. The goods go into the cart through the standard dialog. In the cart,
 * paying needs a selection, select-all sums the price, and paying opens the pay screen with source
 * 2. Deselecting the only row afterwards clears the total.
 */
package com.evmetro.znj.locallife.shoppingcart;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.GoodsTestSupport;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.server.GoodsRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    /** As a new user: open goods, collect it (logging in first), add it to the cart, pay from the cart. */
    @Test
    public void newUserCollectsAddsToCartAndPaysFromTheCart() {
        GoodsTestSupport.freshStart();
        GoodsRoutes.Shop shop = GoodsRoutes.addShop("茶香店");
        GoodsRoutes.Goods tea = GoodsRoutes.addGoods(shop, "龙井", 120, 3);
        GoodsDetailActivity detail = GoodsTestSupport.open(GoodsDetailActivity.class, new Intent().putExtra("intent_key_goods_id", tea.goodsId));
        waitFor(() -> shownText(detail).contains("龙井"));

        click(detail.findViewById(R.id.detail_collection));
        // Collecting while logged out starts the login screen.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        GoodsTestSupport.login();
        // Invoking the login callback after logging in resumes the pending collect, which then
        // shows its success toast.
        LoginManager.getCallBack().onPostExecute();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        click(detail.findViewById(R.id.product_detail_add_to_cart));
        DialogFragment standard = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("standard");
        click(standard.getView().findViewById(R.id.btn_add_cart));
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // Added after the cart add, so these goods exist in the shop but must not appear in the
        // cart.
        GoodsRoutes.addGoods(shop, "碧螺春", 60, 3);

        click(detail.findViewById(R.id.product_detail_shopping_cart));
        ShoppingCartActivity cart = GoodsTestSupport.follow(detail, ShoppingCartActivity.class);
        waitFor(() -> shownText(cart).contains("龙井"));
        assertFalse(shownText(cart).contains("碧螺春"));
        CheckBox all = cart.findViewById(R.id.shopping_cart_select_all_chk);
        TextView sum = cart.findViewById(R.id.shopping_cart_sum);

        click(cart.findViewById(R.id.shopping_cart_pay_it));
        // Paying with nothing selected is refused.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.shopping_cart_select_all_tv));
        assertTrue(all.isChecked());
        // One tea at 120 gives a sum of "120.00".
        assertEquals("120.00", sum.getText().toString());

        click(cart.findViewById(R.id.shopping_cart_pay_it));
        PayActivity pay = GoodsTestSupport.follow(cart, PayActivity.class);
        // Source 2 marks a cart order, versus 1 for buy now.
        assertEquals(2, pay.getIntent().getIntExtra("intent_key_from", 0));
        assertTrue(shownText(pay).contains("龙井"));
        assertTrue(shownText(pay).contains("120.00"));

        // Tapping the only row deselects it. Select-all unchecks and the sum drops to "0.00".
        click(((PullToRefreshRecyclerView) cart.findViewById(R.id.shopping_cart_recycler)).getRefreshableView().getChildAt(0));
        assertFalse(all.isChecked());
        assertEquals("0.00", sum.getText().toString());
    }
}
