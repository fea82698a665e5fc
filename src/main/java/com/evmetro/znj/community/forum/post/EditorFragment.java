/*
 * Rich-text post form used for type 3. The title and body are typed in a web-based editor, and
 * emoji, picked images and a product link are inserted into it as HTML. Picked image URIs are also
 * kept in mImages, which send passes along with the editor's title and HTML body. No topic colour
 * is offered, so the colour is sent empty.
 */
package com.evmetro.znj.community.forum.post;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.EmojiPanel;
import com.evmetro.znj.util.Util;

import org.wordpress.android.editor.EditorWebViewAbstract;

import java.util.ArrayList;
import java.util.List;

public class EditorFragment extends PostFormFragment {

    EditorWebViewAbstract mWebView;
    LinearLayout mFormatButotnContainer;
    FrameLayout mEmojiContainer;
    TextView mForumName;
    TextImageView mAnonymousCheckBox;
    TextImageView mPlacedTopCheckBox;

    private Unbinder mUnbinder;
    /**
     * Every picked URI in pick order; sendPost joins them into the images parameter.
     */
    private final List<String> mImages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor, parent, false);
        mUnbinder = ButterKnife.bind(this, view);
        mForumName.setText(arg("key_forum_name"));
        EmojiPanel.attach(mEmojiContainer, emoji -> mWebView.insertHtml(emoji));
        checkPermission();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    protected void onManager(boolean isManager) {
        mPlacedTopCheckBox.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }

    void onAnonymousClick() {
        mAnonymousCheckBox.setSelected(!mAnonymousCheckBox.isSelected());
    }

    void onPlacedTopClick() {
        mPlacedTopCheckBox.setSelected(!mPlacedTopCheckBox.isSelected());
    }

    void onMediaClick() {
        pickImage();
    }

    @Override
    protected void onImagePicked(String uri) {
        mImages.add(uri);
        // htmlEncode keeps a quote or ampersand in the URI inside the src attribute.
        mWebView.insertHtml("<img src=\"" + TextUtils.htmlEncode(uri) + "\">");
    }

    void onEmojiClick() {
        mEmojiContainer.setVisibility(mEmojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onGoodsClick() {
        // The link points to the product page for the goods id in the arguments. For example, an
        // id of 42 gives an href ending in goods/detail?id=42, with the encoded product name as
        // its text.
        mWebView.insertHtml("<a href=\"" + Util.getString(R.string.server_base_url) + "goods/detail?id="
                + arg("intent_key_goods_id") + "\">" + TextUtils.htmlEncode(arg("intent_key_goods_name")) + "</a>");
    }

    void onKeyBoardClick() {
        mEmojiContainer.setVisibility(View.GONE);
        // Focus is requested first because the input method shows its keyboard only for the view
        // it is serving, which is the focused one.
        mWebView.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mWebView, 0);
    }

    @Override
    public void send() {
        sendPost(mWebView.getTitleText().trim(), mWebView.getContentHtml(), mAnonymousCheckBox.isSelected(),
                mPlacedTopCheckBox.isSelected(), "", mImages);
    }
}
