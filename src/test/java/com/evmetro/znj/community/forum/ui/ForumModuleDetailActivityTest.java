/*
 * Robolectric tests for ForumModuleDetailActivity, a forum's home screen with a title, follow
 * toggle, pinned posts, an ad banner, sharing and post lists in a pager. open() passes the forum
 * id and waits for the forum name in the title. Tests then drive the screen, the post editor it
 * starts for result and the post detail screen it opens. They check ForumRoutes, LoginRoutes and
 * StartRoutes state, toasts and started intents. Server-side changes to the forum reach the screen
 * only through event 1113 or onActivityResult with request code 1, which both reload it.
 */
package com.evmetro.znj.community.forum.ui;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.community.ForumTestSupport.follow;
import static com.evmetro.znj.community.ForumTestSupport.row;
import static com.evmetro.znj.community.ForumTestSupport.intent;
import static com.evmetro.znj.community.ForumTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.community.ForumTestSupport;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.PostNewForumActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.StartRoutes;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.FakeWeChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ForumModuleDetailActivityTest {

    private ForumRoutes.Forum forum;

    @Before
    public void setUp() {
        ForumTestSupport.freshStart();
        forum = ForumRoutes.addForum("南京美食");
        // The description is set so the header has text; the second test replaces it with a longer
        // one.
        forum.description = "吃在南京";
    }

    private ForumModuleDetailActivity open() {
        ForumModuleDetailActivity home = start(ForumModuleDetailActivity.class,
                intent(ForumModuleDetailActivity.class)
                        .putExtra("intent_key_forum_id", String.valueOf(forum.id)));
        // The title is filled from the loaded forum, so seeing its name means the first load
        // finished.
        waitFor(() -> "南京美食".contentEquals(((TextView) home.findViewById(R.id.forum_title)).getText()));
        return home;
    }

    @Test
    public void newUserFollowsPostsAndReplies() {
        ForumModuleDetailActivity home = open();
        // A new forum shows a topic count of 0; the full screen text is the failure message.
        assertTrue(shownText(home), shownText(home).contains("主题 0"));
        // Tapping follow while logged out leads to login, and the follow request goes through once
        // logInOn completes.
        click(home.findViewById(R.id.forum_follow));
        ForumTestSupport.logInOn(home);
        waitFor(() -> "已关注".contentEquals(((TextView) home.findViewById(R.id.forum_follow_text)).getText()));
        assertEquals(1, ForumRoutes.COLLECTS.size());

        click(home.findViewById(R.id.forum_post_new));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The editor is started for result with request code 1, the same code the second test
        // hands to onActivityResult to force a reload.
        assertEquals(1, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        Activity editor = follow(home);
        assertTrue(editor instanceof PostNewForumActivity);
        ((EditText) editor.findViewById(R.id.et_forum_post_topic)).setText("鸭血粉丝汤哪家强");
        ((EditText) editor.findViewById(R.id.et_forum_post_content)).setText("求推荐");
        click(editor.findViewById(R.id.toolbar_right));
        waitFor(editor::isFinishing);
        // A successful post finishes the editor with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        ForumRoutes.Post post = ForumRoutes.POSTS.values().iterator().next();
        assertEquals("鸭血粉丝汤哪家强", post.subject);
        // The topic count refreshes to 1 after the editor returns.
        waitFor(() -> shownText(home).contains("主题 1"));

        // Page 0 of the pager is the first fragment, and its list holds the newest posts.
        RecyclerView newest = (RecyclerView) home.getSupportFragmentManager().getFragments().get(0).getView();
        click(row(newest, 0));
        ForumDetailActivity detail = (ForumDetailActivity) follow(home);
        waitFor(() -> shownText(detail).contains("求推荐"));
        ((EditText) detail.findViewById(R.id.topic_et_reply)).setText("狮王府");
        click(detail.findViewById(R.id.send_msg));
        RecyclerView replies = ((com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView)
                detail.findViewById(R.id.recycler_view)).getRefreshableView();
        // Row 0 of the detail list is the header, so the first reply sits in row 1.
        assertTrue(shownText(row(replies, 1)).contains("狮王府"));
        assertEquals("狮王府", post.replies.get(0).content);
        // This older post gets replyNum 5 after the new post has its reply, giving page 1 two
        // replied posts to order.
        ForumRoutes.addPost(forum.id, "老王", "老帖", "…").replyNum = 5;
        ((android.support.v4.view.ViewPager) home.findViewById(R.id.forum_pager)).setCurrentItem(1);
        RecyclerView replied = (RecyclerView) home.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(shownText(row(replied, 0)).contains("鸭血粉丝汤哪家强"));
        assertTrue(shownText(row(replied, 1)).contains("老帖"));
        // A reply sent without the anonymous flag carries the user's nickname.
        assertEquals(LoginRoutes.USERS.get(ForumTestSupport.PHONE).nickName, post.replies.get(0).userName);
    }

    @Test
    public void pinnedPostsAdsReloadShareAndTheRulesOfPosting() {
        ForumRoutes.Post pinned = ForumRoutes.addPost(forum.id, "版主", "版规", "请文明发言");
        // topType 3, attribute 2, isVideo 1 and the colour each show up on the pinned row checked
        // below.
        pinned.topType = 3;
        pinned.attribute = 2;
        pinned.isVideo = 1;
        pinned.color = "#0099FF";
        // An 80-character description is longer than the 50 characters the friend share keeps.
        forum.description = new String(new char[80]).replace('\0', '吃');
        StartRoutes.Ad ad = new StartRoutes.Ad();
        ad.title = "店庆";
        synchronized (StartRoutes.ADS) {
            // The ad is stored under "forum1/" plus the forum id, the key that makes this forum's
            // banner visible.
            StartRoutes.ADS.put("forum1/" + forum.id, Collections.singletonList(ad));
        }
        ForumModuleDetailActivity home = open();
        View row = ((ViewGroup) home.findViewById(R.id.forum_top_post_container)).getChildAt(0);
        TextView title = row.findViewById(R.id.forum_top_post_item_title);
        // Attribute 2 puts the "[求助]" prefix in front of the subject.
        assertEquals("[求助]版规", title.getText().toString());
        assertEquals(Color.parseColor("#0099FF"), title.getCurrentTextColor());
        // The video flag adds a left drawable to the title.
        assertNotNull(title.getCompoundDrawables()[0]);
        // topType 3 colours the type label #E52F17.
        assertEquals(Color.parseColor("#E52F17"), ((TextView) row.findViewById(R.id.top_type_tv)).getCurrentTextColor());
        waitFor(() -> home.findViewById(R.id.ad_banner).getVisibility() == View.VISIBLE);

        click(row);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(pinned.id, shadowOf(home).getNextStartedActivity().getIntExtra("forum_post_id", 0));
        // Once the post is hidden, tapping its row shows a toast instead of opening the detail
        // screen.
        pinned.hidden = true;
        click(row);
        waitFor(() -> "该帖子已被版主屏蔽".equals(ShadowToast.getTextOfLatestToast()));

        FakeWeChat.install();
        click(home.findViewById(R.id.forum_share));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_friend));
        // The friend share cuts the 80-character description to exactly 50.
        assertEquals(50, ((SendMessageToWX.Req) FakeWeChat.SENT.get(0)).message.description.length());

        forum.name = "南京吃货";
        // Event 1113 makes the screen reload the forum, so the renamed title appears.
        EventBusUtil.postEvent(new EventBean<>(1113));
        waitFor(() -> "南京吃货".contentEquals(((TextView) home.findViewById(R.id.forum_title)).getText()));
        forum.name = "金陵美食";
        // A RESULT_OK for request code 1 reloads the forum as well.
        home.onActivityResult(1, Activity.RESULT_OK, null);
        waitFor(() -> "金陵美食".contentEquals(((TextView) home.findViewById(R.id.forum_title)).getText()));

        ForumRoutes.postClosed = true;
        CommentStatusManager.getForumStatus();
        waitFor(() -> CommentStatusManager.isSqPostClosed);
        click(home.findViewById(R.id.forum_post_new));
        assertEquals("社区发帖功能已关闭", ShadowToast.getTextOfLatestToast());
        ForumRoutes.postClosed = false;
        CommentStatusManager.isSqPostClosed = false;
        // With posting reopened, a logged-out user is sent to LoginActivity instead of the editor.
        click(home.findViewById(R.id.forum_post_new));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unfollowsAndAManagerColoursAndPinsAPost() {
        // With the forum in sqForumIdList, this user gets the editor's colour option and pin
        // control used below.
        LoginRoutes.USERS.get(ForumTestSupport.PHONE).sqForumIdList = Collections.singletonList(forum.id);
        ForumTestSupport.loggedIn();
        ForumModuleDetailActivity home = open();
        // This first tap records one COLLECTS entry.
        click(home.findViewById(R.id.forum_follow));
        waitFor(() -> ForumRoutes.COLLECTS.size() == 1);
        ForumRoutes.COLLECTS.clear();
        // After COLLECTS is cleared, event 1113 makes the screen re-read follow state and show the
        // unfollowed label; the next two taps then follow and unfollow.
        EventBusUtil.postEvent(new EventBean<>(1113));
        waitFor(() -> "关注".contentEquals(((TextView) home.findViewById(R.id.forum_follow_text)).getText()));
        click(home.findViewById(R.id.forum_follow));
        waitFor(() -> ForumRoutes.COLLECTS.size() == 1);
        click(home.findViewById(R.id.forum_follow));
        waitFor(() -> ForumRoutes.COLLECTS.isEmpty() && "关注".contentEquals(((TextView) home.findViewById(R.id.forum_follow_text)).getText()));

        click(home.findViewById(R.id.forum_post_new));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity editor = follow(home);
        // The colour option appears only once the editor has checked the user, so the test waits
        // for it.
        waitFor(() -> editor.findViewById(R.id.topic_color_item).getVisibility() == View.VISIBLE);
        click(editor.findViewById(R.id.topic_color_item));
        // The second colour in the list is stored as "#E52F17".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // container_top sets topType to 1.
        click(editor.findViewById(R.id.container_top));
        // Focusing the topic field sends the next emoji there, so the subject becomes that emoji
        // alone.
        click(editor.findViewById(R.id.et_forum_post_topic));
        click(editor.findViewById(R.id.icon_forum_post_emjo));
        click(((ViewGroup) ((ViewGroup) editor.findViewById(R.id.fl_container)).getChildAt(0)).getChildAt(2));
        click(editor.findViewById(R.id.toolbar_right));
        // An empty body is refused with this toast even though the subject is filled in.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.et_forum_post_content)).setText("新规");
        click(editor.findViewById(R.id.toolbar_right));
        waitFor(editor::isFinishing);
        ForumRoutes.Post post = ForumRoutes.POSTS.values().iterator().next();
        assertEquals("😍", post.subject);
        assertEquals("#E52F17", post.color);
        assertEquals(1, post.topType);
    }
}
