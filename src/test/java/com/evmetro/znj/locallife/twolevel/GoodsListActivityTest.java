/*
 * Drives the zone goods list against the local test server. Three goods go to one shop, but only
 * two are tagged with zone 31, so the list opened for zone 31 must show just those two. The test
 * then checks the list's row, area, search and back controls in turn.
 */
package com.evmetro.znj.locallife.twolevel;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.GoodsTestSupport;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.server.GoodsRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsListActivityTest {

    @Test
    public void zoneGoodsAreaSearchAndBack() {
        GoodsTestSupport.freshStart();
        GoodsRoutes.Shop shop = GoodsRoutes.addShop("茶香店");
        GoodsRoutes.Goods dear = GoodsRoutes.addGoods(shop, "龙井", 120, 3);
        GoodsRoutes.Goods cheap = GoodsRoutes.addGoods(shop, "碧螺春", 60, 3);
        GoodsRoutes.addGoods(shop, "咖啡", 30, 3);
        // Only these two goods join zone 31, so the third must stay out of the list opened below.
        dear.zoneId = cheap.zoneId = 31;
        GoodsListActivity list = GoodsTestSupport.open(GoodsListActivity.class,
                new Intent().putExtra("intent_key_zone_id", 31).putExtra("intent_key_zone_name", "名茶专区"));
        RecyclerView goods = ((PullToRefreshRecyclerView) list.findViewById(R.id.ptr_goods_list)).getRefreshableView();
        waitFor(() -> goods.getChildCount() == 2);
        // The dearer item comes first, and prices show two decimals, so 120 appears as "120.00".
        assertTrue(shownText(goods).startsWith("龙井 | 120.00 | 碧螺春"));
        click(goods.getChildAt(0));
        // The detail screen gets the tapped row's goods id, which proves row 0 is the 120 item.
        assertEquals(dear.goodsId, GoodsTestSupport.follow(list, GoodsDetailActivity.class).getIntent().getIntExtra("intent_key_goods_id", 0));

        click(list.findViewById(R.id.goodslist_jump_area_fl));
        // The area link opens a page whose address ends with the zone id the list was opened with.
        assertTrue(GoodsTestSupport.followPage(list).endsWith("zoneId=31"));
        click(list.findViewById(R.id.goods_list_edittext));
        GoodsTestSupport.follow(list, SearchHomeActivity.class);
        click(list.findViewById(R.id.goods_list_back));
        assertTrue(list.isFinishing());
    }
}
