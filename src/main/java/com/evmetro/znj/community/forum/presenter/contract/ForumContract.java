package com.evmetro.znj.community.forum.presenter.contract;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.community.forum.model.ForumDetailBaseInfoBean;

import java.util.List;

public interface ForumContract {

    interface View extends BaseView<Presenter> {
        void setUpForumInfoAndTopPost(ForumDetailBaseInfoBean bean);

        void showForumAd(List<AdInfo> adInfos);

        /** The follow record's id after following, empty after unfollowing. */
        void showCollectSuccess(String id);

        void checkPostingPermissionSuccess();
    }

    interface Presenter extends BasePresenter {
        void checkPostForumPermission(String forumId, String type, String status);

        /** action 0 follows the forum id, 1 removes the follow record id. */
        void sendCollectPost(String id, int type, int action);

        void getForumAd(String forumId, String areaId);
    }
}
