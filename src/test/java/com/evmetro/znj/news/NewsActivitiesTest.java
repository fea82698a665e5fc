/*
 * These Robolectric tests cover the news detail, web news and news search screens. They use
 * ForumRoutes' in-memory news table and FakeWeChat, which records share requests in
 * FakeWeChat.SENT in the order they are sent. setUp resets forum state, clears the news table and
 * adds one item whose id, url and title are passed to screens as extras. It also installs the fake
 * WeChat before any screen opens. Each test clicks through a screen and then checks toasts,
 * visibility, stored comments or shared URLs.
 */
package com.evmetro.znj.news;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.community.ForumTestSupport.intent;
import static com.evmetro.znj.community.ForumTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.community.ForumTestSupport;
import com.evmetro.znj.news.search.NewsSearchActivity;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.util.FakeWeChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsActivitiesTest {

    /**
     * The one item seeded per test. The detail screen's posts are appended to its comments list,
     * which the test reads back.
     */
    private ForumRoutes.News news;

    @Before
    public void setUp() {
        ForumTestSupport.freshStart();
        // Emptied before adding, so items from earlier tests cannot appear in search results or
        // shift what is shown.
        ForumRoutes.NEWS.clear();
        news = ForumRoutes.addNews("地铁新线开通", "今天起试运营");
        // Installed before any activity starts, so every share click is captured in SENT.
        FakeWeChat.install();
    }

    /**
     * Returns the URL of the index-th recorded share. The casts expect a SendMessageToWX.Req
     * carrying a WXWebpageObject, so any other message kind would throw ClassCastException.
     */
    private static String sharedUrl(int index) {
        return ((WXWebpageObject) ((SendMessageToWX.Req) FakeWeChat.SENT.get(index)).message.mediaObject).webpageUrl;
    }

    @Test
    public void newsDetailTakesACommentWithEmojiAndShares() {
        Activity detail = start(NewsDetailActivity.class, intent(NewsDetailActivity.class)
                .putExtra(NewsDetailActivity.INTENT_KEY_NEWS_ID, news.id));
        // The title and body load asynchronously, so the test waits until both are shown.
        waitFor(() -> shownText(detail).contains("地铁新线开通 |") && shownText(detail).contains("今天起试运营"));
        // Opening the comment box and sending with no text gives a toast and posts nothing.
        click(detail.findViewById(R.id.tv_comment_btn));
        click(detail.findViewById(R.id.tv_comment_send));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edit_comment_content)).setText("点赞");
        // The face button shows the emoji panel in fl_container. The first cell's first child adds
        // an emoji, which the stored content shows ahead of the typed text.
        click(detail.findViewById(R.id.iv_news_comment_face_btn));
        click(((ViewGroup) ((ViewGroup) detail.findViewById(R.id.fl_container)).getChildAt(0)).getChildAt(0));
        // The keyboard button hides the emoji panel again.
        click(detail.findViewById(R.id.iv_news_comment_keyword_btn));
        assertEquals(View.GONE, detail.findViewById(R.id.fl_container).getVisibility());
        // The user logs in only after the text is prepared, so this send is made with a session.
        ForumTestSupport.loggedIn();
        click(detail.findViewById(R.id.tv_comment_send));
        // The comment badge reads 1 once the post returns, and the comment box is back in view.
        waitFor(() -> "1".contentEquals(((android.widget.TextView) detail.findViewById(R.id.comment_num_point_bv)).getText()));
        assertEquals("😀点赞", news.comments.get(0).content);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_comment_box).getVisibility());

        click(detail.findViewById(R.id.frame_share_btn));
        // Sharing to the circle records a request whose URL ends with the share path and this news
        // id.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_circle));
        assertTrue(sharedUrl(0).endsWith("share/news?id=" + news.id));
    }

    @Test
    public void webNewsSharesToAChatAndTheTimeline() {
        // The web page gets its url and title as extras. Its two share buttons record a chat
        // request and then a timeline request, at SENT index 0 and 1.
        Activity page = start(NewsChinaDetailActivity.class, intent(NewsChinaDetailActivity.class)
                .putExtra(NewsChinaDetailActivity.INTENT_KEY_URL, news.url).putExtra(NewsChinaDetailActivity.INTENT_KEY_TITLE, news.title));
        click(page.findViewById(R.id.news_share_temp_pp_btn));
        click(page.findViewById(R.id.news_share_temp_ppq_btn));
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) FakeWeChat.SENT.get(0)).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) FakeWeChat.SENT.get(1)).scene);
        // The shared URL is server_base_url followed by news/<id>.html.
        assertEquals(com.evmetro.znj.util.Util.getString(R.string.server_base_url) + "news/" + news.id + ".html", sharedUrl(1));
    }

    @Test
    public void searchFindsNewsAndKeepsItsHistoryUntilCleared() {
        Activity search = start(NewsSearchActivity.class, intent(NewsSearchActivity.class));
        // No search has run yet, so the history section is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.search_history_ll).getVisibility());
        EditText input = search.findViewById(R.id.search_home_edit);
        input.setText("地铁");
        // The search is fired through the IME search action, not a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shownText(search.findViewById(R.id.search_home_ll)).contains("地铁新线开通"));
        // A fresh instance reads the saved history back as one tag. Clearing it hides the section
        // and empties the tag group.
        Activity again = start(NewsSearchActivity.class, intent(NewsSearchActivity.class));
        assertEquals("地铁 |", shownText(again.findViewById(R.id.tag_group)));
        click(again.findViewById(R.id.search_history_clear_iv));
        assertEquals(View.GONE, again.findViewById(R.id.search_history_ll).getVisibility());
        assertEquals("", shownText(again.findViewById(R.id.tag_group)));
    }
}
