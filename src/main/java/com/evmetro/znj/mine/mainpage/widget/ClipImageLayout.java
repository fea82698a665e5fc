/*
 * A frame holding one full-size, centre-cropped ImageView. setImage decodes a content Uri into it,
 * and clip renders the layout's centred square into a new bitmap.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ClipImageLayout extends FrameLayout {

    private final ImageView mImage;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setImage(Uri uri) {
        // If opening or closing the stream fails, a warning is logged and the current image stays.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            mImage.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w("ClipImageLayout", e);
        }
    }

    public Bitmap clip() {
        // side is the shorter dimension, kept at least 1 so createBitmap gets a valid size before
        // layout. For a 1080x1920 view it is 1080.
        int side = Math.max(1, Math.min(getWidth(), getHeight()));
        Bitmap square = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        // The shift moves the centred square to the origin. For 1080x1920 the drawing shifts up by
        // 420 pixels and not sideways.
        canvas.translate(-(getWidth() - side) / 2f, -(getHeight() - side) / 2f);
        draw(canvas);
        return square;
    }
}
