/*
 * Opens a shop home for one of two shops and checks the header totals, the hot-goods list, the
 * all-goods tab, the menu and the navigation entries. The goods of the other shop must not be
 * counted.
 */
package com.evmetro.znj.locallife.shop;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.GoodsTestSupport;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.server.GoodsRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

    @Test
    public void shopHomeShowsShopAndItsGoods() {
        GoodsTestSupport.freshStart();
        GoodsRoutes.Shop shop = GoodsRoutes.addShop("茶香店");
        // Sales of 5 and 9 sum to the header's 14. The goods of the second shop are left out, so
        // the header shows 2 goods.
        GoodsRoutes.addGoods(shop, "龙井", 120, 3).salesNum = 5;
        GoodsRoutes.addGoods(shop, "碧螺春", 60, 3).salesNum = 9;
        GoodsRoutes.addGoods(GoodsRoutes.addShop("别家"), "咖啡", 30, 3);
        ShopHomeActivity home = GoodsTestSupport.open(ShopHomeActivity.class, new Intent().putExtra("intent_key_store_id", shop.shopId));
        waitFor(() -> shownText(home).contains("茶香店"));
        assertTrue(shownText(home).contains("全部商品 2 | 销量 14"));

        RecyclerView hot = home.findViewById(R.id.shop_home_fragment_mRecyclerView);
        waitFor(() -> hot.getChildCount() == 2);
        // The hot list starts with the goods that sold 9, ahead of the one that sold 5.
        assertTrue(shownText(hot).startsWith("碧螺春"));
        click(home.findViewById(R.id.fab));

        // The all-goods page is built lazily, so wait for its radio layout before reading its
        // list.
        home.mPager.setCurrentItem(1);
        waitFor(() -> home.findViewById(R.id.shop_radio_layout) != null);
        RecyclerView all = ((PullToRefreshRecyclerView) home.findViewById(R.id.shop_allgoods_fragment_rv)).getRefreshableView();
        waitFor(() -> all.getAdapter().getItemCount() == 2 && shownText(all).startsWith("龙井"));

        click(home.findViewById(R.id.settings_iv));
        assertEquals(2, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        click(home.findViewById(R.id.shop_tell_rela));
        // followPage returns the page the shop introduction tap opened, which must be the shop's
        // introduce URL.
        assertEquals(shop.introduceUrl, GoodsTestSupport.followPage(home));
        click(home.findViewById(R.id.shop_home_search_tv));
        assertEquals(shop.shopId, GoodsTestSupport.follow(home, SearchShopActivity.class).getIntent().getIntExtra("intent_key_store_id", 0));
        click(home.findViewById(R.id.back_iv));
        assertTrue(home.isFinishing());
    }
}
