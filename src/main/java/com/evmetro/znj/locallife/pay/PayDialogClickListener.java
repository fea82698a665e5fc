/*
 * Handles pay-dialog button clicks: each click dismisses the dialog and opens local life, and the
 * regoods_populate_layout button also opens the order list at index 0.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;

/**
 * 支付弹框按钮点击监听
 */
class PayDialogClickListener implements OnClickListener {
    final PayActivity activity;

    PayDialogClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        dialog.dismiss();
        NavigationUtil.toLocalLife(activity);
        if (view.getId() == R.id.regoods_populate_layout) {
            NavigationUtil.toOrderList(activity, 0);
        }
    }
}
