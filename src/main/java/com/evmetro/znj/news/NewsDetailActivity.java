/*
 * Shows one news item with its comment list and a comment editor. onCreate starts two independent
 * requests, one for the article and one for its comments, so either may finish first; the article
 * callback stores mNews, which the share action waits for. Taps reach viewClick, which switches
 * between the collapsed comment box, the text editor and the emoji panel, and a sent comment
 * reloads the list on success.
 */
package com.evmetro.znj.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.community.forum.widget.EmojiPanel;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ShareUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

public class NewsDetailActivity extends BaseActivity {

    public static final String INTENT_KEY_NEWS_ID = "intent_key_news_id";

    ToolbarActionbar toolbarActionbar;
    LinearLayout commentGroupView;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    LinearLayout commentBoxLayout;
    LinearLayout commentEditLayout;
    EditText commentContentEdit;
    BadgeView commentNumBv;
    ImageView faceIv;
    ImageView keywordIv;
    FrameLayout faceContainer;
    View blankView;

    private final Requests mRequests = new Requests(null);
    private final ApiService mApi = RetrofitManager.getInstance().getApiService();
    private final CommentAdapter mComments = new CommentAdapter();
    /**
     * 0 when the intent carries no INTENT_KEY_NEWS_ID extra.
     */
    private int mNewsId;
    /**
     * Null until the detail request returns; viewClick ignores the share button while it is null.
     */
    private NewsInfo mNews;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNewsId = getIntent().getIntExtra(INTENT_KEY_NEWS_ID, 0);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mComments);
        // Pull-to-refresh reuses loadComments, which ends the refresh indicator when the list
        // arrives.
        mPullToRefreshRecyclerView.setOnRefreshListener(this::loadComments);
        EmojiPanel.attach(faceContainer, commentContentEdit);
        // The blank view is visible only while the editor is open, so tapping it closes the
        // editor.
        blankView.setOnClickListener(v -> showEditor(false));
        mRequests.request(mApi.getNewsDetail(Constants.Url.NEWS_DETAIL, mNewsId), false, news -> {
            mNews = news;
            toolbarActionbar.setTitle(news.getTitle());
            ((TextView) findViewById(R.id.news_content)).setText(news.getContent());
        });
        loadComments();
    }

    @Override
    protected void onDestroy() {
        mRequests.unSubscribe();
        super.onDestroy();
    }

    /**
     * Replaces the whole adapter content on every load and sets the badge to the number of
     * comments received, e.g. 7 comments give a badge of 7.
     */
    private void loadComments() {
        mRequests.request(mApi.getComments(Constants.Url.NEWS_COMMENTS, mNewsId), false, comments -> {
            mPullToRefreshRecyclerView.onRefreshComplete();
            mComments.setItems(comments);
            commentNumBv.setBadgeCount(comments.size());
        });
    }

    /**
     * Editor and collapsed comment box are exclusive: showing the editor hides the box and vice
     * versa. Closing also folds the emoji panel and hides the soft keyboard so neither stays up
     * over the collapsed box.
     */
    private void showEditor(boolean show) {
        commentEditLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        blankView.setVisibility(show ? View.VISIBLE : View.GONE);
        commentBoxLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) {
            showFaces(false);
            Util.hideSoftInputFromWindow(this);
        }
    }

    /**
     * Swaps the face and keyboard icons so only the one that switches to the other input is
     * visible.
     */
    private void showFaces(boolean show) {
        faceContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        faceIv.setVisibility(show ? View.GONE : View.VISIBLE);
        keywordIv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void viewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_comment_btn) {
            showEditor(true);
        } else if (id == R.id.iv_news_comment_face_btn) {
            showFaces(true);
        } else if (id == R.id.iv_news_comment_keyword_btn) {
            showFaces(false);
        } else if (id == R.id.frame_pl_icon) {
            mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(0);
        } else if (id == R.id.frame_share_btn && mNews != null) {
            // Shares a link built from the news id, with the loaded title as text.
            NewsChinaDetailActivity.share(this, ShareUtil.getShareUrl2(ShareEnum.NEWS, String.valueOf(mNewsId)), mNews.getTitle());
        } else if (id == R.id.tv_comment_send) {
            sendComment();
        }
    }

    private void sendComment() {
        // Trimmed, so a comment of only spaces counts as empty and is rejected with a toast.
        final String content = commentContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(R.string.forum_reply_empty);
            return;
        }
        // The request runs in the callback handed to NavigationUtil.gotoLogin; on success the
        // editor is emptied and closed and the list reloaded so the new comment appears.
        NavigationUtil.gotoLogin(() -> mRequests.request(mApi.sendComment(Constants.Url.NEWS_COMMENT, mNewsId, content, 0, "", null),
                true, comment -> {
                    commentContentEdit.setText("");
                    showEditor(false);
                    loadComments();
                }));
    }
}
