/*
 * Merges two results into one ForumCheckBean, setting its check-permission flag from the matched
 * forum id, which is 0 when the user manages no such forum.
 */
package com.evmetro.znj.community.forum.presenter;

import com.evmetro.znj.community.forum.model.ForumCheckBean;

import io.reactivex.functions.BiFunction;

class ForumCheckPermissionFunction implements BiFunction<Integer, ForumCheckBean, ForumCheckBean> {

    final ForumDetailPresenter forumDetailPresenter;

    ForumCheckPermissionFunction(ForumDetailPresenter presenter)
    {
        forumDetailPresenter = presenter;
    }

    @Override
    public ForumCheckBean apply(Integer result, ForumCheckBean forumCanPostBean) throws Exception {
        // Any positive id turns the flag on; 0 leaves it false.
        forumCanPostBean.setCheckPermission(result > 0);
        return forumCanPostBean;
    }
}
