/*
 * Binds PostInfoActivity's image, title and description views through ButterKnife. It also sends
 * debounced taps on the close icon to onViewFinishClick. unbind clears the four fields and the
 * listener, and it throws if called again.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class PostInfoActivity_ViewBinding implements Unbinder {

    private PostInfoActivity target;
    private View viewIvClose;

    public PostInfoActivity_ViewBinding(PostInfoActivity target) {
        // Looks up views under the window's decor view, which works only once the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public PostInfoActivity_ViewBinding(final PostInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mItemFmImage = Utils.findRequiredViewAsType(source,
                R.id.item_fm_image, "field 'mItemFmImage'", SimpleDraweeView.class);
        target.mTvInfoTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_info_title, "field 'mTvInfoTitle'", TextView.class);
        target.mTvInfoDes = Utils.findRequiredViewAsType(source,
                R.id.tv_info_des, "field 'mTvInfoDes'", TextView.class);
        // The description names both field and handler because this view serves both; it appears
        // only in the error thrown when the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewFinishClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        // Retained so unbind can detach the listener, which holds a reference to the activity.
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewFinishClick();
            }
        });
    }

    @Override
    public void unbind() {
        PostInfoActivity target = this.target;
        // The null check makes a repeated unbind throw instead of silently succeeding.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemFmImage = null;
        target.mTvInfoTitle = null;
        target.mTvInfoDes = null;
        target.mIvClose = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;


    }
}
