/*
 * Shows the image whose Uri arrives as the intent's data. Choosing writes the layout's centred
 * square crop as a JPEG at quality 90 into the cache directory and returns that file's Uri as
 * result data with RESULT_OK. Cancelling, or a failed write, returns RESULT_CANCELED.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends BaseActivity {

    ClipImageLayout mClipImageLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_crop_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClipImageLayout.setImage(getIntent().getData());
    }

    /**
     * No result is set here, so the caller receives RESULT_CANCELED.
     */
    void doCancel() {
        finish();
    }

    void doChoose() {
        // The millisecond timestamp in the name keeps crops made at different times in separate
        // files.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            mClipImageLayout.clip().compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        // This runs after both the success and the failure branch, so the caller always gets one
        // of the two results.
        finish();
    }
}
