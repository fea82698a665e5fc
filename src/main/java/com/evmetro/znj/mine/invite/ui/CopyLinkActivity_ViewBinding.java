/*
 * Binds CopyLinkActivity's toolbar, QR area, user avatar, name, level label, QR image and share
 * button, and routes debounced share clicks to shareEvent. The one-argument constructor searches
 * the window's decor view and the two-argument one searches a given root; either fails on the
 * first missing or mistyped id. unbind nulls the seven fields and detaches the share listener, and
 * a second call throws.
 */
package com.evmetro.znj.mine.invite.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class CopyLinkActivity_ViewBinding implements Unbinder {
  private CopyLinkActivity target;

  private View shareBtnView;

  public CopyLinkActivity_ViewBinding(CopyLinkActivity target) {
    // Requires the activity's content view to be set, since lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CopyLinkActivity_ViewBinding(final CopyLinkActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and stop at the first failure, so later fields stay unset if an earlier
    // id is absent.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.copy_link_qr_ll, "field 'qrLayout'", LinearLayout.class);
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.invite_user_icon_iv, "field 'userHeadImg'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.invite_username_tv, "field 'userName'", TextView.class);
    target.userLevelTv = Utils.findRequiredViewAsType(source, R.id.invite_link_level_tv, "field 'userLevelTv'", AwesomeTextView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.invite_qrcode_iv, "field 'qrCodeIv'", ImageView.class);
    // The share view fills shareBtn and gets the listener, hence one untyped lookup followed by a
    // cast.
    view = Utils.findRequiredView(source, R.id.invite_share_btn, "field 'shareBtn' and method 'shareEvent'");
    target.shareBtn = Utils.castView(view, R.id.invite_share_btn, "field 'shareBtn'", AwesomeTextView.class);
    // Retained so unbind can detach the listener once the target's shareBtn is null.
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareEvent();
      }
    });
  }

  @Override
  public void unbind() {
    CopyLinkActivity target = this.target;
    // Null means bindings were already cleared, so the call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.qrLayout = null;
    target.userHeadImg = null;
    target.userName = null;
    target.userLevelTv = null;
    target.qrCodeIv = null;
    target.shareBtn = null;

    // The listener captures the activity; clearing it keeps the view from holding the activity
    // after unbind.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
