// Stand-in for the maker's com.evmetro.lib (not served): a dialog built from a content view;
// every clickable view in it that has an id reports its clicks to the OnClickListener.
package com.evmetro.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DialogPlus {

    private final Dialog mDialog;

    private DialogPlus(Builder builder) {
        mDialog = new Dialog(builder.context);
        mDialog.setContentView(builder.content);
        mDialog.setCancelable(builder.cancelable);
        if (builder.onClickListener != null) {
            routeClicks(builder.content, builder.onClickListener);
        }
    }

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    private void routeClicks(View view, OnClickListener listener) {
        if (view.getId() != View.NO_ID && view.isClickable()) {
            view.setOnClickListener(v -> listener.onClick(this, v));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                routeClicks(group.getChildAt(i), listener);
            }
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private View content;
        private boolean cancelable = true;
        private OnClickListener onClickListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(View content) {
            this.content = content;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}
