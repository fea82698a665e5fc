/*
 * Shows a user's page for the uid in the intent, which defaults to the logged-in user. The user's
 * own page gets an edit entry, and other users' pages get follow, talk and shield controls. load
 * fetches the page map, show fills the header from it, and follow or shield actions run after
 * login and redraw from the page the server returns. A two-tab pager holds community and FM lists
 * for the same uid. Returning from the editor reloads the page.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import org.lucasr.twowayview.widget.TwoWayView;

import java.util.Map;

public class MyPageActivity extends BaseActivity {

    /**
     * MyPageTabFragment also stores the uid in its arguments under this key.
     */
    public static final String INTENT_KEY_UID = "intent_key_uid";
    /**
     * Any return carrying this code triggers a reload, whatever the result code.
     */
    static final int REQUEST_EDIT = 1;

    SimpleDraweeView mAvatar;
    TextView mNickName;
    TextView mUserLevel;
    TextView mFollowCount;
    TextView mFansCount;
    TextView mMotto;
    View mPhotoWallBox;
    TextView mPhotoWallImageCount;
    ExpandLayout mExpandLayout;
    View mToEditUserInfo;
    FlowLayout mTagsContainer;
    TextView mAllTags;
    ClipImageView mCover;
    TwoWayView mPhotoWallRecycler;
    View mToolbar;
    ImageView mBack;
    FrameLayout mShieldUser;
    AwesomeTextView mShieldUserText;
    AwesomeTextView mCancelShieldUser;
    StickyNestedScrollView mScrollView;
    View mTitleBottomLine;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    TextView mTitle;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout mFollowBox;
    TextView mFollowButton;
    TextView mTalkButton;
    View mStatusHolder;
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    private final Requests mRequests = new Requests(null);
    private final UserService mApi = RetrofitManager.getInstance().getUserService();
    private int mUid;
    /**
     * Last page answer, null until the first load completes; doOrUndoFollow depends on it.
     */
    private Map<String, String> mPage;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUid = getIntent().getIntExtra(INTENT_KEY_UID, LoginManager.getUid());
        // Comparing with the logged-in uid decides which controls appear: edit for self, follow
        // and shield for others.
        boolean self = mUid == LoginManager.getUid();
        mToEditUserInfo.setVisibility(self ? View.VISIBLE : View.GONE);
        mFollowBox.setVisibility(self ? View.GONE : View.VISIBLE);
        mShieldUser.setVisibility(self ? View.GONE : View.VISIBLE);
        // There are two fixed tabs, position 0 community and position 1 FM, each created through
        // newInstance with this page's uid.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for a
                // position, so a fresh instance on each call is expected.
                return MyPageTabFragment.newInstance(position == 0 ? new MyPageCommunityFragment() : new MyPageFMFragment(), mUid);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.my_page_community : R.string.my_page_fm);
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // Pull-to-refresh reloads the page, and show stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(this::load);
        // Here the colour switch happens once the scroll passes the toolbar's height, while the
        // edit screen uses its top box height.
        mScrollView.setOnScrollChangeListener((GetScrollerVelocityNestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> tintBar(y > mToolbar.getHeight(), mToolbar, mBack,
                mTitleBottomLine, mToolBarStartColor, mToolBarEndColor, mBackStartColor, mBackEndColor,
                mBottomLineTintStartColor, mBottomLineTintEndColor));
        load();
    }

    /**
     * Applies the end colours to the bar background, back icon filter and bottom line when solid,
     * and the start colours otherwise. It jumps between the two sets with no blending.
     * EditMyPageFragment shares this method.
     */
    static void tintBar(boolean solid, View bar, ImageView back, View line, int barStart, int barEnd, int backStart,
            int backEnd, int lineStart, int lineEnd) {
        bar.setBackgroundColor(solid ? barEnd : barStart);
        ViewUtils.setColorFilter(back, solid ? backEnd : backStart);
        line.setBackgroundColor(solid ? lineEnd : lineStart);
    }

    @Override
    protected void onDestroy() {
        mRequests.unSubscribe();
        super.onDestroy();
    }

    private void load() {
        mRequests.request(mApi.getUserPage(Constants.Url.USER_PAGE, mUid), false, this::show);
    }

    private void show(Map<String, String> page) {
        mPage = page;
        // The spinner is cleared on every answer, whether the load came from a swipe or from
        // onCreate.
        mSwipeRefreshLayout.setRefreshing(false);
        mAvatar.setImageURI(page.get("headImg"));
        mCover.setImageURI(page.get("cover"));
        mNickName.setText(page.get("nickName"));
        mTitle.setText(page.get("nickName"));
        // For example, level "3" is shown as "Lv3".
        mUserLevel.setText("Lv" + page.get("level"));
        mFollowCount.setText(getString(R.string.my_page_follow_num, page.get("followNum")));
        mFansCount.setText(getString(R.string.my_page_fans_num, page.get("fansNum")));
        mMotto.setText(page.get("motto"));
        EditMyPageFragment.showTags(mTagsContainer, page.get("tags"));
        // A null or empty list gives no photos and hides the wall, while "a,b,c" shows 3.
        String[] photos = TextUtils.isEmpty(page.get("photos")) ? new String[0] : page.get("photos").split(",");
        mPhotoWallBox.setVisibility(photos.length == 0 ? View.GONE : View.VISIBLE);
        mPhotoWallImageCount.setText(String.valueOf(photos.length));
        // Only "1" means following or shielded, and any other value shows the opposite state.
        boolean following = "1".equals(page.get("isFollow"));
        mFollowButton.setText(following ? R.string.toast_focus_success : R.string.my_page_follow);
        boolean shielded = "1".equals(page.get("isShield"));
        mShieldUserText.setVisibility(shielded ? View.GONE : View.VISIBLE);
        mCancelShieldUser.setVisibility(shielded ? View.VISIBLE : View.GONE);
    }

    /** follow, shield: action 1 does it, 0 undoes it; the answer is the page again. */
    private void act(String url, int action) {
        // The request runs inside the callback given to gotoLogin, and its answer goes to show, so
        // the buttons reflect the new state.
        NavigationUtil.gotoLogin(() -> mRequests.request(mApi.userAction(url, mUid, action), true, this::show));
    }

    private void web(String page, TextView title) {
        // The URL is the server base plus the page plus the uid query, for example
        // "user/fans.html?uid=42". The page title is the given view's current text.
        NavigationUtil.toHtml5(this, Util.getString(R.string.server_base_url) + page + "?uid=" + mUid, title.getText().toString());
    }

    void toFollow() {
        web("user/follows.html", mFollowCount);
    }

    void toFans() {
        web("user/fans.html", mFansCount);
    }

    void to_edit() {
        startActivityForResult(new Intent(this, EditMyPageActivity.class), REQUEST_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page is reloaded even if editing returned RESULT_CANCELED, because edits are saved
        // as they are made.
        if (requestCode == REQUEST_EDIT) {
            load();
        }
    }

    void toggle() {
        mExpandLayout.toggle();
        // The label is read after toggling, so it describes the new state.
        mAllTags.setText(mExpandLayout.isExpanded() ? R.string.my_page_tags_less : R.string.my_page_tags_all);
    }

    void onBackClicked() {
        finish();
    }

    void shieldUser() {
        act(Constants.Url.USER_SHIELD, 1);
    }

    void cancelShieldUser() {
        act(Constants.Url.USER_SHIELD, 0);
    }

    void doOrUndoFollow() {
        // Nothing is sent before the first page arrives, because the current follow state decides
        // the action. A value of "1" sends 0 to unfollow, and anything else sends 1.
        if (mPage != null) {
            act(Constants.Url.USER_FOLLOW, "1".equals(mPage.get("isFollow")) ? 0 : 1);
        }
    }

    void talkWithFriend() {
        web("chat.html", mNickName);
    }
}
