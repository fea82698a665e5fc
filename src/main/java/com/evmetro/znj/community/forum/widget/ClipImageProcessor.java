/*
 * Crops each decoded bitmap around its centre to the target view's width-to-height ratio, so the
 * image fills the view without being stretched.
 */
package com.evmetro.znj.community.forum.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class ClipImageProcessor extends BasePostprocessor {

    private final View mView;

    public ClipImageProcessor(View view) {
        mView = view;
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory factory) {
        int w = source.getWidth();
        int h = source.getHeight();
        // Before layout the view measures zero, and then the whole bitmap is kept; the check also
        // keeps both divisions below from dividing by zero.
        if (mView.getWidth() > 0 && mView.getHeight() > 0) {
            // keep the full width and cut height, or the reverse, whichever fits the view's ratio
            h = Math.min(h, w * mView.getHeight() / mView.getWidth());
            w = Math.min(w, h * mView.getWidth() / mView.getHeight());
        }
        // Example: a 1000x500 source in a 200x200 view gives h=min(500,1000)=500 and
        // w=min(1000,500)=500, so the offsets are x=250 and y=0.
        return factory.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
    }
}
