/*
 * Butter Knife binder for CaptureActivity that assigns the scan preview surface, its container,
 * the crop frame, the scan-line image and the light button to the activity's fields. Two debounced
 * click handlers are wired: the light button calls lightClick() and the close view calls
 * closeClick(). unbind() nulls the fields, detaches both listeners and throws if it is called
 * again.
 */
package com.evmetro.znj.mine.scancode;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public final class CaptureActivity_ViewBinding implements Unbinder {
    private CaptureActivity target;

    /**
     * Both clickable views are kept so their listeners can be removed in unbind().
     */
    private View lightBtnView;
    private View scanCloseTvView;

    public CaptureActivity_ViewBinding(CaptureActivity target) {
        // Uses the decor view as the search root, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
        this.target = target;

        View view;
        target.scanPreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'scanPreview'", SurfaceView.class);
        target.scanContainer = Utils.findRequiredViewAsType(source, R.id.capture_container, "field 'scanContainer'", RelativeLayout.class);
        target.scanCropView = Utils.findRequiredViewAsType(source, R.id.capture_crop_view, "field 'scanCropView'", RelativeLayout.class);
        target.scanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'scanLine'", ImageView.class);
        // The light button is bound both as a TextImageView field and as the trigger for
        // lightClick().
        view = Utils.findRequiredView(source, R.id.light_btn_iv, "field 'lightBtn' and method 'lightClick'");
        target.lightBtn = Utils.castView(view, R.id.light_btn_iv, "field 'lightBtn'", TextImageView.class);
        lightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lightClick();
            }
        });
        // The close view has no field on the activity and is bound only for its click. It is still
        // held in scanCloseTvView so unbind() can clear its listener.
        view = Utils.findRequiredView(source, R.id.scan_close_tv, "method 'closeClick'");
        scanCloseTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeClick();
            }
        });
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        // A second unbind() call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The close view has no target field, so only five fields are nulled here.
        target.scanPreview = null;
        target.scanContainer = null;
        target.scanCropView = null;
        target.scanLine = null;
        target.lightBtn = null;

        // Removing both listeners drops the anonymous classes' hold on the activity.
        lightBtnView.setOnClickListener(null);
        lightBtnView = null;
        scanCloseTvView.setOnClickListener(null);
        scanCloseTvView = null;
    }
}
