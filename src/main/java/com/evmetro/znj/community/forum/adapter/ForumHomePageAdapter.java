/*
 * Supplies one hot-posts page per title to a ViewPager; the title list decides both the page count
 * and each tab's label.
 */
package com.evmetro.znj.community.forum.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evmetro.znj.community.hot.ForumHotFragment;

import java.util.List;

public class ForumHomePageAdapter extends FragmentPagerAdapter {

    private final List<String> mTitles;

    public ForumHomePageAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are numbered from 1, so position 0 creates page 1. FragmentPagerAdapter calls this
        // only when it does not already hold the fragment for that position.
        return ForumHotFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
