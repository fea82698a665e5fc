/*
 * Merges two results into one ForumCheckBean, setting its check-permission flag from an integer
 * count.
 */
package com.evmetro.znj.community.forum.presenter;

import com.evmetro.znj.community.forum.model.ForumCheckBean;

import io.reactivex.functions.BiFunction;

class ForumCheckPermissionFunction implements BiFunction<Integer, ForumCheckBean, ForumCheckBean> {

    final ForumDetailPresenter forumDetailPresenter;

    ForumCheckPermissionFunction(ForumDetailPresenter forumdetailpresenter)
    {
        super();
        forumDetailPresenter = forumdetailpresenter;
    }

    @Override
    public ForumCheckBean apply(Integer result, ForumCheckBean forumCanPostBean) throws Exception {
        // Any positive count turns the flag on; zero or a negative value leaves it false, so a
        // result of 3 gives true and 0 gives false.
        forumCanPostBean.setCheckPermission(result.intValue() > 0);
        return forumCanPostBean;
    }
}
