/*
 * Drives the profile screen under Robolectric against in-process server routes. setUp clears the
 * forum tables, registers a second user who owns one post, and logs the first user in, so each
 * test starts from the same data. One test opens the other user's page by uid and checks follow,
 * shield, the outgoing links, tag expansion and the post list, reading results from both the
 * screen and the route tables. The other test opens the user's own page, follows the edit link,
 * and changes gender, nickname, birthday, a tag and a photo through dialogs and activity results,
 * then checks what the routes stored.
 */
package com.evmetro.znj.mine.mainpage;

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
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.community.ForumTestSupport;
import com.evmetro.znj.mine.mainpage.ui.CropImageActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.server.ForumRoutes;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.UserRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyPageActivityTest {

    /**
     * The logged-in user from freshStart; its uid is the follower half of each follow key and the
     * key into PAGES.
     */
    private LoginRoutes.User me;
    private LoginRoutes.User neighbour;

    @Before
    public void setUp() {
        me = ForumTestSupport.freshStart();
        // The account whose page is visited; the post added below gets this uid so it shows up in
        // that page's list.
        neighbour = LoginRoutes.addUser("13900000008", "secret8");
        neighbour.nickName = "邻居";
        // These tables are cleared after freshStart so follows, shields and page fields from
        // earlier tests cannot move the fan counts or the edited values checked here.
        ForumRoutes.PAGES.clear();
        ForumRoutes.FOLLOWS.clear();
        ForumRoutes.SHIELDS.clear();
        ForumRoutes.PROGRAMS.clear();
        ForumRoutes.addPost(ForumRoutes.addForum("闲聊").id, "邻居", "周末去哪", "…").uid = neighbour.uid;
        ForumTestSupport.loggedIn();
    }

    /**
     * Fills the view of the most recent alert dialog and presses its positive button, so call it
     * only right after a click that opened a single text-field dialog.
     */
    private static void typeInDialog(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void anothersPageFollowsShieldsTalksAndShowsTheirPosts() {
        // Passing the neighbour's uid opens another user's page, which is why the edit entry must
        // be hidden.
        Activity page = start(MyPageActivity.class, intent(MyPageActivity.class)
                .putExtra(MyPageActivity.INTENT_KEY_UID, neighbour.uid));
        waitFor(() -> "邻居".equals(((android.widget.TextView) page.findViewById(R.id.me_nick_name)).getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.me_to_edit).getVisibility());
        click(page.findViewById(R.id.me_follow_button));
        // Following adds the key "myUid/neighbourUid" to FOLLOWS and the fan count goes from 0 to
        // 1. The second press removes the key and the count returns to 0.
        waitFor(() -> shownText(page).contains("粉丝 1"));
        assertTrue(ForumRoutes.FOLLOWS.contains(me.uid + "/" + neighbour.uid));
        click(page.findViewById(R.id.me_follow_button));
        waitFor(() -> ForumRoutes.FOLLOWS.isEmpty() && shownText(page).contains("粉丝 0"));
        // Shielding swaps the toolbar item for the cancel item, and cancelling empties SHIELDS and
        // brings back the shield label, so these clicks must run in this order.
        click(page.findViewById(R.id.me_toolbar_shield));
        waitFor(() -> page.findViewById(R.id.me_toolbar_cancel_shield_user).getVisibility() == View.VISIBLE);
        click(page.findViewById(R.id.me_toolbar_cancel_shield_user));
        waitFor(() -> ForumRoutes.SHIELDS.isEmpty() && page.findViewById(R.id.me_toolbar_shield_text).isShown());

        // Talk, fans and follow each start a page whose url extra carries uid=<neighbour uid>.
        // getNextStartedActivity consumes one started intent on each pass of the loop.
        for (int id : new int[]{R.id.me_talk, R.id.me_fans, R.id.me_follow}) {
            click(page.findViewById(id));
            assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("intent_key_url").contains("uid=" + neighbour.uid));
        }
        click(page.findViewById(R.id.me_all_tags));
        assertEquals("收起", ((android.widget.TextView) page.findViewById(R.id.me_all_tags)).getText().toString());

        // The post list belongs to the activity's first fragment, so the lookup goes through that
        // fragment's view and not through the activity.
        RecyclerView posts = (RecyclerView) ((MyPageActivity) page).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.my_page_list);
        assertTrue(shownText(row(posts, 0)).contains("周末去哪"));
        // Switching to the community-reply tab reloads the list, and because the neighbour has no
        // replies the item count falls to 0.
        click(page.findViewById(R.id.my_page_community_reply));
        waitFor(() -> posts.getAdapter().getItemCount() == 0);
    }

    @Test
    public void ownPageIsEditedFieldByField() throws Exception {
        // With no uid extra, the page shows the logged-in user and offers the edit entry.
        Activity page = start(MyPageActivity.class, intent(MyPageActivity.class));
        waitFor(() -> shownText(page).contains(me.nickName));
        click(page.findViewById(R.id.me_to_edit));
        Activity edit = follow(page);
        // The edit screen counts filled fields. It starts at 1/4 and reaches 3/4 once gender,
        // birthday and the tag below are set.
        waitFor(() -> shownText(edit).contains("1/4"));
        assertTrue(shownText(edit).contains("去实名认证"));
        // The auth record is added after the edit screen has loaded, so only its later reload
        // shows the verified text. The record is removed once that is checked.
        UserRoutes.AUTHS.put(me.uid, new UserRoutes.Auth());

        click(edit.findViewById(R.id.me_gender_box));
        // Row 1 of the gender list is saved to PAGES as "女".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(edit.findViewById(R.id.me_username_box));
        // An empty nickname draws the toast and leaves the nickname as it was, until the non-empty
        // entry that follows.
        typeInDialog("");
        waitFor(() -> "无法修改该项".equals(ShadowToast.getTextOfLatestToast()));
        click(edit.findViewById(R.id.me_username_box));
        typeInDialog("小南");
        click(edit.findViewById(R.id.me_birthday_box));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 4 is saved as 05, giving 2000-05-06.
        date.updateDate(2000, 4, 6);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(edit.findViewById(R.id.me_add_more_tag));
        typeInDialog("美食");
        waitFor(() -> shownText(edit).contains("美食"));
        assertTrue(shownText(edit).contains("3/4"));
        assertTrue(shownText(edit).contains("已实名认证"));
        UserRoutes.AUTHS.remove(me.uid);
        assertEquals("女", ForumRoutes.PAGES.get(me.uid).get("gender"));
        assertEquals("2000-05-06", ForumRoutes.PAGES.get(me.uid).get("birthday"));
        assertEquals("小南", me.nickName);

        // The add-image button starts a picker for a result. The test writes a real 8x8 JPEG into
        // the cache dir and returns its file uri, and the edit screen then asks for a crop.
        click(edit.findViewById(R.id.me_add_image));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picked = new File(edit.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropRequest = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity crop = start(CropImageActivity.class, cropRequest);
        // The crop layout's first child holds the picked bitmap, so its intrinsic width equals the
        // 8 pixels written above.
        assertEquals(8, ((android.widget.ImageView) ((ViewGroup) crop.findViewById(R.id.clipImageLayout)).getChildAt(0)).getDrawable().getIntrinsicWidth());
        click(crop.findViewById(R.id.chooseBtn));
        Intent cropped = shadowOf(crop).getResultIntent();
        // Returning the crop result to the edit screen stores the photo. PAGES then holds a file:
        // uri and the photo wall count reads 1.
        shadowOf(edit).receiveResult(cropRequest, Activity.RESULT_OK, cropped);
        waitFor(() -> shownText(edit).contains("照片墙 1"));
        assertTrue(ForumRoutes.PAGES.get(me.uid).get("photos").startsWith("file:"));

        click(edit.findViewById(R.id.me_toolbar_back));
        assertTrue(edit.isFinishing());
    }
}
