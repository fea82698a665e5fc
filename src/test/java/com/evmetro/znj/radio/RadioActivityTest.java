/*
 * These Robolectric tests cover the radio screen and a replayed programme's comment page, seeded
 * through ForumRoutes with one forum, two programmes and one post. liveIndex 1 makes the second
 * programme live, so "previous" can step back to yesterday's programme while "next" has nothing to
 * reach. RadioPlayer is driven through static calls, so setUp stops it first and each test starts
 * without playback. ShadowMediaPlayer supplies the live audio's duration, and the main looper is
 * idled to let playback and recording timers run.
 */
package com.evmetro.znj.radio;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.community.ForumTestSupport.follow;
import static com.evmetro.znj.community.ForumTestSupport.row;
import static com.evmetro.znj.community.ForumTestSupport.intent;
import static com.evmetro.znj.community.ForumTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.ForumTestSupport;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;
import com.evmetro.znj.server.ForumRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

    private ForumRoutes.Program yesterday;
    private ForumRoutes.Program live;

    @Before
    public void setUp() {
        ForumTestSupport.freshStart();
        // Cleared so the programmes added below are the only ones, in order: yesterday first, then
        // live.
        ForumRoutes.PROGRAMS.clear();
        RadioPlayer.stop();
        ForumRoutes.Forum forum = ForumRoutes.addForum("早高峰");
        yesterday = ForumRoutes.addProgram("昨日新闻", "主播甲", forum.id);
        live = ForumRoutes.addProgram("早高峰", "主播乙", forum.id);
        live.desc = "路况播报";
        // Index 1 selects the second programme added, the live one.
        ForumRoutes.liveIndex = 1;
        // The single forum post is what row 0 of the radio screen's list shows.
        ForumRoutes.addPost(forum.id, "听众", "新街口堵车", "…");
    }

    /**
     * Unwraps the pull-to-refresh container to its inner RecyclerView so rows can be read by
     * position.
     */
    private static RecyclerView list(Activity activity) {
        return ((PullToRefreshRecyclerView) activity.findViewById(R.id.recycler_view)).getRefreshableView();
    }

    @Test
    public void liveBroadcastPlaysStepsCollectsAndOpensItsPages() {
        ForumTestSupport.loggedIn();
        // Registers the live audio with a 1,800,000 ms duration, shown as 30:00, and a preparation
        // delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(live.audioUrl), new ShadowMediaPlayer.MediaInfo(1_800_000, 0));
        Activity radio = start(RadioActivity.class, intent(RadioActivity.class));
        waitFor(() -> shownText(radio).contains("早高峰 | 全部回听"));
        assertTrue(shownText(radio).contains("路况播报 | 00:00 | 30:00 | 收藏"));
        assertTrue(shownText(row(list(radio), 0)).contains("新街口堵车"));

        click(radio.findViewById(R.id.iv_play));
        // One second of main-looper time lets the player start the live audio.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(RadioPlayer.isPlaying(live.audioUrl));
        // Live is the last programme, so "next" only toasts. "Previous" then loads yesterday's
        // programme with play unselected.
        click(radio.findViewById(R.id.iv_next));
        waitFor(() -> "没有更多节目了".equals(ShadowToast.getTextOfLatestToast()));
        click(radio.findViewById(R.id.iv_previous));
        waitFor(() -> shownText(radio).contains("昨日新闻"));
        assertTrue(!radio.findViewById(R.id.iv_play).isSelected());
        // Counting toasts beforehand shows that each of the two play clicks on yesterday's
        // programme adds exactly one toast, the last being the can't-play message.
        int toasts = ShadowToast.shownToastCount();
        click(radio.findViewById(R.id.iv_play));
        click(radio.findViewById(R.id.iv_play));
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals("无法播放", ShadowToast.getTextOfLatestToast());
        // Collecting stores one entry in COLLECTS and relabels the button.
        click(radio.findViewById(R.id.tv_collected));
        waitFor(() -> shownText(radio).contains("已收藏"));
        assertEquals(1, ForumRoutes.COLLECTS.size());

        click(radio.findViewById(R.id.iv_goto_info));
        // The info page started from the radio shows the current, yesterday's, programme and
        // finishes on close.
        Activity info = follow(radio);
        assertTrue(info instanceof PostInfoActivity && shownText(info).contains("昨日新闻"));
        click(info.findViewById(R.id.iv_close));
        assertTrue(info.isFinishing());
        // The replay list and forum screens are checked only through the intents the radio
        // started.
        click(radio.findViewById(R.id.tv_goall_hear));
        assertEquals(AllReturnHearActivity.class.getName(), shadowOf(radio).getNextStartedActivity().getComponent().getClassName());
        click(radio.findViewById(R.id.gb_forum_goto_tv));
        // The forum id travels as a string extra, so it is compared through String.valueOf.
        assertEquals(String.valueOf(yesterday.forumId), shadowOf(radio).getNextStartedActivity().getStringExtra("intent_key_forum_id"));
    }

    @Test
    public void aProgrammeHeardAgainTakesCommentsInEitherOrder() {
        Activity all = start(AllReturnHearActivity.class, intent(AllReturnHearActivity.class));
        // Row 0 of the replay list is yesterday's programme, whose page is then followed.
        click(row(list(all), 0));
        Activity page = follow(all);
        waitFor(() -> shownText(page).contains("昨日新闻"));
        // Sending with no text gives a toast and nothing is posted.
        click(page.findViewById(R.id.send_msg));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.gb_pb_comment_btn_ll));
        ((EditText) page.findViewById(R.id.topic_et_reply)).setText("好听");
        click(page.findViewById(R.id.send_msg));
        // The first reply is sent while logged out. After logInOn the comment reaches the
        // programme without another send.
        ForumTestSupport.logInOn(page);
        waitFor(() -> yesterday.comments.size() == 1);
        ((EditText) page.findViewById(R.id.topic_et_reply)).setText("再来一期");
        click(page.findViewById(R.id.send_msg));
        // A second reply makes two. The default order puts the newest first, and tv_order flips it
        // so the oldest is at row 0.
        waitFor(() -> shownText(page).contains("全部回复 2"));
        assertTrue(shownText(row(list(page), 0)).contains("再来一期"));
        click(page.findViewById(R.id.tv_order));
        assertTrue(shownText(row(list(page), 0)).contains("好听"));

        click(page.findViewById(R.id.tv_recommend));
        // The recommend count reads 1 after one click.
        waitFor(() -> "1".contentEquals(((android.widget.TextView) page.findViewById(R.id.tv_recommend)).getText()));
        // Voice mode swaps the text field for the hold-to-record button.
        click(page.findViewById(R.id.topic_detail_voice));
        assertEquals(View.VISIBLE, page.findViewById(R.id.topic_detail_audio_record_button).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.topic_et_reply).getVisibility());
        // RECORD_AUDIO is granted so a touch on the button can start recording.
        shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        View hold = page.findViewById(R.id.topic_detail_audio_record_button);
        // A press and release with no time between is rejected as too short and posts nothing.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> "说话时间太短".equals(ShadowToast.getTextOfLatestToast()));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Three seconds of looper time between press and release give a third reply labelled 3″.
        // It sits at row 2 because the order is now oldest first, and its voice file is an .amr
        // under the cache directory.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> shownText(page).contains("全部回复 3"));
        assertTrue(shownText(row(list(page), 2)).contains("[语音] 3″"));
        assertTrue(yesterday.comments.get(2).voice.matches("file:.*/cache/voice_.*\\.amr"));
    }
}
