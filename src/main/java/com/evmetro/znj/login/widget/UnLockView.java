/*
 * Collects the dots a finger passes over, in order, from touch down to touch up. It draws them
 * filled and joined, and on release hands the listener a hash of the sequence.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/** A 3x3 grid to draw an unlock pattern on; the listener gets its SHA-1, or null under 4 dots. */
public class UnLockView extends View {

    public interface OnPatternListener {
        void onPattern(String patternSha1);
    }

    private static final int MIN_DOTS = 4;

    private final List<Integer> mDots = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener mListener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(6);
        mPaint.setColor(0xFFE53935);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    /**
     * The grid is square, sized by the shorter side, from the top-left corner. Example: a 300x450
     * view gives cells of 100, so dot 5 (column 5 % 3 = 2, row 5 / 3 = 1) is centred at 250, 150.
     */
    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int dot) {
        return (dot % 3 + 0.5f) * cell();
    }

    private float centerY(int dot) {
        return (dot / 3 + 0.5f) * cell();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDots.clear();
                // fall through: the first touch may already be on a dot
            case MotionEvent.ACTION_MOVE:
                for (int dot = 0; dot < 9; dot++) {
                    // A dot joins only once, when the finger comes within 0.35 of a cell of its
                    // centre (35 px in the example above), while the dot itself is drawn with
                    // radius 0.2.
                    if (!mDots.contains(dot) && Math.hypot(event.getX() - centerX(dot), event.getY() - centerY(dot)) < cell() * 0.35) {
                        mDots.add(dot);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    // A tap or a short stroke still calls the listener, with null. A longer stroke
                    // is hashed as its list text, such as "[0, 1, 2, 5]", so the order of the dots
                    // counts.
                    mListener.onPattern(mDots.size() < MIN_DOTS ? null : sha1(mDots.toString()));
                }
                mDots.clear();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the following move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int dot = 0; dot < 9; dot++) {
            mPaint.setStyle(mDots.contains(dot) ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(dot), centerY(dot), cell() * 0.2f, mPaint);
        }
        for (int i = 1; i < mDots.size(); i++) {
            canvas.drawLine(centerX(mDots.get(i - 1)), centerY(mDots.get(i - 1)), centerX(mDots.get(i)), centerY(mDots.get(i)), mPaint);
        }
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            // Padding with zeros to 40 hex digits keeps the leading zero bytes, which BigInteger
            // drops.
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
