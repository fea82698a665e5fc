package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

/** An input with a clear mark at its end while it holds text; touching the mark empties it. */
public class ClearEditText extends AppCompatEditText {

    private final Drawable mClear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClear = Util.getDrawable(R.drawable.ic_close);
        mClear.setBounds(0, 0, mClear.getIntrinsicWidth(), mClear.getIntrinsicHeight());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // also called while the view is built, before the mark is made
        if (mClear != null) {
            Drawable[] drawables = getCompoundDrawables();
            setCompoundDrawables(drawables[0], drawables[1], text.length() > 0 ? mClear : null, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            setText(null);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows or hides the password typed, as the eye button beside it says (selected: shown). */
    public void togglePasswordVisible(ImageView eye) {
        boolean show = !eye.isSelected();
        eye.setSelected(show);
        setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        setSelection(length());
    }
}
