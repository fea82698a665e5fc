/*
 * Shows one forum post by placing a ForumDetailFragment, built from the post id in the launching
 * intent, into the layout's fragment container. The toolbar gets a share icon and a back listener
 * that hides the soft keyboard, and it is handed to the fragment. When the share dialog opens, the
 * post details are read from the fragment. The collection icon and its click handling are set
 * through setIsCollection, which forwards the click to the fragment.
 */
package com.evmetro.znj.community.forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.mine.order.CommentStatusManager;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.Util;

public class ForumDetailActivity extends BaseActivity {

    ToolbarActionbar toolbar;

    private int postId;
    private ForumDetailFragment mFragment;
    private ForumDetailInfo detailInfo = null;

    @Override
    protected void parserIntent() {
        super.parserIntent();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves postId at 0, and that 0 is used both for the fragment and for
            // share links.
            postId = intent.getIntExtra("forum_post_id", 0);
        }
    }

    @Override
    public void setPresenter(Object obj) {

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_community_post);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        toolbar.setTitle("\u8bdd\u9898");
        toolbar.setUpRigthIcon(R.drawable.ic_black_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(mContext);
            }
        });
        toolbar.setOnBackListener(new ToolbarActionbar.OnBackListener() {
            @Override
            public boolean onBackPressed(View v) {
                Util.hideSoftInputFromWindow(ForumDetailActivity.this);
                return false;
            }
        });
        CommentStatusManager.getForumStatus();
        initView();
    }
    /**
     * The details are read again from the fragment each time the dialog opens; if the fragment or
     * its details are still null, both share actions do nothing.
     */
    private void showShareDialog(final Context context) {
        if (null != mFragment){
            detailInfo = mFragment.getDetailInfo();
        }
        DialogUtil.showShareDialog(context, new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {

                if (null != detailInfo) {
                    String subject = detailInfo.getSubject();
                    String content = detailInfo.getContent();
                    // Content is cut to its first 50 characters, so a 120-character post is shared
                    // as characters 0 to 49. Null or empty content skips the cut and is passed as
                    // it is.
                    if (!TextUtils.isEmpty(content) && content.length() > 50){
                        content = content.substring(0,50);
                    }
                    // The share link is built from postId, not from detailInfo, so it still points
                    // at the intent's post.
                    String url = ShareUtil.getShareUrl2(ShareEnum.COMMUNOTY_POST, "" +
                            postId);
                    ShareUtil.getInstance().shareToWeChatSession(url, subject, content, detailInfo.getForumLogo());

                }
            }

            @Override
            public void shareToWeChatFriendCircle() {
                if (null != detailInfo) {
                    String subject = detailInfo.getSubject();
                    String url = ShareUtil.getShareUrl2(ShareEnum.COMMUNOTY_POST, "" +
                            postId);
                    // The timeline share has no content excerpt; the subject is passed as both the
                    // title and the description.
                    ShareUtil.getInstance().shareToWeChatTimeline(url, subject, subject, detailInfo.getForumLogo());
                }
            }
        });
    }

    /**
     * The listener captures is_collection when it is set. A click sends 1 if the post was
     * collected and 0 if not, so this must be called again after each state change or the next
     * click sends a stale action.
     */
    protected void setIsCollection(final boolean is_collection) {
        toolbar.setUpRightIcon2((is_collection==true)?R.drawable.icon_collection_selected:R.drawable.icon_collection_normal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int action = (is_collection == true)?1:0;
                mFragment.sendCollectionListener(action);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity leaves the foreground, not only on back.
        Util.hideSoftInputFromWindow(this);
    }

    /**
     * mFragment is assigned here, so share and collection clicks before initView find it null. The
     * toolbar is given to the fragment before the transaction is committed, and commit only
     * schedules the replace.
     */
    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        mFragment = ForumDetailFragment.newInstance(postId);
        transaction.replace(R.id.fragment_container, mFragment);
        mFragment.setToolbar(toolbar);
        transaction.commit();
    }

}
