/*
 * Base for both post forms. It asks the presenter whether the user manages the forum and lets the
 * subclass show its manager options. It runs the image picker and hands picked URIs to the
 * subclass, then validates and sends the post. On success it announces the new post on the event
 * bus and closes the activity with RESULT_OK.
 */
package com.evmetro.znj.community.forum.post;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.PostNewForumActivity;
import com.evmetro.znj.community.forum.model.ForumCheckBean;
import com.evmetro.znj.community.forum.presenter.ForumDetailPresenter;
import com.evmetro.znj.community.forum.presenter.contract.ForumDetailContract;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PostFormFragment extends Fragment implements ForumDetailContract.View, PostNewForumActivity.PostForm {

    /** Posted on the bus after a post is published, so the forum's pages reload. */
    public static final int EVENT_POST_PUBLISHED = 1112;
    static final int REQUEST_PICK_IMAGE = 1;

    /**
     * Built with post id 0, meaning a new post; it calls back into this fragment through the
     * ForumDetailContract.View methods overridden here.
     */
    protected final ForumDetailPresenter mPresenter = new ForumDetailPresenter(this, 0);

    @Override
    public void setPresenter(ForumDetailContract.Presenter presenter) {
    }

    protected String arg(String key) {
        // Null when the fragment has no arguments or the key is absent.
        return getArguments() == null ? null : getArguments().getString(key);
    }

    protected void checkPermission() {
        mPresenter.checkPostPermission(arg("forum_post_id"));
    }

    @Override
    public void showPostPermission(ForumCheckBean bean) {
        onManager(bean.isCheckPermission());
    }

    protected abstract void onManager(boolean isManager);

    protected void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
    }

    protected abstract void onImagePicked(String uri);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request that returns a URI is passed on; a cancelled or
        // empty result is dropped.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            onImagePicked(data.getData().toString());
        }
    }

    protected void sendPost(String subject, String content, boolean anonymous, boolean top, String color, List<String> images) {
        // The subject is checked before the content, so when both are empty only the subject toast
        // shows, and no request is made.
        if (TextUtils.isEmpty(subject)) {
            ToastUtil.showShortToast(R.string.forum_post_subject_empty);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(R.string.forum_post_content_empty);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Bundle.getInt gives 0 if the type is missing.
        params.put("type", String.valueOf(getArguments().getInt("intent_key_post_forum_type")));
        params.put("subject", subject);
        params.put("content", content);
        params.put("anonymous", anonymous ? "1" : "0");
        params.put("top", top ? "1" : "0");
        params.put("color", color);
        // Example: images [a, b] give "a,b" and an empty list gives an empty string; anonymous
        // true and top false give "1" and "0".
        params.put("images", TextUtils.join(",", images));
        // forumId and goodsId are sent only when the arguments hold them.
        if (arg("forum_post_id") != null) {
            params.put("forumId", arg("forum_post_id"));
        }
        if (arg("intent_key_goods_id") != null) {
            params.put("goodsId", arg("intent_key_goods_id"));
        }
        mPresenter.sendPost(params);
    }

    @Override
    public void postSuccess(int postId) {
        ToastUtil.showShortToast(R.string.forum_post_success);
        EventBusUtil.postEvent(new EventBean<>(EVENT_POST_PUBLISHED, postId));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
