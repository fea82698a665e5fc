package com.evmetro.znj.mine.coupons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The torn edge between a coupon's amount and its terms: a column of small half circles cut out
 * of the coupon, in the page's colour.
 */
public class SerrationView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SerrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 2f;
        for (float y = radius; radius > 0 && y < getHeight(); y += radius * 3) {
            canvas.drawCircle(radius, y, radius, mPaint);
        }
    }
}
