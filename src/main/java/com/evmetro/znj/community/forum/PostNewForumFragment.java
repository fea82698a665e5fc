/*
 * Plain-text post form with topic and content fields, an emoji panel, an image strip with a count
 * badge, and anonymous, top and topic-colour options. mFocused says which field emoji go into: it
 * starts on content, and the topic and content handlers switch it and hide the panel. send reads
 * every control and hands the values to sendPost in PostFormFragment.
 */
package com.evmetro.znj.community.forum;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.post.PostFormFragment;
import com.evmetro.znj.community.forum.widget.EmojiPanel;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class PostNewForumFragment extends PostFormFragment {

    /** Title colours a manager may choose, by name; the first is the plain one. */
    static final String[] COLORS = {"", "#E52F17", "#0099FF"};

    TextInputEditText editTextTopic;
    TextInputEditText editTextContent;
    TextView tvForumName;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    RelativeLayout relKeybroad;
    FrameLayout container;
    ImageView anonymous;
    BadgeView imgNum;
    TextImageView topicColorItem;
    LinearLayout topColorContainer;
    ImageView topSelect;

    private Unbinder mUnbinder;
    private EditText mFocused;
    /**
     * Hex value from COLORS that is sent as the topic colour; it stays empty unless a colour is
     * picked.
     */
    private String mColor = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_new_forum, parent, false);
        mUnbinder = ButterKnife.bind(this, view);
        mFocused = editTextContent;
        tvForumName.setText(arg("key_forum_name"));
        // Keeps the badge equal to the layout's image count after each change the layout reports.
        populateImgLayout.setOnChangeListener(() -> imgNum.setBadgeCount(populateImgLayout.getImages().size()));
        // Inserts at the cursor of whichever field mFocused names. getSelectionStart is -1 when
        // the field has no cursor, so Math.max turns that into 0 and the emoji goes to the front
        // instead of failing.
        EmojiPanel.attach(container, emoji -> mFocused.getText().insert(Math.max(0, mFocused.getSelectionStart()), emoji));
        checkPermission();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, so PostFormFragment calls the presenter's unSubscribe before the bound
        // views are released.
        mUnbinder.unbind();
    }

    @Override
    protected void onManager(boolean isManager) {
        topicColorItem.setVisibility(isManager ? View.VISIBLE : View.GONE);
        topColorContainer.setVisibility(isManager ? View.VISIBLE : View.GONE);
    }

    void showTopicClick() {
        mFocused = editTextTopic;
        container.setVisibility(View.GONE);
    }

    void showContetClick() {
        mFocused = editTextContent;
        container.setVisibility(View.GONE);
    }

    void showAnonymous() {
        anonymous.setSelected(!anonymous.isSelected());
    }

    void showColorDialog() {
        new AlertDialog.Builder(getContext())
                .setItems(R.array.forum_topic_colors, (dialog, which) -> {
                    // which indexes COLORS, so forum_topic_colors must list its entries in the
                    // same order and have no more of them than COLORS. Item 0 gives the empty
                    // string, which maps to black because parseColor cannot read it.
                    mColor = COLORS[which];
                    int color = mColor.isEmpty() ? Color.BLACK : Color.parseColor(mColor);
                    topicColorItem.setTextColor(color);
                    editTextTopic.setTextColor(color);
                })
                .show();
    }

    void showTopSelect() {
        topSelect.setSelected(!topSelect.isSelected());
    }

    void showEmjo() {
        container.setVisibility(container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void showImg() {
        // The strip is shown before the picker opens, so a picked image appears as soon as
        // onImagePicked adds it.
        imgContainer.setVisibility(View.VISIBLE);
        pickImage();
    }

    @Override
    protected void onImagePicked(String uri) {
        populateImgLayout.addImage(uri);
    }

    @Override
    public void send() {
        sendPost(editTextTopic.getText().toString().trim(), editTextContent.getText().toString().trim(),
                anonymous.isSelected(), topSelect.isSelected(), mColor, populateImgLayout.getImages());
    }
}
