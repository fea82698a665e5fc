/*
 * Base for the page tabs. It inflates the subclass's layout, puts a post list adapter in
 * my_page_list, and loads the posts or replies of the uid stored in its arguments. kind turns the
 * choice into the server's number, and the two header TextViews are marked selected to show which
 * list is current.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.adapter.PostListAdapter;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;

public abstract class MyPageTabFragment extends Fragment {

    TextView mPost;
    TextView mReply;

    private final Requests mRequests = new Requests(null);
    private final PostListAdapter mPosts = new PostListAdapter();
    private Unbinder mUnbinder;

    /**
     * show reads the uid from these arguments, so tabs must be built through this method.
     */
    static Fragment newInstance(MyPageTabFragment fragment, int uid) {
        Bundle args = new Bundle();
        args.putInt(MyPageActivity.INTENT_KEY_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    protected abstract int layout();

    /** The server's kind for the posts (false) or replies (true) of this tab. */
    protected abstract int kind(boolean replies);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        RecyclerView list = view.findViewById(R.id.my_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mPosts);
        // Each tab opens on its posts list.
        show(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        mRequests.unSubscribe();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Every call fetches again and hands the answer to the adapter's setItems.
     */
    void show(boolean replies) {
        mPost.setSelected(!replies);
        mReply.setSelected(replies);
        mRequests.request(RetrofitManager.getInstance().getUserService().getUserPosts(Constants.Url.USER_POSTS,
                getArguments().getInt(MyPageActivity.INTENT_KEY_UID), kind(replies)), false, mPosts::setItems);
    }
}
