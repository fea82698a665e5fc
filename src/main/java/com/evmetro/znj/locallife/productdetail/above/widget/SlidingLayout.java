/*
 * Pages through a list of image URLs, building one SimpleDraweeView per page.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/** Pictures the user slides through: a goods item's images, an auction's banner. */
public class SlidingLayout extends ViewPager {

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrls(final List<String> urls) {
        // Each call installs a fresh adapter over the given list. A null list gives zero pages, so
        // instantiateItem is never reached with null.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls == null ? 0 : urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The view itself is the page key: it is added here, matched by identity in
                // isViewFromObject and removed in destroyItem.
                SimpleDraweeView view = new SimpleDraweeView(container.getContext());
                view.setImageURI(urls.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }
}
