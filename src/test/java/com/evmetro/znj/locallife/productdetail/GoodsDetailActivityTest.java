/*
 * Covers the goods detail page against in-memory goods, pay, forum and coupon routes. Each test
 * adds goods to a fresh shop, opens the page and waits for its detail to load. It then drives the
 * bottom bar, the standard dialog, the timed-sale states, collecting, coupons, navigation and
 * discussion posts. The checks look at the views, the toasts, the route maps and the intents the
 * page starts. Timed goods use the now field in epoch seconds to place their sale window before,
 * around or after the current time.
 */
package com.evmetro.znj.locallife.productdetail;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.GoodsTestSupport;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.server.GoodsRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.njgdmm.lib.tools.MMTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    /**
     * Epoch seconds, the same unit the product start and end times use.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private GoodsRoutes.Shop shop;

    @Before
    public void setUp() {
        // Every test starts from cleared routes with one shop. Logging in is left to the tests
        // that need it.
        GoodsTestSupport.freshStart();
        shop = GoodsRoutes.addShop("好物店");
    }

    private GoodsDetailActivity open(GoodsRoutes.Goods goods) {
        GoodsDetailActivity detail = GoodsTestSupport.open(GoodsDetailActivity.class,
                new Intent().putExtra("intent_key_goods_id", goods.goodsId));
        // The page loads its detail asynchronously. Assertions on the views are only meaningful
        // once getDetailInfo is set.
        waitFor(() -> detail.getDetailInfo() != null);
        return detail;
    }

    /**
     * Waits for the page to start its next activity, consumes that intent and requires it to be
     * the pay screen.
     */
    private static Intent confirmOrder(Activity detail) {
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), order.getComponent().getClassName());
        return order;
    }

    private static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Adds timed goods with price 9.9 and stock 3. Category 18 and the given sale window on the
     * first product give the snap-up views the tests check.
     */
    private GoodsRoutes.Goods rush(long start, long end) {
        GoodsRoutes.Goods goods = GoodsRoutes.addGoods(shop, "限时抢", 9.9, 3);
        goods.catId = 18;
        goods.productList.get(0).startTime = start;
        goods.productList.get(0).endTime = end;
        return goods;
    }

    @Test
    public void bottomBarFollowsStockStatusAndSaleTime() {
        // Zero stock turns the add-to-cart button into the sold-out label and hides buy-now and
        // the status banner.
        GoodsDetailActivity soldOut = open(GoodsRoutes.addGoods(shop, "售罄", 10, 0));
        assertEquals("已售罄", text(soldOut, R.id.product_detail_add_to_cart));
        assertEquals(View.GONE, view(soldOut, R.id.product_detail_buy_now).getVisibility());
        assertEquals(View.GONE, view(soldOut, R.id.detail_goods_status).getVisibility());

        GoodsRoutes.Goods removed = GoodsRoutes.addGoods(shop, "下架", 10, 5);
        // Product status 2 makes the page show the removed-from-sale banner and disables
        // add-to-cart.
        removed.productList.get(0).status = 2;
        GoodsDetailActivity removedDetail = open(removed);
        assertEquals("商品已下架", text(removedDetail, R.id.detail_goods_status));
        assertTrue(view(removedDetail, R.id.detail_goods_status).isShown());
        assertFalse(view(removedDetail, R.id.product_detail_add_to_cart).isClickable());

        // The sale starts 7260 seconds ahead, which is 2 hours and 1 minute, so the hour field
        // reads "2". Buying is disabled until then.
        GoodsDetailActivity before = open(rush(now + 7260, now + 9000));
        assertEquals(View.GONE, view(before, R.id.product_detail_add_to_cart).getVisibility());
        assertFalse(view(before, R.id.product_detail_buy_now).isClickable());
        assertEquals("距开始", text(before, R.id.snap_up_start_label));
        assertEquals("2", text(before, R.id.snap_up_hour));

        // Now falls inside the window, so buying is enabled and the countdown label switches to
        // time-to-end.
        GoodsDetailActivity during = open(rush(now - 10, now + 3600));
        assertTrue(view(during, R.id.product_detail_buy_now).isClickable());
        assertEquals("距结束", text(during, R.id.snap_up_start_label));

        // The window closed 10 seconds ago, so the expired banner and snap-up end view show and
        // buy-now is disabled.
        GoodsDetailActivity after = open(rush(now - 7200, now - 10));
        assertEquals("商品已过期", text(after, R.id.detail_goods_status));
        assertTrue(view(after, R.id.snap_up_end).isShown());
        assertFalse(view(after, R.id.product_detail_buy_now).isClickable());
    }

    @Test
    public void collectNeedsLoginThenCollectsAndCancels() {
        GoodsRoutes.Goods goods = GoodsRoutes.addGoods(shop, "茶叶", 88, 5);
        GoodsDetailActivity detail = open(goods);
        // Collecting while logged out starts the login screen through the application context and
        // collects nothing.
        click(view(detail, R.id.detail_collection));
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.evmetro.znj.login.LoginActivity", login.getComponent().getClassName());
        assertTrue(GoodsRoutes.COLLECTIONS.isEmpty());

        GoodsTestSupport.login();
        click(view(detail, R.id.detail_collection));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each collection value is an array whose element 1 holds the goods id.
        assertEquals(goods.goodsId, GoodsRoutes.COLLECTIONS.values().iterator().next()[1]);

        click(view(detail, R.id.detail_collection));
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(GoodsRoutes.COLLECTIONS.isEmpty());
    }

    @Test
    public void standardDialogAddsToCartAndBuys() {
        GoodsTestSupport.login();
        GoodsRoutes.Goods goods = GoodsRoutes.addGoods(shop, "茶叶", 88, 5);
        // The second standard is priced 168 and has stock 1, which caps its quantity below.
        GoodsRoutes.Product big = GoodsRoutes.addProduct(goods, "大罐", 168, 1);
        GoodsDetailActivity detail = open(goods);

        click(view(detail, R.id.product_detail_add_to_cart));
        DialogFragment standard = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("standard");
        View dialog = standard.getView();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_buy).getVisibility());
        // Child 2 of the plus/minus layout raises the quantity from 1 to 2 before adding to the
        // cart.
        click(((ViewGroup) dialog.findViewById(R.id.product_plus_minus_layout)).getChildAt(2));
        click(dialog.findViewById(R.id.btn_add_cart));
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // A cart line is stored as productId and count.
        int[] line = GoodsRoutes.CARTS.get(GoodsTestSupport.uid()).get(0);
        assertEquals(goods.productList.get(0).productId, line[0]);
        assertEquals(2, line[1]);
        assertEquals("已选：默认 ×2", text(detail, R.id.product_detail_selected_label));

        // the standard row: the other standard, at most its stock, then buy now
        click(view(detail, R.id.product_detail_selected_count));
        dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("standard")).getView();
        // Switching to the second standard resets the quantity to 1, the most its stock of 1
        // allows.
        click(((ViewGroup) dialog.findViewById(R.id.product_standard_flexbox)).getChildAt(1));
        assertEquals("1", ((TextView) ((ViewGroup) dialog.findViewById(R.id.product_plus_minus_layout)).getChildAt(1)).getText());
        click(dialog.findViewById(R.id.btn_buy));
        // Buying first records a buy sign for the chosen product, then the pay screen opens.
        waitFor(() -> GoodsRoutes.BUY_SIGNS.containsValue(big.productId));
        Intent order = confirmOrder(detail);
        // Source 1 marks a buy-now order. The cart test expects 2.
        assertEquals(1, order.getIntExtra("intent_key_from", 0));
        OrderInfo bought = order.<OrderInfo>getParcelableArrayListExtra("intent_key_order_list").get(0);
        assertEquals(big.productId, bought.getProductId());
        assertEquals(1, bought.getProductNum());
    }

    @Test
    public void rushPurchaseAsksItsPassword() {
        GoodsTestSupport.login();
        GoodsRoutes.Goods goods = rush(now - 10, now + 3600);
        // The stored buy password is the MMTools encryption of the plain one, and the dialog
        // checks typed input against it.
        goods.productList.get(0).buyPassword = MMTools.encryption("8888");
        GoodsDetailActivity detail = open(goods);
        click(view(detail, R.id.product_detail_selected_count));
        // Password-protected timed goods open the password dialog instead of the standard dialog.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("standard"));
        View password = ShadowDialog.getLatestDialog().findViewById(R.id.buy_password_edittext);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The dialog refuses an empty password, then a wrong one, each with its own toast. It
        // stays open until the right password is confirmed.
        assertEquals("购买密码不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) password).setText("1234");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("购买密码错误", ShadowToast.getTextOfLatestToast());
        ((TextView) password).setText("8888");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent order = confirmOrder(detail);
        // The plain password and a buy sign that maps back to the product are passed to the pay
        // screen.
        assertEquals("8888", order.getStringExtra("intent_key_buy_password"));
        assertEquals(goods.productList.get(0).productId, (int) GoodsRoutes.BUY_SIGNS.get(order.getStringExtra("intent_key_buy_sign")));
    }

    @Test
    public void actionBarStoreAndProductInfo() {
        GoodsTestSupport.login();
        GoodsRoutes.Goods goods = GoodsRoutes.addGoods(shop, "茶叶", 88, 5);
        goods.zoneId = 7;
        goods.zoneName = "茶专区";
        PayRoutes.Coupon coupon = new PayRoutes.Coupon();
        coupon.id = 901;
        coupon.amount = 10;
        coupon.desc = "满100减10";
        PayRoutes.OFFERED_COUPONS.put(coupon.id, coupon);
        goods.goodsDesc = "明前龙井";
        // The fee is set on the PRODUCTS entry the page reads, so it shows as "¥6.00" and the
        // free-shipping label hides.
        PayRoutes.PRODUCTS.get(goods.productList.get(0).productId).logisticsFee = 6;
        GoodsDetailActivity detail = open(goods);
        assertEquals("明前龙井", text(detail, R.id.product_detail_desc));
        assertEquals("运费：¥6.00", text(detail, R.id.product_detail_freight_fee));
        assertEquals(View.GONE, view(detail, R.id.product_detail_free_shipping).getVisibility());

        click(view(detail, R.id.detail_store));
        // follow returns the started screen, and its intent must carry this shop's id.
        assertEquals(shop.shopId, GoodsTestSupport.follow(detail, ShopHomeActivity.class).getIntent().getIntExtra("intent_key_store_id", 0));
        click(view(detail, R.id.product_detail_shopping_cart));
        GoodsTestSupport.follow(detail, ShoppingCartActivity.class);
        click(view(detail, R.id.product_detail_more));
        assertEquals(2, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        click(view(detail, R.id.product_detail_secondary_zone_more));
        assertEquals(7, GoodsTestSupport.follow(detail, GoodsListActivity.class).getIntent().getIntExtra("intent_key_zone_id", 0));
        click(view(detail, R.id.product_detail_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(detail).getNextStartedActivity().getAction());
        click(view(detail, R.id.product_detail_purchase_info));
        assertTrue(view(detail, R.id.product_detail_purchase_container).isShown());

        click(view(detail, R.id.product_detail_coupons_layout));
        DialogFragment coupons = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("coupons");
        android.support.v7.widget.RecyclerView list = coupons.getView().findViewById(R.id.dialog_coupon_recyclerview);
        // The coupon dialog lists the single offered coupon once its load finishes.
        waitFor(() -> list.getChildCount() == 1);
        TextView obtain = list.getChildAt(0).findViewById(R.id.item_coupons_obtain);
        click(obtain);
        waitFor(() -> "已领取".equals(obtain.getText().toString()));
        // Claiming the coupon adds it to this user's coupons and the button text changes to
        // claimed.
        assertEquals(901, PayRoutes.USER_COUPONS.get(GoodsTestSupport.uid()).get(0).id);

        click(view(detail, R.id.product_detail_actionbar_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void snapUpReminderAndDiscussPublish() {
        GoodsTestSupport.login();
        GoodsRoutes.Goods goods = rush(now + 3600, now + 7200);
        GoodsDetailActivity detail = open(goods);
        // With no posts for these goods the empty discussion view is visible.
        assertEquals(View.VISIBLE, view(detail, R.id.goods_detail_discuss_empty_view).getVisibility());
        // No logistics fee is set here, unlike the fee-6 case above, so the free-shipping label
        // shows.
        assertTrue(view(detail, R.id.product_detail_free_shipping).isShown());
        // The sale has not started, so opening the standard selection only toasts and shows no
        // dialog.
        click(view(detail, R.id.product_detail_selected_count));
        assertEquals("抢购还未开始", ShadowToast.getTextOfLatestToast());
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("standard"));
        click(view(detail, R.id.snap_up_setting));
        waitFor(() -> "已设置提醒".equals(text(detail, R.id.snap_up_setting)));
        // Reminders are keyed by "uid/goodsId". After setting one the button is disabled.
        assertTrue(GoodsRoutes.REMINDS.contains(GoodsTestSupport.uid() + "/" + goods.goodsId));
        assertFalse(view(detail, R.id.snap_up_setting).isEnabled());

        click(view(detail, R.id.goods_detail_discuss_publish2));
        assertNotNull(shadowOf(detail).getNextStartedActivity());

        ForumRoutes.Post post = ForumRoutes.addPost(0, "买家", "值得抢", "推荐");
        // Posts link to goods through the goods id as a string. Reopening the page picks the post
        // up in its discussion list.
        post.goodsId = String.valueOf(goods.goodsId);
        GoodsDetailActivity discussed = open(goods);
        ViewGroup posts = (ViewGroup) view(discussed, R.id.goods_detail_discuss_list);
        waitFor(() -> posts.getChildCount() == 1);
        assertEquals(View.GONE, view(discussed, R.id.goods_detail_discuss_empty_view).getVisibility());
        click(posts.getChildAt(0));
        // Tapping a post opens it with its forum post id. The more button passes the goods name
        // and id on.
        assertEquals(post.id, shadowOf(discussed).getNextStartedActivity().getIntExtra("forum_post_id", 0));
        click(view(discussed, R.id.goods_detail_discuss_more));
        Intent all = shadowOf(discussed).getNextStartedActivity();
        assertEquals("限时抢", all.getStringExtra("intent_key_goods_name"));
        assertEquals(post.goodsId, all.getStringExtra("intent_key_goods_id"));
    }
}
