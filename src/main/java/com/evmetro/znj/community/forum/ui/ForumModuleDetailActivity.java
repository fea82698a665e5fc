/*
 * Shows one forum's home page: header stats, logo, banner image, pinned posts, an ad banner and
 * three tabbed post lists, plus follow, share and new-post actions. onCreate wires the toolbar,
 * creates the presenter with the forum id and requests data. The presenter replies through the
 * ForumContract.View callbacks, chiefly setUpForumInfoAndTopPost, which fills the header, rebuilds
 * the pinned list and then asks for ads that arrive in showForumAd. The last loaded bean and
 * collectId are shared state read by share and the follow button.
 */
package com.evmetro.znj.community.forum.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.AdBannerAdapter;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.community.forum.adapter.ForumHomePageAdapter;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.community.forum.post.PostFormFragment;
import com.evmetro.znj.community.forum.presenter.ForumPresenter;
import com.evmetro.znj.community.forum.presenter.contract.ForumContract;
import com.evmetro.znj.community.forum.widget.ClipImageProcessor;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.mine.refund.RewardPermissions;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.Arrays;
import java.util.List;

public class ForumModuleDetailActivity
        extends BaseWithDialogActivity<ForumContract.Presenter> implements ForumContract.View {
    SimpleDraweeView mClipView;
    ClipImageSwipeLayout mSwipeLayout;
    TextView mTitle;
    TextView mSubjectNum;
    TextView mReplyNum;
    TextView mTodayPostNum;
    ViewPager mPager;
    private ForumHomePageAdapter mAdapter;
    private String[] TAB_TITLES;
    TabLayout mTabLayout;
    SimpleDraweeView mLogo;
    View mFollow;
    Button postNewBtn;
    LinearLayout mTopPostContainer;

    PhotoBanner adBanner;
    AdBannerAdapter adBannerAdapter;

    /**
     * Created lazily by getPresenter or initData with the forum id captured at construction, so
     * the id has to be read from the intent before either runs.
     */
    private volatile ForumContract.Presenter mPresenter;

    RewardPermissions mPermissions;
    View mToolbar;

    //小工具栏配置
    private int mToolBarStartColor = Color.TRANSPARENT;
    private int mToolBarEndColor = Color.WHITE;
    private int mBackStartColor = Color.WHITE;
    private int mBackEndColor = Color.rgb(61, 52, 51);
    private int mBottomLineTintStartColor = Color.TRANSPARENT;
    private int mBottomLineTintEndColor = Color.argb(255, 225, 225, 225);

    /**
     * Scroll offset in pixels at which the toolbar switches from its transparent style to its
     * solid style.
     */
    private int SCROLL_SLOP;
    View mTitleBottomLine; //工具栏底部线

    StickyNestedScrollView mScrollView;


    ImageView mShareButton;
    ImageView mBack;

    private String forumId = "";
    private String forumName = "";
    /**
     * Id of the existing follow record; empty or null means the forum is not followed, and a
     * sendFocus click then adds a follow instead of removing one.
     */
    private String collectId;

    private ForumDetailBaseInfoBean bean;

    TextView tvFollow;
    ImageView ivFollow;

    public ForumContract.Presenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ForumPresenter(this, forumId);
        }
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mPermissions = new RewardPermissions();
        initToolBar();
        initData();
        initView();

    }

    @Override
    public void eventHandle(EventBean bean) {
        super.eventHandle(bean);

        if (bean != null) {
            int eventCode = bean.getEventCode();
            // Any of these three event codes reloads the whole page through the presenter; other
            // codes are left to the base class alone.
            if (eventCode == 2
                    || eventCode == PostFormFragment.EVENT_POST_PUBLISHED
                    || eventCode == 1113
                    ) {
                mPresenter.getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pending presenter requests and permission checks are cancelled before super.onDestroy,
        // so their callbacks stop reaching the view.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        mPermissions.cancel();
        super.onDestroy();
    }

    @Override
    protected void parserIntent() {
        super.parserIntent();
        forumId = getIntent().getStringExtra("intent_key_forum_id");
    }

    private void initToolBar() {
        // The empty listener makes the toolbar clickable, so taps on it are consumed instead of
        // reaching the scrolling content underneath.
        mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
            }
        });

        // 50 dp converted for this screen; at a density of 3 that is about 150 px of scroll before
        // the toolbar turns solid.
        SCROLL_SLOP = DensityUtils.dpToPixel(this, 50.0F);
        ViewUtils.setColorFilter(mBack, mBackStartColor);
        mTitleBottomLine.setBackgroundColor(mBottomLineTintStartColor);

        mScrollView.setOnScrollChangeListener(new GetScrollerVelocityNestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(GetScrollerVelocityNestedScrollView v, int x, int y, int oldX, int oldY) {
                // At y equal to the slop the toolbar is still transparent with white icons; from
                // one pixel past it, the background turns white, the back and share icons turn
                // dark and the bottom line turns light grey.
                if (y <= SCROLL_SLOP) {
                    ViewUtils.setColorFilter(mBack, mBackStartColor);
                    ViewUtils.setColorFilter(mShareButton, mBackStartColor);

                    mToolbar.setBackgroundColor(mToolBarStartColor);
                    mTitleBottomLine.setBackgroundColor(mBottomLineTintStartColor);
                } else {
                    ViewUtils.setColorFilter(mBack, mBackEndColor);
                    ViewUtils.setColorFilter(mShareButton, mBackEndColor);
                    mToolbar.setBackgroundColor(mToolBarEndColor);
                    mTitleBottomLine.setBackgroundColor(mBottomLineTintEndColor);
                }
            }
        });
    }

    private void initData() {
        if (mPresenter == null) {
            mPresenter = new ForumPresenter(this, forumId);
        }
        mPresenter.getData();

        // Loads the forum open/closed status that postNewForum reads from
        // CommentStatusManager.isSqPostClosed.
        CommentStatusManager.getForumStatus();
    }

    private void initView() {
        TAB_TITLES = new String[]{
                getString(R.string.forum_latest_publish),
                getString(R.string.forum_latest_reply),
                getString(R.string.forum_recommend_post)};
        ViewUtils.setBackgroundDrawable(mFollow, DrawableUtils.makeRoundDrawable(Color.TRANSPARENT, Color.WHITE, 1,
                4, AwesomeTextView.ViewGroupPosition.SOLO));
        mAdapter = new ForumHomePageAdapter(getSupportFragmentManager(), Arrays.asList(TAB_TITLES));
        // With three titles this keeps two pages off screen, so all three tab fragments stay alive
        // while the user switches tabs.
        mPager.setOffscreenPageLimit(TAB_TITLES.length - 1);
        mPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mPager);
        mSwipeLayout.setOnRefreshListener(new ClipImageSwipeLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData();
            }
        });

        adBannerAdapter = new AdBannerAdapter(mContext);
        adBanner.setAdapter(adBannerAdapter);
    }

    void onBackClicked() {
        finish();
    }

    void postNewForum() {
        // The closed-posting check comes before the login check, so a closed forum shows the toast
        // even to users who are not logged in.
        if (CommentStatusManager.isSqPostClosed) {
            ToastUtil.showShortToast(R.string.forum_post_is_closed);
            return;
        }

        if (LoginManager.checkLoginState()) {
            // Only asks the presenter; the editor opens later from checkPostingPermissionSuccess
            // if the check passes.
            mPresenter.checkPostForumPermission(forumId,
                    "1", "0");
        } else {
            NavigationUtil.toLogin(this);
        }
    }


    @Override
    public void checkPostingPermissionSuccess() {
        Bundle args = new Bundle();
        args.putString("forum_post_id", forumId);
        args.putString("key_forum_name", forumName);
        args.putInt("intent_key_post_forum_type", 1);
        // The editor receives the forum id and the name stored by the last
        // setUpForumInfoAndTopPost, which is an empty string until forum info has loaded.
        NavigationUtil.toPostNewForum(this, args);

    }

    void sendFocus() {

        OnLoginListener l = new OnLoginListener() {
            @Override
            public void callBack() {
                // The choice is made when the login callback runs, not at click time, so a
                // collectId set during login is taken into account.
                if (StringUtils.isEmpty(collectId)) {

                    sendCollectionListener(0);
                } else {
                    sendCollectionListener(1);
                }
            }
        };
        NavigationUtil.gotoLogin(l);
    }

    // action 1 removes the collection, 0 adds one
    protected void sendCollectionListener(int action) {

        String id = "";
        // Removing sends the stored follow-record id, while adding sends the forum id; any other
        // action value sends an empty id.
        if (action == 1) {
            id = collectId;
        } else if (action == 0) {
            id = forumId + "";
        }

        mPresenter.sendCollectPost(id, 7, action);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 reloads the page; cancelled results and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            mPresenter.getData();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_home);
    }

    @Override
    public void setUpForumInfoAndTopPost(ForumDetailBaseInfoBean bean) {
        // A null logo view makes the whole callback return before anything is updated, including
        // the bean, the name and the ad request.
        if (mLogo == null) {
            return;
        }

        mLogo.setImageURI(bean.getLogo());

        this.bean = bean;
        forumName = bean.getName();

        mTitle.setText(bean.getName());
        mSubjectNum.setText(getString(R.string.forum_subject_num, bean.getSubjectNum()));
        mReplyNum.setText(getString(R.string.forum_reply_num, bean.getReplyNum()));
        mTodayPostNum.setText(getString(R.string.forum_today_post_num, bean.getTodayPostNum()));

        loadClipView(bean.getImgUrl());
        loadTopPost(bean.getTopPostList());

        // Stops the refresh spinner 300 ms after the data arrives; the null check covers a layout
        // that has gone away in the meantime.
        mLogo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeLayout != null) {
                    mSwipeLayout.setRefreshing(false);
                }
            }
        }, 300);

        // Only the value 1 counts as followed; when the forum is not followed, collectId is
        // cleared, so the next click follows it again.
        boolean isCollect = bean.getIsCollect() == 1;

        setCollectIcon(isCollect);

        collectId = isCollect ? bean.getCollectedid() : "";

        // Ads are requested only after forum info arrives, because the request needs the forum's
        // id and area id; the result comes back through showForumAd.
        mPresenter.getForumAd(bean.getId() + "", bean.getAreaId());
    }

    @Override
    public void showForumAd(List<AdInfo> adInfos) {
        adBanner.setShowTitle(false);
        adBannerAdapter.setAdInfos(adInfos);
        adBanner.update();
    }

    private void setCollectIcon(boolean isCollect) {
        if (isCollect) {
            tvFollow.setText("已关注");
            ivFollow.setVisibility(View.GONE);
        } else {
            tvFollow.setText("关注");
            ivFollow.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void showCollectSuccess(String id) {
        // An empty id in the reply means the follow was removed, so collectId is cleared and the
        // next click adds a follow again; otherwise the new record id is kept for a later removal.
        if (StringUtils.isEmpty(id)) {
            ToastUtil.showShortToast(R.string.toast_focus_cancel);
            setCollectIcon(false);
            collectId = "";

        } else {
            ToastUtil.showShortToast(R.string.toast_focus_success);
            setCollectIcon(true);
            collectId = id;
        }
    }

    private void loadTopPost(List<ForumDetailPostItemBean> topList) {
        // A null or empty list hides the pinned-post area and skips the rebuild, so its old rows
        // stay inside the hidden container.
        if (topList == null || topList.size() == 0) {
            mTopPostContainer.setVisibility(View.GONE);
            return;
        }
        mTopPostContainer.setVisibility(View.VISIBLE);
        // Old rows are removed first because each refresh inflates a new row for every pinned
        // post.
        mTopPostContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < topList.size(); i++) {
            final ForumDetailPostItemBean item = topList.get(i);
            View rootView = inflater.inflate(R.layout.layout_forum_top_post_item, mTopPostContainer, false);

            AwesomeTextView statusTV = (AwesomeTextView) rootView.findViewById(R.id.top_type_tv);
            TextView descTV = (TextView) rootView.findViewById(R.id.forum_top_post_item_title);


            int defaultTextColor = R.color.color_0099ff_bule;
            int topType = item.getTopType();
            // Top types 1 to 3 pick their own badge color; any other value keeps the default blue.
            switch (topType) {
                case 1:
                    defaultTextColor = R.color.color_5484ff_bule;
                    break;
                case 2:
                    defaultTextColor = R.color.color_ff8454_bule;
                    break;
                case 3:
                    defaultTextColor = R.color.color_e52f17_red;
                    break;
            }

            statusTV.setDefaultColor(defaultTextColor);
            //这里需要限制不能在上层点击
            statusTV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(android.view.View v, MotionEvent event) {
                    // Returning true consumes every touch on the badge, so a tap on it never
                    // reaches the row's click listener.
                    return true;
                }
            });

            int postType = item.getAttribute();
            String normalString = null;
            // Attributes 1 to 4 map to a label; any other value passes null to
            // Util.setAttributeStr.
            switch (postType) {
                case 1:
                    normalString = mContext.getString(R.string.attribute_share);
                    break;
                case 2:
                    normalString = mContext.getString(R.string.attribute_help);
                    break;
                case 3:
                    normalString = mContext.getString(R.string.attribute_like);
                    break;
                case 4:
                    normalString = mContext.getString(R.string.attribute_vote);
                    break;
            }

            CharSequence description = Util.setAttributeStr(item.getSubject(), normalString);

            descTV.setText(description);

            if (item.getIsVideo() == 1) {
                DrawableUtils.setTextViewLeftDrawable(descTV, R.drawable.ic_top_post_video);
            } else {
                DrawableUtils.setTextViewLeftDrawable(descTV, 0);
            }

            // A missing or malformed color string makes parseColor throw; the catch keeps the
            // row's existing text color instead of crashing the whole list.
            try {
                int textColor = Color.parseColor(item.getColor());
                descTV.setTextColor(textColor);
            } catch (Exception e) {
                e.printStackTrace();
            }


            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // A row click hands the pinned post to RewardPermissions, which decides what
                    // happens next; the item is captured as final for this listener.
                    mPermissions.checkCartPermission(mContext, item);
                }
            });
            mTopPostContainer.addView(rootView);
        }


    }

    private void loadClipView(String imgUrl) {
        // With no image URL the clip view keeps whatever image it already shows.
        if (TextUtils.isEmpty(imgUrl))
            return;

        // ClipImageProcessor receives the target view, so the downloaded bitmap is processed
        // against that view before it is displayed.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                .setPostprocessor(new ClipImageProcessor(mClipView))
                .build();

        // Passing the old controller lets Fresco reuse it instead of building a new one on every
        // reload.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(mClipView.getController())
                .setImageRequest(request)
                .build();

        mClipView.setController(controller);

    }

    void share() {
        DialogUtil.showShareDialog(mContext, new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                // Until forum info has loaded there is nothing to share, so the tap does nothing.
                if (bean == null) {
                    return;
                }
                String title = bean.getName();
                String content = bean.getDescription();
                // For example, an 80-character description is sent as its first 50 characters,
                // while 50 characters or fewer go through unchanged.
                if (!TextUtils.isEmpty(content) && content.length() > 50) {
                    // 截取前50个字
                    content = content.substring(0, 50);
                }
                String url = ShareUtil.getShareUrl2(ShareEnum.COMMUNOTY_FORUM, "" + bean.getId());
                ShareUtil.getInstance().shareToWeChatSession(url, title, content, bean.getLogo());
            }

            @Override
            public void shareToWeChatFriendCircle() {
                if (bean == null) {
                    return;
                }

                String title = bean.getName();
                String url = ShareUtil.getShareUrl2(ShareEnum.COMMUNOTY_FORUM, "" + bean.getId());
                // The timeline share passes the forum name as both title and description and
                // leaves out the description text.
                ShareUtil.getInstance().shareToWeChatTimeline(url,  title, title, bean.getLogo());
            }
        });
    }
}
