/*
 * Replaces the system keyboard with one defined in XML and drawn in a KeyboardView the screen
 * already holds. The constructor loads that layout and hides the system input for the whole
 * window. attachTo then ties an EditText to the view: the view shows while the field has focus,
 * and each key edits the field's text at the cursor.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.evmetro.znj.R;

/** The ID-number keyboard (digits, X, delete) in a screen's own KeyboardView. */
public class KeyboardHelper {

    private final KeyboardView mKeyboardView;

    public KeyboardHelper(Activity activity, KeyboardView keyboardView) {
        mKeyboardView = keyboardView;
        mKeyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_id_card));
        mKeyboardView.setPreviewEnabled(false);
        // Hides the system keyboard for the whole window, not just the attached fields, so this
        // view is the only keyboard the screen shows.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void attachTo(final EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        // The keyboard is shown on focus and hidden on blur, so it appears only while a field tied
        // to this helper is being edited.
        editText.setOnFocusChangeListener((v, focus) -> mKeyboardView.setVisibility(focus ? View.VISIBLE : View.GONE));
        // A KeyboardView holds only one action listener, so when several fields are attached, keys
        // go to the last EditText passed to attachTo.
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                Editable text = editText.getText();
                int start = editText.getSelectionStart();
                if (primaryCode != Keyboard.KEYCODE_DELETE) {
                    // Each key's code is the character it types, inserted at the selection's
                    // start.
                    text.insert(start, String.valueOf((char) primaryCode));
                } else if (start > 0) {
                    // Delete removes the one character before the cursor; with the cursor at 0
                    // there is nothing before it, so nothing happens.
                    text.delete(start - 1, start);
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }
}
