/*
 * Shows the forum posts for the forum id in the host activity's intent, filtered by the type in
 * the arguments and, optionally, by a goods id. Posts load lazily: they are fetched when the view
 * is created while visible, or when the fragment first becomes visible after that. Once loaded, a
 * published-post event fetches them again. Event-bus registration and requests last only as long
 * as the view.
 */
package com.evmetro.znj.community.hot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.znj.community.forum.adapter.PostListAdapter;
import com.evmetro.znj.community.forum.post.PostFormFragment;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.RetrofitManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForumHotFragment extends Fragment {

    private final PostListAdapter mPosts = new PostListAdapter();
    private final Requests mRequests = new Requests(null);
    private RecyclerView mList;
    /**
     * Set by the first fetch. It stops setUserVisibleHint from fetching again, and only a loaded
     * list reacts to new posts.
     */
    private boolean mLoaded;

    public static ForumHotFragment newInstance(String goodsId) {
        // Goods posts use type 0; the goods id goes into the bundle that the other factory has
        // just set.
        ForumHotFragment fragment = newInstance(0);
        fragment.getArguments().putString("intent_key_goods_id", goodsId);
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
        mList.setAdapter(mPosts);
        if (getUserVisibleHint()) {
            fetchData();
        }
        EventBusUtil.register(this);
        return mList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mList is null until onCreateView, where a visible fragment loads itself, so this branch
        // covers only a fragment shown after its view exists.
        if (isVisibleToUser && mList != null && !mLoaded) {
            fetchData();
        }
    }

    public void fetchData() {
        mLoaded = true;
        // The goods id is null when the type-only factory made the fragment; each answer is handed
        // to the adapter's setItems.
        String forumId = getActivity().getIntent().getStringExtra("intent_key_forum_id");
        mRequests.request(RetrofitManager.getInstance().getApiService().getForumPosts(Constants.Url.FORUM_POSTS, forumId,
                getArguments().getString("intent_key_goods_id"), getArguments().getInt("type")), false, mPosts::setItems);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventHandle(EventBean bean) {
        if (bean.getEventCode() == PostFormFragment.EVENT_POST_PUBLISHED && mLoaded) {
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onCreateView, so a recreated view does not register
        // twice.
        EventBusUtil.unregister(this);
        mRequests.unSubscribe();
        super.onDestroyView();
    }
}
