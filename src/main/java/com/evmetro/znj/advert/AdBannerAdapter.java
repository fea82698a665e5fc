/*
 * Supplies a ViewPager with one page per ad, built in code from a list the adapter copies in
 * setAdInfos. Each page is a Fresco image with an optional title on top, and a tap passes the ad
 * to NavigationUtil.toCommonAd. Pages are added to and removed from the pager's container
 * directly, and the page view itself is the key object the pager holds.
 */
package com.evmetro.znj.advert;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** One page per ad: its image (and title, if the banner shows titles); a tap opens the ad. */
public class AdBannerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<AdInfo> mAdInfos = new ArrayList<>();
    /**
     * Package-private so PhotoBanner.setShowTitle can set it; it is read only in instantiateItem,
     * so a change affects only pages built afterwards.
     */
    boolean showTitle = true;

    public AdBannerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies into the adapter's own list, and null leaves it empty; the pager still has to be
     * notified (PhotoBanner.update) before pages are rebuilt.
     */
    public void setAdInfos(List<AdInfo> adInfos) {
        mAdInfos.clear();
        if (adInfos != null) {
            mAdInfos.addAll(adInfos);
        }
    }

    @Override
    public int getCount() {
        return mAdInfos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final AdInfo ad = mAdInfos.get(position);
        FrameLayout page = new FrameLayout(mContext);
        SimpleDraweeView image = new SimpleDraweeView(mContext);
        image.setImageURI(ad.getImageUrl());
        page.addView(image);
        if (showTitle) {
            TextView title = new TextView(mContext);
            title.setText(ad.getTitle());
            page.addView(title);
        }
        // The context is cast to Activity, so the adapter must be built with an Activity.
        page.setOnClickListener(v -> NavigationUtil.toCommonAd((Activity) mContext, ad));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view returned by instantiateItem is the key, so identity comparison matches
        // each page to its view.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt on update, as the ads may all have changed.
        return POSITION_NONE;
    }
}
