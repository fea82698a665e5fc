// Stand-in for the maker's com.evmetro.lib (not served): a dialog whose holder (a content view, or
// an adapter's list, then an optional footer) sits at a gravity over an overlay filling the
// window. Every view in the content and footer that has an id reports its clicks to the
// OnClickListener; list items report to the OnItemClickListener. A tap on the overlay cancels a
// cancelable dialog.
package com.evmetro.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DialogPlus {

    private static final int DEFAULT_OVERLAY = 0x80000000;

    private final Dialog mDialog;

    private DialogPlus(Builder builder) {
        Context context = builder.context;
        mDialog = new Dialog(context);
        mDialog.setCancelable(builder.cancelable);

        LinearLayout holder = new LinearLayout(context);
        holder.setOrientation(LinearLayout.VERTICAL);
        holder.setBackgroundColor(Color.WHITE);
        // A tap inside the holder is not a tap on the overlay.
        holder.setClickable(true);
        if (builder.content != null) {
            holder.addView(builder.content);
        }
        if (builder.adapter != null) {
            ListView list = new ListView(context);
            list.setAdapter(builder.adapter);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (builder.onItemClickListener != null) {
                    builder.onItemClickListener.onItemClick(this, parent.getItemAtPosition(position), view, position);
                }
            });
            holder.addView(list);
        }
        if (builder.footer != 0) {
            holder.addView(LayoutInflater.from(context).inflate(builder.footer, holder, false));
        }
        if (builder.onClickListener != null) {
            routeClicks(holder, builder.onClickListener);
        }

        FrameLayout overlay = new FrameLayout(context);
        if (builder.overlayBackground != 0) {
            overlay.setBackgroundResource(builder.overlayBackground);
        } else {
            overlay.setBackgroundColor(DEFAULT_OVERLAY);
        }
        overlay.setOnClickListener(v -> {
            if (builder.cancelable) {
                dismiss();
            }
        });
        overlay.addView(holder, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, builder.contentHeight, builder.gravity));

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(overlay);
        // The overlay is the dialog's backdrop: the window fills the screen and dims nothing itself.
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    private void routeClicks(View view, OnClickListener listener) {
        if (view instanceof AdapterView) {
            return;
        }
        if (view.getId() != View.NO_ID) {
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
        private ListAdapter adapter;
        private int footer;
        private int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private int overlayBackground;
        private boolean cancelable = true;
        private OnClickListener onClickListener;
        private OnItemClickListener onItemClickListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(View content) {
            this.content = content;
            return this;
        }

        /** The holder shows the adapter's items as a list. */
        public Builder setAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /** A layout shown below the content. */
        public Builder setFooter(int layoutId) {
            this.footer = layoutId;
            return this;
        }

        /** The holder's height: pixels, or MATCH_PARENT / WRAP_CONTENT. */
        public Builder setContentHeight(int height) {
            this.contentHeight = height;
            return this;
        }

        /** Where the holder sits, e.g. Gravity.BOTTOM. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOverlayBackgroundResource(int resId) {
            this.overlayBackground = resId;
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

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}
