package com.evmetro.znj.news;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.model.ForumReplyBean;

import java.util.ArrayList;
import java.util.List;

/** Comments as rows of who wrote them (anonymous ones unnamed) and what. */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ForumReplyBean> mComments = new ArrayList<>();

    public void setComments(List<ForumReplyBean> comments) {
        mComments.clear();
        mComments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ForumReplyBean comment = mComments.get(position);
        TextView name = holder.itemView.findViewById(android.R.id.text1);
        name.setText(TextUtils.isEmpty(comment.getUserName()) ? name.getContext().getString(R.string.forum_anonymous_user)
                : comment.getUserName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(comment.getContent());
    }

    @Override
    public int getItemCount() {
        return mComments.size();
    }
}
