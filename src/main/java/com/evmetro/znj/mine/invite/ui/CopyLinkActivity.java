/*
 * Shows the user's name and head image and shares the invitation link. onCreate fills in the
 * profile from LoginManager.getUserInfo and fetches the link through UserService.getInviteLink.
 * The share button starts disabled and is enabled only once the link is stored in mLink, which
 * shareEvent passes to DialogUtil.showShareDialog.
 */
package com.evmetro.znj.mine.invite.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.DialogUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The user's invitation link, shared to WeChat. */
public class CopyLinkActivity extends BaseActivity {

    ToolbarActionbar toolBar;
    LinearLayout qrLayout;
    SimpleDraweeView userHeadImg;
    TextView userName;
    AwesomeTextView userLevelTv;
    ImageView qrCodeIv;
    AwesomeTextView shareBtn;

    private String mLink;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_copy_link);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.invite_link);
        // Disabled first, since shareEvent needs mLink, which is null until the link arrives.
        shareBtn.setEnabled(false);
        LoginManager.getUserInfo().subscribe(info -> {
            userName.setText(info.getNickName());
            userHeadImg.setImageURI(info.getHeadImg());
        }, Throwable::printStackTrace);
        UserRequests.data(UserService::getInviteLink, link -> {
            mLink = link;
            shareBtn.setEnabled(true);
        });
    }

    void shareEvent() {
        // The share title uses the name shown at the time of the tap, filled into
        // invite_share_title.
        DialogUtil.showShareDialog(this, mLink, getString(R.string.invite_share_title, userName.getText()),
                getString(R.string.invite_share_desc));
    }
}
