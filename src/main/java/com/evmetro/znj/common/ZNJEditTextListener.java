/*
 * Attaches one shared TextWatcher to every given field. After any of them changes, it checks all
 * of them and tells the ZNJWatcher whether each one now holds text, which is typically used to
 * enable a submit button only when the form is complete.
 */
package com.evmetro.znj.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

/**
 * Watches a form's fields: on every change the watcher hears of it, and whether each field now
 * holds text.
 */
public class ZNJEditTextListener implements TextWatcher {

    public interface ZNJWatcher {
        /**
         * Optional hook that runs before onTextChanged on every change.
         */
        default void onEditTextInput(List<EditText> mAllEditText) {
        }

        void onTextChanged(List<EditText> mAllEditText, boolean isFilled);
    }

    private final ZNJWatcher mWatcher;
    private final List<EditText> mAllEditText;

    public ZNJEditTextListener(ZNJWatcher watcher, EditText... editTexts) {
        mWatcher = watcher;
        // A fixed-size list view over the varargs array, so fields can't be added later.
        mAllEditText = Arrays.asList(editTexts);
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Starts as true and ANDs in each field's state. For example, "a" and "" give false, and
        // "a" and "b" give true. With no fields at all, the result stays true.
        boolean filled = true;
        for (EditText editText : mAllEditText) {
            filled &= editText.getText().length() > 0;
        }
        // Called in this order on every edit to any watched field, whether or not the filled state
        // changed.
        mWatcher.onEditTextInput(mAllEditText);
        mWatcher.onTextChanged(mAllEditText, filled);
    }
}
