// Stand-in for the maker's com.evmetro.lib (not served): a text view that shows a grey bar in
// place of its text until it has one (while the data loads).
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PlaceHolderTextView extends AppCompatTextView {

    private final Paint mPlaceholder = new Paint();

    public PlaceHolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPlaceholder.setColor(0xFFEEEEEE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getText().length() == 0) {
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), mPlaceholder);
        } else {
            super.onDraw(canvas);
        }
    }
}
