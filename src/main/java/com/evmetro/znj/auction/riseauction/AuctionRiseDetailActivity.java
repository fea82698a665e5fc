/*
 * Hosts a rising auction in a one-page pager under a tab strip; the page is the info fragment for
 * the auction id from the intent. The left action closes the screen and the right one opens the
 * messages screen.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.NavigationUtil;

/** A rising auction: its pages under tabs, back on the left and messages on the right. */
public class AuctionRiseDetailActivity extends BaseActivity {

    BadgeView mesageBadgeView;
    View rightView;
    SlideViewPager mPager;
    TabLayout mTabLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing id becomes 0 and is passed on as is.
        int id = getIntent().getIntExtra(AuctionDetailActivity.KEY_ID, 0);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Built through newInstance so the id sits in the fragment's arguments and
                // survives the fragment manager recreating it.
                return AuctionRiseDetailInfoFragment.newInstance(id);
            }

            @Override
            public int getCount() {
                // A single page, so the strip shows one tab.
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.title_auction);
            }
        });
        // Called after setAdapter so the tab takes its title from getPageTitle.
        mTabLayout.setupWithViewPager(mPager);
    }

    void leftClick() {
        finish();
    }

    void rightClick() {
        NavigationUtil.toMessageMain(this);
    }
}
