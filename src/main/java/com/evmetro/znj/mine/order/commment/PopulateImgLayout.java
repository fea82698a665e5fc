/*
 * Keeps the picked image URIs in a list that mirrors the child views one for one, so the image at
 * child index i is the URI at list index i. Tapping an image removes both by that index, and every
 * add, removal or clear calls the change listener. Nothing else may add children, or the two
 * indexes drift apart.
 */
package com.evmetro.znj.mine.order.commment;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** The row of images picked to go with a post or comment, at most MAX_COUNT. */
public class PopulateImgLayout extends LinearLayout {

    public static final int MAX_COUNT = 3;

    private final List<String> mImages = new ArrayList<>();
    private Runnable mOnChange;

    public PopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(Runnable onChange) {
        mOnChange = onChange;
    }

    public boolean addImage(final String uri) {
        if (mImages.size() >= MAX_COUNT) {
            return false;
        }
        mImages.add(uri);
        final SimpleDraweeView image = new SimpleDraweeView(getContext());
        // 72 dp converted to pixels: at density 2.0 this gives a 144 px square.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        addView(image, new LayoutParams(size, size));
        image.setImageURI(Uri.parse(uri));
        image.setOnClickListener(v -> {
            // The index is read at tap time, not at add time, because earlier removals shift later
            // images down.
            mImages.remove(indexOfChild(image));
            removeView(image);
            changed();
        });
        changed();
        return true;
    }

    public List<String> getImages() {
        // A copy, so callers can't change the list behind the views.
        return new ArrayList<>(mImages);
    }

    public void clear() {
        mImages.clear();
        removeAllViews();
        changed();
    }

    private void changed() {
        if (mOnChange != null) {
            mOnChange.run();
        }
    }
}
