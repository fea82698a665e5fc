/*
 * Asks the server whether a forum post may be opened and, if the request succeeds, opens that
 * post's detail screen. One Requests object, built with null, carries every check, and cancel
 * unsubscribes any check still pending.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;

import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

/** Asks the server whether the user may open a post before opening it. */
public class RewardPermissions {

    private final Requests mRequests = new Requests(null);

    public void checkCartPermission(final Context context, final ForumDetailPostItemBean item) {
        mRequests.request(RetrofitManager.getInstance().getApiService()
                        .checkPostPermission(Constants.Url.FORUM_POST_PERMISSION, item.getId()), false,
                allowed -> NavigationUtil.toForumDetail(context, item.getId()));
    }

    public void cancel() {
        mRequests.unSubscribe();
    }
}
