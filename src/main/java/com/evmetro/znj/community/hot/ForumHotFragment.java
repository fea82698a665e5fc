package com.evmetro.znj.community.hot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.model.ForumDetailPostItemBean;
import com.evmetro.znj.community.forum.post.PostFormFragment;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Util;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of posts: a goods item's discussions, or one tab (by type) of the forum its screen was
 * opened on. It loads once it is shown; a tap opens the post.
 */
public class ForumHotFragment extends Fragment {

    private final List<ForumDetailPostItemBean> mPosts = new ArrayList<>();
    private final Requests mRequests = new Requests(null);
    private RecyclerView mList;
    private boolean mLoaded;

    public static ForumHotFragment newInstance(String goodsId) {
        Bundle args = new Bundle();
        args.putString("intent_key_goods_id", goodsId);
        ForumHotFragment fragment = new ForumHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ForumHotFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ForumHotFragment fragment = new ForumHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
        });
        if (getUserVisibleHint()) {
            fetchData();
        }
        EventBusUtil.register(this);
        return mList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mList != null && !mLoaded) {
            fetchData();
        }
    }

    public void fetchData() {
        mLoaded = true;
        String forumId = getActivity().getIntent().getStringExtra("intent_key_forum_id");
        mRequests.request(RetrofitManager.getInstance().getApiService().getForumPosts(Constants.Url.FORUM_POSTS, forumId,
                getArguments().getString("intent_key_goods_id"), getArguments().getInt("type")), false, posts -> {
            mPosts.clear();
            mPosts.addAll(posts);
            mList.getAdapter().notifyDataSetChanged();
        });
    }

    /** A post published where this list shows: load it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventHandle(EventBean bean) {
        if (bean.getEventCode() == PostFormFragment.EVENT_POST_PUBLISHED && mLoaded) {
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        EventBusUtil.unregister(this);
        mRequests.unSubscribe();
        super.onDestroyView();
    }
}
