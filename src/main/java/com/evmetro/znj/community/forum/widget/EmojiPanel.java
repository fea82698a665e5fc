/*
 * Fills a container with one row of tappable emoji. Each tap hands its emoji to a listener, and
 * the EditText overload's listener inserts the emoji at the cursor.
 */
package com.evmetro.znj.community.forum.widget;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmojiPanel {

    static final String[] EMOJI = {"😀", "😂", "😍", "👍", "🙏", "🌹"};

    public interface OnEmojiListener {
        void onEmoji(String emoji);
    }

    public static void attach(FrameLayout container, final EditText target) {
        // getSelectionStart is -1 when the field has no selection, so Math.max then inserts the
        // emoji at the start.
        attach(container, emoji -> target.getText().insert(Math.max(0, target.getSelectionStart()), emoji));
    }

    public static void attach(FrameLayout container, OnEmojiListener listener) {
        LinearLayout row = new LinearLayout(container.getContext());
        for (final String emoji : EMOJI) {
            TextView item = new TextView(container.getContext());
            item.setText(emoji);
            item.setTextSize(24);
            item.setPadding(16, 16, 16, 16);
            item.setOnClickListener(v -> listener.onEmoji(emoji));
            row.addView(item);
        }
        // Each call adds a new row, so attaching twice to one container shows two rows.
        container.addView(row);
    }
}
