/*
 * These Robolectric tests cover the home search and in-shop search screens. They type keywords,
 * fire the IME search action and check the intents sent to GoodsListActivity, the history kept in
 * SharedPreferenceManager, and the hot words served from GoodsRoutes.SEARCHES.
 */
package com.evmetro.znj.search;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.locallife.GoodsTestSupport;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.server.GoodsRoutes;
import com.evmetro.znj.search.ui.SearchShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Sets the text, fires the search action, then idles the main looper so posted work finishes
     * before the caller asserts.
     */
    private static void search(EditText edit, String keyword) {
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchHomeTypeHistoryAndCancel() {
        GoodsTestSupport.freshStart();
        // With no hot words on the server, the hot-word layout stays hidden.
        GoodsRoutes.SEARCHES.clear();
        SearchHomeActivity home = GoodsTestSupport.open(SearchHomeActivity.class, new Intent());
        EditText edit = home.findViewById(R.id.search_home_edit);
        assertFalse(home.findViewById(R.id.search_hot_layout).isShown());

        // A keyword of spaces only counts as empty and is refused with a toast.
        search(edit, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The type toggle switches to shop search, sent as search type 2. A second click returns
        // to type 1.
        click(home.findViewById(R.id.search_home_type_tv));
        assertEquals("店铺", ((TextView) home.findViewById(R.id.search_home_type_tv)).getText().toString());
        search(edit, "茶香");
        Intent result = GoodsTestSupport.follow(home, GoodsListActivity.class).getIntent();
        assertEquals("茶香", result.getStringExtra("intent_key_keyword"));
        assertEquals(2, result.getIntExtra("intent_key_search_type", 0));
        click(home.findViewById(R.id.search_home_type_tv));
        search(edit, "龙井");
        GoodsTestSupport.follow(home, GoodsListActivity.class);
        // History lists the newest first. Tag index 1 is 茶香, which is searched again with the
        // current type 1.
        assertTrue(shownText(home.findViewById(R.id.search_his_layout)).contains("龙井 | 茶香"));
        click(((ViewGroup) home.findViewById(R.id.search_history_tags)).getChildAt(1));
        Intent again = GoodsTestSupport.follow(home, GoodsListActivity.class).getIntent();
        assertEquals("茶香", again.getStringExtra("intent_key_keyword"));
        assertEquals(1, again.getIntExtra("intent_key_search_type", 0));
        // Re-searching 茶香 moves it to the front, so the stored history is newline-separated with
        // the most recent first.
        assertEquals("茶香\n龙井", SharedPreferenceManager.instance().getSearchHistory());

        // One hot word on the server makes a fresh instance show a tag for it, and clicking the
        // tag searches that word.
        GoodsRoutes.SEARCHES.put("碧螺春", 5);
        SearchHomeActivity hot = GoodsTestSupport.open(SearchHomeActivity.class, new Intent());
        ViewGroup words = hot.findViewById(R.id.search_home_taggroup);
        waitFor(() -> words.getChildCount() > 0 && words.isShown());
        click(words.getChildAt(0));
        assertEquals("碧螺春", GoodsTestSupport.follow(hot, GoodsListActivity.class).getIntent().getStringExtra("intent_key_keyword"));

        // The first screen is still open. Clearing its history empties the stored string, and
        // cancel finishes it.
        click(home.findViewById(R.id.search_history_clear));
        assertEquals("", SharedPreferenceManager.instance().getSearchHistory());
        click(home.findViewById(R.id.search_home_cancel_tv));
        assertTrue(home.isFinishing());
    }

    @Test
    public void shopSearchDeletesKeywordSearchesTheShopAndCancels() {
        GoodsTestSupport.freshStart();
        // Store id 12 is passed through unchanged to the goods list along with the keyword.
        SearchShopActivity shop = GoodsTestSupport.open(SearchShopActivity.class, new Intent().putExtra("intent_key_store_id", 12));
        EditText edit = shop.findViewById(R.id.search_shop_edit);
        edit.setText("龙井");
        // The delete icon clears the field.
        click(shop.findViewById(R.id.search_shop_del_iv));
        assertEquals("", edit.getText().toString());
        search(edit, "碧螺春");
        Intent result = GoodsTestSupport.follow(shop, GoodsListActivity.class).getIntent();
        assertEquals(12, result.getIntExtra("intent_key_store_id", 0));
        assertEquals("碧螺春", result.getStringExtra("intent_key_keyword"));
        click(shop.findViewById(R.id.search_shop_cancel_tv));
        assertTrue(shop.isFinishing());
    }
}
