/*
 * Presenter for a forum's main page: it loads the forum header with its pinned posts, checks
 * posting permission, follows or unfollows the forum and loads its ads. Each result goes to one
 * ForumContract.View callback.
 */
package com.evmetro.znj.community.forum.presenter;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.community.forum.presenter.contract.ForumContract;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;

public class ForumPresenter extends Requests implements ForumContract.Presenter {

    private final ForumContract.View mView;
    private final String mForumId;
    private final ApiService mApi = RetrofitManager.getInstance().getApiService();

    public ForumPresenter(ForumContract.View view, String forumId) {
        super(view);
        mView = view;
        mForumId = forumId;
    }

    @Override
    public void getData() {
        request(mApi.getForumInfo(Constants.Url.FORUM_INFO, mForumId), false, mView::setUpForumInfoAndTopPost);
    }

    @Override
    public void checkPostForumPermission(String forumId, String type, String status) {
        // Only a successful response matters here; the returned bean is not passed to the view.
        request(mApi.checkForumPost(Constants.Url.FORUM_CHECK_POST, forumId, type, status), true,
                bean -> mView.checkPostingPermissionSuccess());
    }

    @Override
    public void sendCollectPost(String id, int type, int action) {
        request(mApi.sendCollect(Constants.Url.COLLECT, id, type, action), true, mView::showCollectSuccess);
    }

    /**
     * The position key joins "forum" and the area id, so area 12 gives forum12 and a null area
     * gives forumnull.
     */
    @Override
    public void getForumAd(String forumId, String areaId) {
        // A forum's ads are placed per area, under the forum's id.
        request(mApi.getAdList(Constants.Url.AD, "forum" + areaId, forumId), false, mView::showForumAd);
    }
}
