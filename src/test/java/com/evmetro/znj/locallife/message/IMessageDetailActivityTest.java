/*
 * Drives the shop chat screen against in-memory routes. It opens a chat for a newly added shop and
 * checks the empty-message toast. It then composes text plus an emoji, checks the message stored
 * for this user and shop, toggles the emoji and extra panels, and reopens the chat to see the
 * history reload.
 */
package com.evmetro.znj.locallife.message;

import static com.evmetro.znj.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.GoodsTestSupport;
import com.evmetro.znj.server.GoodsRoutes;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IMessageDetailActivityTest {

    @Test
    public void sendTextAndEmojiThroughThePanels() {
        // Resets shared route state, then logs in so the sent message is stored under a known uid.
        GoodsTestSupport.freshStart();
        GoodsTestSupport.login();
        GoodsRoutes.Shop shop = GoodsRoutes.addShop("茶香店");
        IMessageDetailActivity chat = GoodsTestSupport.open(IMessageDetailActivity.class,
                new Intent().putExtra("intent_key_shop_id", shop.shopId).putExtra("intent_key_shop_name", "茶香店"));
        assertTrue(shownText(chat).startsWith("茶香店"));
        EditText input = chat.findViewById(R.id.topic_et_reply);

        click(chat.findViewById(R.id.send_msg));
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());

        click(chat.findViewById(R.id.icon_forum_post_emjo));
        assertTrue(chat.findViewById(R.id.fl_container).isShown());
        assertFalse(chat.findViewById(R.id.message_extra_panel).isShown());
        input.setText("你好");
        // Puts the caret after the two characters, so the emoji is inserted after the text, which
        // the stored content below expects.
        input.setSelection(2);
        click(((ViewGroup) chat.findViewById(R.id.message_emoji_panel)).getChildAt(3));
        click(chat.findViewById(R.id.send_msg));
        // The input clears once the send finishes, so an empty field is the signal that the
        // message reached the route.
        waitFor(() -> input.getText().length() == 0);
        // Chat messages are keyed by "uid/shopId".
        List<GoodsRoutes.Message> sent = GoodsRoutes.MESSAGES.get(GoodsTestSupport.uid() + "/" + shop.shopId);
        assertEquals("你好\uD83D\uDC4D", sent.get(0).content);

        click(chat.findViewById(R.id.icon_forum_post_add));
        assertTrue(chat.findViewById(R.id.message_extra_panel).isShown());
        assertFalse(chat.findViewById(R.id.fl_container).isShown());
        // Tapping the input, or the root layout after opening the emoji panel, must hide the whole
        // keyboard panel area.
        click(chat.findViewById(R.id.topic_et_reply));
        assertFalse(chat.findViewById(R.id.rel_keybroad).isShown());
        click(chat.findViewById(R.id.icon_forum_post_emjo));
        click(chat.findViewById(R.id.root_layout));
        assertFalse(chat.findViewById(R.id.rel_keybroad).isShown());

        // Reopening with the same intent makes the screen load the history from the route, so the
        // earlier text must appear.
        IMessageDetailActivity reopened = GoodsTestSupport.open(IMessageDetailActivity.class, chat.getIntent());
        waitFor(() -> shownText(reopened).contains("你好"));
    }
}
