package com.evmetro.znj.mine.scancode;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.ToastUtil;

/**
 * The scan screen: the camera's picture with the scan frame, a light for dark places and close.
 */
public class CaptureActivity extends BaseActivity<Object> {

    SurfaceView scanPreview;
    RelativeLayout scanContainer;
    RelativeLayout scanCropView;
    ImageView scanLine;
    TextImageView lightBtn;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_capture);
    }

    /** Turns the camera's flash light on or off; the button shows which it does next. */
    void lightClick() {
        boolean on = !lightBtn.isSelected();
        CameraManager cameras = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = cameras.getCameraIdList();
            if (ids.length == 0) {
                ToastUtil.showShortToast(R.string.capture_no_light);
                return;
            }
            cameras.setTorchMode(ids[0], on);
        } catch (CameraAccessException e) {
            ToastUtil.showShortToast(R.string.capture_no_light);
            return;
        }
        lightBtn.setSelected(on);
        lightBtn.setText(on ? R.string.capture_light_off : R.string.capture_light_on);
    }

    void closeClick() {
        finish();
    }
}
