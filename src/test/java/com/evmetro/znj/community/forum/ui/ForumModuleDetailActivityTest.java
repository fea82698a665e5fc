package com.evmetro.znj.community.forum.ui;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.community.ForumTestSupport.follow;
import static com.evmetro.znj.community.ForumTestSupport.row;
import static com.evmetro.znj.community.ForumTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.community.ForumTestSupport;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.PostNewForumActivity;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.server.LoginRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForumModuleDetailActivityTest {

    private ForumRoutes.Forum forum;

    @Before
    public void setUp() {
        ForumTestSupport.freshStart();
        forum = ForumRoutes.addForum("南京美食");
        forum.description = "吃在南京";
    }

    private ForumModuleDetailActivity open() {
        ForumModuleDetailActivity home = start(ForumModuleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForumModuleDetailActivity.class)
                        .putExtra("intent_key_forum_id", String.valueOf(forum.id)));
        waitFor(() -> "南京美食".contentEquals(((TextView) home.findViewById(R.id.forum_title)).getText()));
        return home;
    }

    @Test
    public void newUserFollowsPostsAndReplies() {
        ForumModuleDetailActivity home = open();
        assertTrue(shownText(home), shownText(home).contains("主题 0"));
        click(home.findViewById(R.id.forum_follow));
        ForumTestSupport.logInOn(home);
        waitFor(() -> "已关注".contentEquals(((TextView) home.findViewById(R.id.forum_follow_text)).getText()));
        assertEquals(1, ForumRoutes.COLLECTS.size());

        click(home.findViewById(R.id.forum_post_new));
        waitFor(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        Activity editor = follow(home);
        assertTrue(editor instanceof PostNewForumActivity);
        ((EditText) editor.findViewById(R.id.et_forum_post_topic)).setText("鸭血粉丝汤哪家强");
        ((EditText) editor.findViewById(R.id.et_forum_post_content)).setText("求推荐");
        click(editor.findViewById(R.id.toolbar_right));
        waitFor(editor::isFinishing);
        ForumRoutes.Post post = ForumRoutes.POSTS.values().iterator().next();
        assertEquals("鸭血粉丝汤哪家强", post.subject);
        waitFor(() -> shownText(home).contains("主题 1"));

        RecyclerView newest = (RecyclerView) home.getSupportFragmentManager().getFragments().get(0).getView();
        click(row(newest, 0));
        ForumDetailActivity detail = (ForumDetailActivity) follow(home);
        waitFor(() -> shownText(detail).contains("求推荐"));
        ((EditText) detail.findViewById(R.id.topic_et_reply)).setText("狮王府");
        click(detail.findViewById(R.id.send_msg));
        RecyclerView replies = ((com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView)
                detail.findViewById(R.id.recycler_view)).getRefreshableView();
        assertTrue(shownText(row(replies, 1)).contains("狮王府"));
        assertEquals("狮王府", post.replies.get(0).content);
        assertEquals(LoginRoutes.USERS.get(ForumTestSupport.PHONE).nickName, post.replies.get(0).userName);
    }
}
