/*
 * Checks the user centre's own screens under Robolectric, each started directly for a freshly
 * logged-in account on the local test server. Each test seeds the server's route tables, drives
 * the screen through its views, then reads those tables to see what the app's requests changed.
 * The list helper forces a layout pass so recycler rows exist and can be counted and clicked.
 */
package com.evmetro.znj.mine;

import static com.evmetro.znj.AppTestSupport.click;
import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.main.UserTestSupport.next;
import static com.evmetro.znj.main.UserTestSupport.start;
import static com.evmetro.znj.main.UserTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.UserTestSupport;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.help.HelpCenterActivity;
import com.evmetro.znj.mine.invite.ui.CopyLinkActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.medal.ui.OpenMedalActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.server.GoodsRoutes;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.server.UserRoutes;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.FakeWeChat;
import com.evmetro.znj.util.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    /**
     * Account created and logged in before each test; its uid keys the server tables read in the
     * assertions.
     */
    private LoginRoutes.User user;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        user = UserTestSupport.login();
    }


    /**
     * Measures and lays out the list at 1000 by 1000 on each call, so rows bound since the last
     * call become children that can be counted and clicked.
     */
    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = ((PullToRefreshRecyclerView) screen.findViewById(id)).getRefreshableView();
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void medalIsPaidFromTheBalance() {
        // Type 1 opens the silver medal, whose mask is hidden and whose condition text comes from
        // the server.
        OpenMedalActivity medal = start(OpenMedalActivity.class, new Intent().putExtra(OpenMedalActivity.KEY_TYPE, 1));
        waitFor(() -> shownText(medal).contains("白银勋章"));
        assertEquals(View.GONE, medal.findViewById(R.id.open_medal_silver_mask).getVisibility());
        assertTrue(shownText(medal).contains(UserRoutes.MEDALS.get(1).condition));
        tap(medal, R.id.my_medal_pay);
        // With no balance stored yet, paying fails with the server's insufficient-balance toast.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // Creates the balance record if none exists, then sets 60 available.
        PayRoutes.BALANCES.computeIfAbsent(user.uid, key -> new PayRoutes.Balance()).availableAmount = 60;
        tap(medal, R.id.my_medal_pay);
        waitFor(() -> UserRoutes.MEDAL_HOLDERS.containsKey(user.uid));
        // 60 before and 10 after means the medal took 50 from the balance.
        assertEquals(10, PayRoutes.BALANCES.get(user.uid).availableAmount, 0.001);
    }

    @Test
    public void rewardGivesTheChosenFoodStampsToTheAuthor() {
        LoginRoutes.User author = LoginRoutes.addUser("13700000001", "secret1");
        // The user holds 12 food stamps, so the amount chosen decides whether the reward goes
        // through.
        UserRoutes.FOOD_STAMPS.put(user.uid, 12);
        Intent intent = new Intent().putExtra(RewardDoActivity.KEY_UID, author.uid).putExtra(RewardDoActivity.KEY_NAME, "作者")
                .putExtra(RewardDoActivity.KEY_POST_ID, "7").putExtra(RewardDoActivity.KEY_CONTENT, "好帖");
        RewardDoActivity reward = start(RewardDoActivity.class, intent);
        View button = reward.findViewById(R.id.reward_do_btn_tv);
        // The button stays disabled until an amount is picked from the grid.
        assertFalse(button.isEnabled());
        GridView amounts = reward.findViewById(R.id.gv_reward_foodstamps);
        // The amount at grid position 5 is more than the 12 held, so the server refuses it.
        amounts.performItemClick(null, 5, 0);
        click(button);
        waitFor(() -> "粮票不足".equals(ShadowToast.getTextOfLatestToast()));

        amounts.performItemClick(null, 2, 0);
        // Position 2 selects 10 stamps, and the label shows that amount.
        assertTrue(shownText(reward).contains(Util.getString(R.string.reward_selected, 10)));
        click(button);
        waitFor(reward::isFinishing);
        // 12 minus the 10 given leaves 2 for the user, and the author gets the 10.
        assertEquals(2, (int) UserRoutes.FOOD_STAMPS.get(user.uid));
        assertEquals(10, (int) UserRoutes.FOOD_STAMPS.get(author.uid));
    }

    @Test
    public void tagApplicationIsKeptOnce() {
        TagApplicationActivity tags = start(TagApplicationActivity.class, null);
        // The screen loads the tag application page in its web view before any request.
        assertEquals(Constants.UserPage.TAG_APPLICATION, shadowOf((android.webkit.WebView) tags.findViewById(R.id.webView)).getLastLoadedUrl());
        tap(tags, R.id.tag_application_button);
        waitFor(tags::isFinishing);
        // Submitting records the user as an applicant on the server and closes the screen.
        assertTrue(UserRoutes.TAG_APPLICANTS.contains(user.uid));
    }

    @Test
    public void helpCentreTopicsOpenTheirAnswers() {
        HelpCenterActivity help = start(HelpCenterActivity.class, null);
        // The list is laid out again on each poll, so the two topic rows appear once the server's
        // answer is bound.
        waitFor(() -> list(help, R.id.refresh_view).getChildCount() == 2);
        RecyclerView topics = list(help, R.id.refresh_view);
        assertTrue(shownText(topics).contains(UserRoutes.HELP_TOPICS.get(0).title));
        click(topics.getChildAt(0));
        // Tapping a topic opens the web screen with that topic's URL.
        assertEquals(UserRoutes.HELP_TOPICS.get(0).url, shadowOf(help).getNextStartedActivity().getStringExtra(Html5Activity.INTENT_KEY_URL));
        tap(help, R.id.btn_back);
        assertTrue(help.isFinishing());
    }

    @Test
    public void invitedFriendsAndTheSharedLink() {
        // An account whose inviter phone is this user's counts as one invited friend.
        LoginRoutes.addUser("13700000002", "secret1").inviterPhone = user.phone;
        InviteDetailActivity shown = start(InviteDetailActivity.class, null);
        waitFor(() -> shownText(shown).contains(Util.getString(R.string.invite_total, 1)));
        // The friend's phone is listed with its middle four digits masked: 13700000002 shows as
        // 137****0002.
        assertTrue(shownText(list(shown, R.id.invite_detail_ptr_recyclerview)).contains("137****0002"));
        tap(shown, R.id.invite_detail_link);
        CopyLinkActivity copy = next(shown, CopyLinkActivity.class);
        View share = copy.findViewById(R.id.invite_share_btn);
        // The share button is enabled only after the screen has finished loading, so the test
        // waits for it.
        waitFor(share::isEnabled);
        // The fake WeChat records each request sent to it in SENT, so the shared message can be
        // read back.
        FakeWeChat.install();
        click(share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat_friend));
        // The shared message's title starts with the user's nickname.
        assertTrue(((SendMessageToWX.Req) FakeWeChat.SENT.get(0)).message.title.startsWith(user.nickName));
    }

    @Test
    public void collectionsTickedAreCancelled() {
        ForumRoutes.Post post = new ForumRoutes.Post();
        post.id = 901;
        post.subject = "南京美食帖";
        ForumRoutes.POSTS.put(901, post);
        GoodsRoutes.Goods goods = new GoodsRoutes.Goods();
        goods.goodsName = "周末去哪儿";
        GoodsRoutes.GOODS.put(902, goods);
        // A forum collection is stored as uid/1/postId under its own key, while a goods collection
        // is stored as a pair of uid and goods id.
        ForumRoutes.COLLECTS.put("c9001", user.uid + "/1/901");
        GoodsRoutes.COLLECTIONS.put(9002, new int[]{user.uid, 902});
        CollectActivity collect = start(CollectActivity.class, null);
        waitFor(() -> list(collect, R.id.collect_recycler_view).getChildCount() == 2);
        // The goods row comes first, so row 1 is the forum post.
        assertTrue(shownText(collect).startsWith("周末去哪儿"));
        View cancel = collect.findViewById(R.id.btn_collect_cancel);
        // Cancelling is disabled until at least one row is ticked.
        assertFalse(cancel.isEnabled());
        click(list(collect, R.id.collect_recycler_view).getChildAt(1));
        assertTrue(cancel.isEnabled());
        click(cancel);
        waitFor(() -> list(collect, R.id.collect_recycler_view).getChildCount() == 1);
        // Ticking row 1 and cancelling deletes the post's collection key, leaving only the goods
        // row.
        assertFalse(ForumRoutes.COLLECTS.containsKey("c9001"));
    }
}
