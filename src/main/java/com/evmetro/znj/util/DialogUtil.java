package com.evmetro.znj.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

public class DialogUtil {

    /** The privacy statement, which only its agree button closes. */
    public static DialogPlus showPrivacyStatementDialog(Context context, String statement, OnClickListener listener) {
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_statement, null);
        ((TextView) content.findViewById(R.id.dialog_content)).setText(statement);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(content)
                .setCancelable(false)
                .setOnClickListener(listener)
                .create();
        dialog.show();
        return dialog;
    }

    /** The rush purchase's password; the same view is shown again each time. */
    public static DialogPlus showBuyPasswordDialog(BaseActivity activity, View content) {
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        DialogPlus dialog = DialogPlus.newDialog(activity)
                .setContentHolder(content)
                .create();
        dialog.show();
        return dialog;
    }

    /** A share choice: a WeChat chat or the WeChat timeline; either closes the dialog. */
    public static DialogPlus showShareDialog(Context context, final OnShareListener listener) {
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(LayoutInflater.from(context).inflate(R.layout.dialog_share, null))
                .setOnClickListener((d, view) -> {
                    d.dismiss();
                    if (view.getId() == R.id.share_wechat_friend) {
                        listener.shareToWeChatFriend();
                    } else if (view.getId() == R.id.share_wechat_circle) {
                        listener.shareToWeChatFriendCircle();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public interface OnShareListener {
        void shareToWeChatFriend();

        void shareToWeChatFriendCircle();
    }
}
