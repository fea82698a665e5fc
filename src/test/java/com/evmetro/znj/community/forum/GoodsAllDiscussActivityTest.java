/*
 * Robolectric tests for GoodsAllDiscussActivity, which lists the forum posts tied to one goods id
 * and opens an editor for a new one. setUp seeds two posts in one forum with different goods ids.
 * Each test starts the screen through open() or its own intent, reads the list from the activity's
 * first fragment, and follows the post button into the editor. The first test posts with a goods
 * link, an emoji, an image, the anonymous flag and pinning. The second shows that closed posting
 * and login are checked before the editor opens.
 */
package com.evmetro.znj.community.forum;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.community.ForumTestSupport.follow;
import static com.evmetro.znj.community.ForumTestSupport.row;
import static com.evmetro.znj.community.ForumTestSupport.intent;
import static com.evmetro.znj.community.ForumTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.community.ForumTestSupport;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.server.LoginRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.wordpress.android.editor.EditorWebViewAbstract;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GoodsAllDiscussActivityTest {

    private ForumRoutes.Forum forum;

    @Before
    public void setUp() {
        ForumTestSupport.freshStart();
        forum = ForumRoutes.addForum("商品圈");
        // The two posts differ only in goods id, so the screen for goods 88 must list the first
        // and drop the second.
        ForumRoutes.addPost(forum.id, "买家", "汤很鲜", "推荐").goodsId = "88";
        ForumRoutes.addPost(forum.id, "买家", "别的商品", "…").goodsId = "99";
    }

    private GoodsAllDiscussActivity open() {
        // The goods id is a string extra, and the forum id travels under the key "forum_post_id"
        // alongside the forum name.
        return start(GoodsAllDiscussActivity.class, intent(GoodsAllDiscussActivity.class)
                .putExtra("intent_key_goods_id", "88").putExtra("intent_key_goods_name", "鸭血粉丝汤")
                .putExtra("forum_post_id", String.valueOf(forum.id)).putExtra("key_forum_name", "商品圈"));
    }

    @Test
    public void listsTheGoodsDiscussionsAndPostsOneInTheEditor() {
        // With this forum in the user's sqForumIdList, the editor shows its placed-top checkbox,
        // which the test waits on below.
        LoginRoutes.USERS.get(ForumTestSupport.PHONE).sqForumIdList = Collections.singletonList(forum.id);
        ForumTestSupport.loggedIn();
        GoodsAllDiscussActivity discuss = open();
        // The discussion list is the root view of the activity's first fragment.
        RecyclerView list = (RecyclerView) discuss.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(((TextView) row(list, 0).findViewById(android.R.id.text1)).getText().toString().contains("汤很鲜"));
        // One row proves the goods-99 post was filtered out.
        assertEquals(1, list.getAdapter().getItemCount());

        click(discuss.findViewById(R.id.btn_post));
        Activity editor = follow(discuss);
        EditorWebViewAbstract page = editor.findViewById(R.id.webview);
        waitFor(() -> editor.findViewById(R.id.cbx_placed_top).getVisibility() == View.VISIBLE);
        click(editor.findViewById(R.id.toolbar_right));
        // Submitting with no title is stopped with this toast before any request is made.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // onInput hands the title and body to the web editor as if the user had typed them.
        page.onInput("值得买吗", "汤底不错");
        // The goods button inserts a link labelled with the goods name. The emoji tap then appends
        // the fourth emoji on the first panel page, and the keyboard button hides the panel.
        click(editor.findViewById(R.id.format_bar_button_goods));
        click(editor.findViewById(R.id.format_bar_button_emoji));
        click(((android.view.ViewGroup) ((android.view.ViewGroup) editor.findViewById(R.id.emoji_container)).getChildAt(0)).getChildAt(3));
        click(editor.findViewById(R.id.format_bar_button_keyboard));
        assertEquals(View.GONE, editor.findViewById(R.id.emoji_container).getVisibility());
        click(editor.findViewById(R.id.format_bar_button_media));
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/b.jpg")));
        click(editor.findViewById(R.id.cbx_anonymous));
        click(editor.findViewById(R.id.cbx_placed_top));
        click(editor.findViewById(R.id.toolbar_right));
        waitFor(editor::isFinishing);
        // The list reloads after the editor finishes, so it grows from 1 to 2 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        ForumRoutes.Post post = ForumRoutes.POSTS.values().stream().filter(p -> p.subject.equals("值得买吗")).findFirst().get();
        assertEquals("88", post.goodsId);
        // Anonymous posting stores an empty userName, and the placed-top box sets topType to 1.
        assertEquals("", post.userName);
        assertEquals(1, post.topType);
        assertEquals("file:///sdcard/b.jpg", post.images);
        // The body keeps its order: the typed text, then the goods link, the emoji, and finally
        // the image tag.
        assertTrue(post.content, post.content.startsWith("汤底不错<a href=") && post.content.contains(">鸭血粉丝汤</a>👍<img"));
    }

    @Test
    public void postingIsClosedOrNeedsLogin() {
        GoodsAllDiscussActivity discuss = open();
        // Closing posting in ForumRoutes takes effect only after
        // CommentStatusManager.getForumStatus() fetches it into isSqPostClosed.
        ForumRoutes.postClosed = true;
        CommentStatusManager.getForumStatus();
        waitFor(() -> CommentStatusManager.isSqPostClosed);
        click(discuss.findViewById(R.id.btn_post));
        assertEquals("社区发帖功能已关闭", ShadowToast.getTextOfLatestToast());
        // Clearing the flag directly avoids another fetch, so the next tap is refused for lack of
        // login instead.
        CommentStatusManager.isSqPostClosed = false;
        click(discuss.findViewById(R.id.btn_post));
        assertEquals(LoginActivity.class.getName(), shadowOf(discuss).getNextStartedActivity().getComponent().getClassName());
        ForumTestSupport.loggedIn();
        ForumRoutes.postClosed = false;
        // This screen gets only a goods id and no forum extras, and posting from it still works.
        GoodsAllDiscussActivity other = start(GoodsAllDiscussActivity.class, intent(GoodsAllDiscussActivity.class).putExtra("intent_key_goods_id", "99"));
        click(other.findViewById(R.id.btn_post));
        Activity editor = follow(other);
        ((EditorWebViewAbstract) editor.findViewById(R.id.webview)).onInput("好吃吗", "问问");
        click(editor.findViewById(R.id.toolbar_right));
        waitFor(editor::isFinishing);
        RecyclerView list = (RecyclerView) other.getSupportFragmentManager().getFragments().get(0).getView();
        // The two rows are the seeded goods-99 post and the new one.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("99", ForumRoutes.POSTS.values().stream().filter(p -> p.subject.equals("好吃吗")).findFirst().get().goodsId);
    }
}
