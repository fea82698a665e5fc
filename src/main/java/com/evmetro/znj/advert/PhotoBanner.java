package com.evmetro.znj.advert;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A swipeable row of ad pictures, from an AdBannerAdapter; hidden while it has no ad. */
public class PhotoBanner extends ViewPager {

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowTitle(boolean showTitle) {
        ((AdBannerAdapter) getAdapter()).showTitle = showTitle;
    }

    /** Shows the adapter's current ads. */
    public void update() {
        getAdapter().notifyDataSetChanged();
        setVisibility(getAdapter().getCount() == 0 ? GONE : VISIBLE);
    }
}
