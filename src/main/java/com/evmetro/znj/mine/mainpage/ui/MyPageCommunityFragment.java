/*
 * Community tab: it supplies its layout and the server kinds 1 for posts and 2 for replies, and
 * its handlers switch between the two lists.
 */
package com.evmetro.znj.mine.mainpage.ui;

import com.evmetro.znj.R;

public class MyPageCommunityFragment extends MyPageTabFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_my_page_community;
    }

    @Override
    protected int kind(boolean replies) {
        return replies ? 2 : 1;
    }

    void showCommunityPost() {
        show(false);
    }

    void showCommunityReply() {
        show(true);
    }
}
