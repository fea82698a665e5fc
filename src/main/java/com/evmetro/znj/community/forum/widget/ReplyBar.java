/*
 * Drives a reply form: the text field, an image panel and an emoji panel with at most one of them
 * open, an anonymous toggle, and picked images with a count badge. The host passes its views in,
 * forwards the toggles and its onActivityResult, and reads text(), getImages() and isAnonymous()
 * before calling clear(). The anonymous state is held only in the icon's selected flag.
 */
package com.evmetro.znj.community.forum.widget;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.List;

public class ReplyBar {

    /**
     * pickImage sends this request code, and onActivityResult acts only on results that carry it,
     * so the host must forward its results unchanged.
     */
    static final int REQUEST_PICK_IMAGE = 1;

    private final EditText mReply;
    private final FrameLayout mImgContainer;
    private final FrameLayout mEmojiContainer;
    private final PopulateImgLayout mImages;
    private final ImageView mAnonyIcon;
    private final TextView mAnonyTv;

    public ReplyBar(EditText reply, FrameLayout imgContainer, FrameLayout emojiContainer, PopulateImgLayout images,
            BadgeView imgNum, ImageView anonyIcon, TextView anonyTv) {
        mReply = reply;
        mImgContainer = imgContainer;
        mEmojiContainer = emojiContainer;
        mImages = images;
        mAnonyIcon = anonyIcon;
        mAnonyTv = anonyTv;
        // The badge is recounted whenever the image layout reports a change.
        images.setOnChangeListener(() -> imgNum.setBadgeCount(images.getImages().size()));
        EmojiPanel.attach(emojiContainer, reply);
    }

    public void toggleImages() {
        // Tapping an open panel closes it; tapping a closed one opens it, and show then closes the
        // other panel.
        show(mImgContainer.getVisibility() == View.VISIBLE ? null : mImgContainer);
    }

    public void toggleEmoji() {
        show(mEmojiContainer.getVisibility() == View.VISIBLE ? null : mEmojiContainer);
    }

    public void closePanels() {
        show(null);
    }

    /**
     * Given null, both panels are hidden; given one panel, only that panel is visible, so the two
     * are never open together.
     */
    private void show(View panel) {
        mImgContainer.setVisibility(panel == mImgContainer ? View.VISIBLE : View.GONE);
        mEmojiContainer.setVisibility(panel == mEmojiContainer ? View.VISIBLE : View.GONE);
    }

    public void toggleAnonymous() {
        mAnonyIcon.setSelected(!mAnonyIcon.isSelected());
        mAnonyTv.setText(mAnonyIcon.isSelected() ? R.string.forum_anonymous_on : R.string.forum_anonymous_off);
    }

    public boolean isAnonymous() {
        return mAnonyIcon.isSelected();
    }

    public void pickImage(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on an image that came back OK with a URI. When addImage returns false, the
        // user is told the image limit.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null
                && !mImages.addImage(data.getData().toString())) {
            ToastUtil.showShortToast(Util.getString(R.string.forum_image_max, PopulateImgLayout.MAX_COUNT));
        }
    }

    public List<String> getImages() {
        return mImages.getImages();
    }

    /** The reply's text; null, with a word to the user, when there is none. */
    public String text() {
        String text = mReply.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showShortToast(R.string.forum_reply_empty);
            return null;
        }
        return text;
    }

    public void clear() {
        mReply.setText("");
        mImages.clear();
        closePanels();
    }
}
