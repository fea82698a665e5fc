/*
 * Binds forum replies into the two-line rows of TwoLineAdapter, showing the author name on one
 * line and the reply text on the other.
 */
package com.evmetro.znj.news;

import android.text.TextUtils;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.adapter.TwoLineAdapter;
import com.evmetro.znj.community.forum.model.ForumReplyBean;

public class CommentAdapter extends TwoLineAdapter<ForumReplyBean> {

    public static final Binder<ForumReplyBean> ROW = (comment, name, content) -> {
        // TextUtils.isEmpty treats null and "" alike, so both show the anonymous-user label.
        name.setText(TextUtils.isEmpty(comment.getUserName()) ? name.getContext().getString(R.string.forum_anonymous_user)
                : comment.getUserName());
        content.setText(comment.getContent());
    };

    public CommentAdapter() {
        super(ROW);
    }
}
