package com.evmetro.znj.community.forum.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

import java.util.ArrayList;
import java.util.List;

/** Posts as rows of subject, author and replies; a tap opens the post. */
public class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ForumDetailPostItemBean> mPosts = new ArrayList<>();

    public void setPosts(List<ForumDetailPostItemBean> posts) {
        mPosts.clear();
        mPosts.addAll(posts);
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
        final ForumDetailPostItemBean post = mPosts.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(post.getSubject());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                Util.getString(R.string.forum_post_item_info, post.getUserName(), post.getReplyNum()));
        holder.itemView.setOnClickListener(v -> NavigationUtil.toForumDetail(v.getContext(), post.getId()));
    }

    @Override
    public int getItemCount() {
        return mPosts.size();
    }
}
