package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * A text box that scrolls its own lines inside a scrolling screen, and can show how many of its
 * characters are used.
 */
public class ScrollEditText extends AppCompatEditText {

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // while its text can scroll, the screen must not take the drag
        getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        return super.onTouchEvent(event);
    }

    public void setWordNumView(TextView wordNum, int max) {
        wordNum.setText(getContext().getString(R.string.regoods_word_num, length(), max));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wordNum.setText(getContext().getString(R.string.regoods_word_num, s.length(), max));
            }
        });
    }
}
