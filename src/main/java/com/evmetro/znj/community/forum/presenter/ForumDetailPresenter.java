/*
 * Presenter for one post: it loads the detail and replies, posts replies, and collects and
 * recommends the post. On the post forms it also checks posting permission and publishes a new
 * post. Each call runs through Requests, and each result goes to one ForumDetailContract.View
 * callback; calls marked loading show the view's indicator.
 */
package com.evmetro.znj.community.forum.presenter;

import android.text.TextUtils;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.community.forum.model.ForumCheckBean;
import com.evmetro.znj.community.forum.presenter.contract.ForumDetailContract;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ForumDetailPresenter extends Requests implements ForumDetailContract.Presenter {

    /** A post collection's type at the server (a forum follow is 7). */
    static final int COLLECT_TYPE_POST = 1;

    private final ForumDetailContract.View mView;
    private final int mPostId;
    private final ApiService mApi = RetrofitManager.getInstance().getApiService();

    /** postId is 0 for a new post. */
    public ForumDetailPresenter(ForumDetailContract.View view, int postId) {
        super(view);
        mView = view;
        mPostId = postId;
    }

    @Override
    public void getData() {
        // Detail and replies are two separate requests, so they may arrive in either order.
        request(mApi.getPostDetail(Constants.Url.FORUM_POST_DETAIL, mPostId), false, mView::showDetail);
        request(mApi.getComments(Constants.Url.FORUM_POST_REPLIES, mPostId), false, mView::showReplies);
    }

    @Override
    public void sendReply(String content, boolean anonymous, List<String> images) {
        request(mApi.sendComment(Constants.Url.FORUM_POST_REPLY, mPostId, content, anonymous ? 1 : 0,
                TextUtils.join(",", images), null), true, reply -> {
            mView.replySuccess();
            // After a reply is accepted, both the detail and the reply list are fetched again.
            getData();
        });
    }

    @Override
    public void sendCollection(int action, String id) {
        request(mApi.sendCollect(Constants.Url.COLLECT, id, COLLECT_TYPE_POST, action), true, mView::showCollection);
    }

    @Override
    public void recommend() {
        request(mApi.recommendPost(Constants.Url.FORUM_POST_RECOMMEND, mPostId), true, mView::showRecommend);
    }

    @Override
    public void checkPostPermission(String forumId) {
        // The login-side check and the server check are zipped, so showPostPermission gets one
        // bean from ForumCheckPermissionFunction only after both have emitted. An empty or null
        // forum id is given to the login check as 0.
        run(Observable.zip(
                LoginManager.checkSqPermission(TextUtils.isEmpty(forumId) ? 0 : Integer.parseInt(forumId)),
                mApi.checkForumPost(Constants.Url.FORUM_CHECK_POST, forumId, "1", "0").map(RxUtil.<ForumCheckBean>transformerJson()),
                new ForumCheckPermissionFunction(this)), false, mView::showPostPermission);
    }

    @Override
    public void sendPost(Map<String, String> params) {
        request(mApi.sendPost(Constants.Url.FORUM_POST_ADD, params), true, mView::postSuccess);
    }
}
