/*
 * Robolectric tests that open ForumDetailActivity on one post seeded into ForumRoutes, drive it
 * through its views, and then check what reached ForumRoutes, the FakeWeChat outbox, toasts and
 * started intents. setUp seeds a fresh forum and post before each test. open() waits for the goods
 * name to appear, so both tests begin on a loaded screen. The first test runs logged in and covers
 * the header, sharing, collecting and every outgoing link. The second runs logged out and shows
 * that a reply composed before login is still sent once logInOn completes.
 */
package com.evmetro.znj.community.forum;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.community.ForumTestSupport.row;
import static com.evmetro.znj.community.ForumTestSupport.intent;
import static com.evmetro.znj.community.ForumTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.ForumTestSupport;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.util.FakeWeChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForumDetailActivityTest {

    private ForumRoutes.Post post;

    @Before
    public void setUp() {
        ForumTestSupport.freshStart();
        ForumRoutes.Forum forum = ForumRoutes.addForum("南京美食");
        // The body is 120 copies of one character, more than the 50 characters a friend share
        // keeps, so the description assertion can tell a cut body from the full one.
        post = ForumRoutes.addPost(forum.id, "老饕", "夫子庙小吃", new String(new char[120]).replace('\0', '好'));
        // goodsId is stored as the string "88", yet both goods links below deliver it as the int
        // extra 88.
        post.goodsId = "88";
        post.goodsName = "鸭血粉丝汤";
        post.videoUrl = "http://127.0.0.1:18080/v.mp4";
    }

    private ForumDetailActivity open() {
        ForumDetailActivity detail = start(ForumDetailActivity.class,
                intent(ForumDetailActivity.class).putExtra("forum_post_id", post.id));
        // Blocks until the loaded post's goods name is on screen, so callers can look up header
        // rows and goods views straight away.
        waitFor(() -> shownText(detail).contains("鸭血粉丝汤"));
        return detail;
    }

    private static View header(Activity detail) {
        // The header is row 0 of the RecyclerView inside the pull-to-refresh wrapper; replies
        // follow from row 1 on.
        return row(((PullToRefreshRecyclerView) detail.findViewById(R.id.recycler_view)).getRefreshableView(), 0);
    }

    /**
     * Opens the share dialog from the toolbar, taps one target and returns the newest request
     * FakeWeChat recorded; it relies on FakeWeChat.install() having run, as the test does first.
     */
    private static SendMessageToWX.Req share(Activity detail, int button) {
        click(detail.findViewById(R.id.toolbar_right));
        click(ShadowDialog.getLatestDialog().findViewById(button));
        return (SendMessageToWX.Req) FakeWeChat.SENT.get(FakeWeChat.SENT.size() - 1);
    }

    @Test
    public void showsThePostSharesCollectsAndLinks() {
        ForumTestSupport.loggedIn();
        FakeWeChat.install();
        ForumDetailActivity detail = open();
        // The header joins subject and body with " | ".
        assertTrue(shownText(header(detail)).contains("夫子庙小吃 | " + post.content));

        SendMessageToWX.Req friend = share(detail, R.id.share_wechat_friend);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        // A friend share carries the body cut to its first 50 characters, while the timeline share
        // below carries only the subject.
        assertEquals(post.content.substring(0, 50), friend.message.description);
        SendMessageToWX.Req circle = share(detail, R.id.share_wechat_circle);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, circle.scene);
        assertEquals("夫子庙小吃", circle.message.description);

        // toolbar_right2 toggles collecting: the first tap adds one COLLECTS entry and shows the
        // success toast, and the second tap removes it again.
        click(detail.findViewById(R.id.toolbar_right2));
        waitFor(() -> ForumRoutes.COLLECTS.size() == 1);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(detail.findViewById(R.id.toolbar_right2));
        waitFor(() -> ForumRoutes.COLLECTS.isEmpty());

        click(detail.findViewById(R.id.fl_forum_detail_goods_info).findViewById(R.id.arrow_right));
        assertEquals(88, shadowOf(detail).getNextStartedActivity().getIntExtra("intent_key_goods_id", 0));
        View header = header(detail);
        // Recommending raises the post's recommendCount in ForumRoutes and then shows the
        // adapter's recommendTip popup.
        click(header.findViewById(R.id.tv_recommend));
        waitFor(() -> post.recommendCount == 1);
        waitFor(() -> ((ForumDetailAdapter) ((PullToRefreshRecyclerView) detail.findViewById(R.id.recycler_view))
                .getRefreshableView().getAdapter()).recommendTip.isShowing());

        click(header.findViewById(R.id.arrow_right));
        // The forum link sends the forum id as a string extra, although post.forumId is compared
        // through String.valueOf.
        assertEquals(String.valueOf(post.forumId), shadowOf(detail).getNextStartedActivity().getStringExtra("intent_key_forum_id"));
        click(header.findViewById(R.id.iv_video_play));
        // The play button starts an intent whose data is the post's videoUrl parsed as a Uri.
        assertEquals(Uri.parse(post.videoUrl), shadowOf(detail).getNextStartedActivity().getData());
        click(header.findViewById(R.id.into_buy));
        assertEquals(88, shadowOf(detail).getNextStartedActivity().getIntExtra("intent_key_goods_id", 0));
    }

    @Test
    public void repliesAnonymouslyWithEmojiAndImageAfterLogin() {
        ForumDetailActivity detail = open();
        click(detail.findViewById(R.id.send_msg));
        // An empty reply is refused with a toast before any login check.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        click(detail.findViewById(R.id.topic_et_reply));
        // Tapping the reply field shows a mask over the screen, and tapping the mask hides it
        // again.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.forum_reply_mask).getVisibility());
        click(detail.findViewById(R.id.forum_reply_mask));
        assertEquals(View.GONE, detail.findViewById(R.id.forum_reply_mask).getVisibility());
        ((EditText) detail.findViewById(R.id.topic_et_reply)).setText("好吃");
        click(detail.findViewById(R.id.icon_forum_post_emjo));
        // Picks the first emoji on the first page of the emoji panel inside fl_container.
        click(((ViewGroup) ((ViewGroup) detail.findViewById(R.id.fl_container)).getChildAt(0)).getChildAt(0));
        click(detail.findViewById(R.id.btn_anonymous));
        click(detail.findViewById(R.id.btn_img));
        click(detail.findViewById(R.id.icon_forum_post_add));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Feeds the picker's result back as if a file had been chosen; the count label then reads
        // "1".
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        assertEquals("1", ((android.widget.TextView) detail.findViewById(R.id.forum_detail_img_num)).getText().toString());

        click(detail.findViewById(R.id.send_msg));
        // Sending while logged out opens LoginActivity. The intent is peeked from the application,
        // so it stays queued for logInOn to use.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent()
                .getClassName().equals(LoginActivity.class.getName()));
        ForumTestSupport.logInOn(detail);
        waitFor(() -> post.replies.size() == 1);
        // The picked emoji lands in front of the typed text, and the anonymous toggle leaves
        // userName empty.
        assertEquals("😀好吃", post.replies.get(0).content);
        assertEquals("", post.replies.get(0).userName);
        assertEquals("file:///sdcard/a.jpg", post.replies.get(0).images);
        // The reply field is cleared only after ForumRoutes has recorded the reply.
        waitFor(() -> ((EditText) detail.findViewById(R.id.topic_et_reply)).length() == 0);
    }
}
