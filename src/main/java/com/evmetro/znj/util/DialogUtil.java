package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.lib.dialog.OnItemClickListener;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

import java.util.List;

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

    /** Asks to confirm an action; onConfirm runs on confirm only. */
    public static void showConfirmDialog(Context context, String msg, String confirm, Runnable onConfirm) {
        showConfirmDialog(context, msg, confirm, true, onConfirm, null);
    }

    /** As above; without cancel the dialog only goes by confirm, and onCancel (if any) runs on cancel. */
    public static void showConfirmDialog(Context context, String msg, String confirm, boolean cancel, Runnable onConfirm, Runnable onCancel) {
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        ((TextView) content.findViewById(R.id.dialog_content)).setText(msg);
        ((TextView) content.findViewById(R.id.dialog_confirm_btn)).setText(confirm);
        content.findViewById(R.id.dialog_cancel_btn).setVisibility(cancel ? View.VISIBLE : View.GONE);
        DialogPlus.newDialog(context)
                .setContentHolder(content)
                .setCancelable(cancel)
                .setOnClickListener((dialog, view) -> {
                    if (view.getId() == R.id.dialog_confirm_btn) {
                        dialog.dismiss();
                        onConfirm.run();
                    } else if (view.getId() == R.id.dialog_cancel_btn) {
                        dialog.dismiss();
                        if (onCancel != null) {
                            onCancel.run();
                        }
                    }
                })
                .create()
                .show();
    }

    /** A list at the bottom of the screen to pick one from; picking closes it. */
    public static void showListDialog(Context context, List<String> items, OnItemClickListener listener) {
        DialogPlus.newDialog(context)
                .setAdapter(new ArrayAdapter<>(context, R.layout.layout_tell_item, R.id.item_tv, items))
                .setGravity(Gravity.BOTTOM)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    dialog.dismiss();
                    listener.onItemClick(dialog, item, view, position);
                })
                .create()
                .show();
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

    /** Shares a web page to a WeChat friend or the timeline, as the user picks. */
    public static DialogPlus showShareDialog(Context context, String url, String title, String description) {
        return showShareDialog(context, new OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                ShareUtil.getInstance().shareToWeChatSession(url, title, description, null);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                ShareUtil.getInstance().shareToWeChatTimeline(url, title, description, null);
            }
        });
    }

    /** How recharging works, from the recharge screen's help icon. */
    public static void showRechargeTipsDialog(Activity activity) {
        TextView tips = new TextView(activity);
        tips.setText(R.string.recharge_tips);
        DialogPlus.newDialog(activity).setContentHolder(tips).create().show();
    }

    /** Goods to send need an address: set one (request 1 of the screen) or cancel. */
    public static void showSetAddressDialog(Activity activity) {
        showConfirmDialog(activity, activity.getString(R.string.pay_set_address_tips), activity.getString(R.string.pay_confirm),
                () -> NavigationUtil.toSelectAddress(activity, 1));
    }
}
