/*
 * Shows forum posts as two-line rows, with the subject above the author and reply count; each row
 * opens that post's detail.
 */
package com.evmetro.znj.community.forum.adapter;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

public class PostListAdapter extends TwoLineAdapter<ForumDetailPostItemBean> {

    public PostListAdapter() {
        super((post, title, line) -> {
            title.setText(post.getSubject());
            // The click listener below is set anew on every bind, so a recycled row opens the post
            // it now shows.
            line.setText(Util.getString(R.string.forum_post_item_info, post.getUserName(), post.getReplyNum()));
            ((android.view.View) title.getParent()).setOnClickListener(v -> NavigationUtil.toForumDetail(v.getContext(), post.getId()));
        });
    }
}
