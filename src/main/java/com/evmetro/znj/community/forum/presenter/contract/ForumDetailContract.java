/*
 * Contract between the post presenter and its views. Every view callback has an empty default, so
 * a view overrides only the results it uses; PostFormFragment, for one, takes only
 * showPostPermission and postSuccess.
 */
package com.evmetro.znj.community.forum.presenter.contract;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.community.forum.model.ForumCheckBean;
import com.evmetro.znj.community.forum.model.ForumDetailInfo;
import com.evmetro.znj.community.forum.model.ForumReplyBean;

import java.util.List;
import java.util.Map;

public interface ForumDetailContract {

    interface View extends BaseView<Presenter> {
        default void showDetail(ForumDetailInfo info) {
        }

        default void showReplies(List<ForumReplyBean> replies) {
        }

        default void replySuccess() {
        }

        /** The collection record's id, empty once the post is no longer collected. */
        default void showCollection(String collectionId) {
        }

        default void showRecommend(int count) {
        }

        default void showPostPermission(ForumCheckBean bean) {
        }

        default void postSuccess(int postId) {
        }
    }

    interface Presenter extends BasePresenter {
        /**
         * The presenter joins the images with commas and sends anonymous as 1 or 0; on success the
         * view gets replySuccess and the post reloads.
         */
        void sendReply(String content, boolean anonymous, List<String> images);

        /** action 0 collects the post, 1 removes the collection record id. */
        void sendCollection(int action, String id);

        void recommend();

        /**
         * forumId may be null or empty; the presenter then uses 0 for the login-side check.
         */
        void checkPostPermission(String forumId);

        void sendPost(Map<String, String> params);
    }
}
