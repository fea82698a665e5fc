/*
 * FM tab: it supplies its layout and the server kinds 3 for posts and 4 for replies, and its
 * handlers switch between the two lists.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import com.evmetro.znj.R;

public class MyPageFMFragment extends MyPageTabFragment {

    View mTab;

    @Override
    protected int layout() {
        return R.layout.fragment_my_page_fm;
    }

    @Override
    protected int kind(boolean replies) {
        return replies ? 4 : 3;
    }

    void showFMPost() {
        show(false);
    }

    void showFMReply() {
        show(true);
    }
}
