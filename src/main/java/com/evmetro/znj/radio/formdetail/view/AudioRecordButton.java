/*
 * Pressing the button asks for the microphone permission through Acp, and onGranted starts an AMR
 * narrow-band recording into a new cache file, but only if the button is still pressed. Releasing
 * or cancelling the touch calls finish, which stops and releases the recorder and then either
 * hands the file and its whole seconds to the listener or deletes it. onDenied also serves as the
 * failure path: it releases any recorder that was half set up and shows the failure toast. A
 * non-null mRecorder marks a recording in progress, and mStart holds its start time.
 */
package com.evmetro.znj.radio.formdetail.view;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Records into the cache while held; on release hands a recording of a second or more to the listener. */
public class AudioRecordButton extends AppCompatButton implements AcpListener {

    public interface OnRecordedListener {
        void onRecorded(int seconds, File file);
    }

    private OnRecordedListener mListener;
    /**
     * Set in onGranted and cleared by finish or onDenied; finish returns at once while it is null,
     * so a release without a started recording does nothing.
     */
    private MediaRecorder mRecorder;
    private File mFile;
    /**
     * Taken from uptimeMillis, so a change to the wall clock during a recording cannot distort the
     * length.
     */
    private long mStart;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordedListener(OnRecordedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The masked action drops the pointer index, so these comparisons still hold during
        // multi-touch gestures.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            setPressed(true);
            // The answer arrives later through onGranted or onDenied, possibly after the finger is
            // lifted; returning true below keeps the rest of the gesture coming to this view.
            Acp.getInstance(getContext()).request(new AcpOptions.Builder().setPermissions(Manifest.permission.RECORD_AUDIO).build(), this);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            // Only ACTION_UP delivers the recording; on ACTION_CANCEL send is false, so the file
            // is discarded without a toast.
            finish(action == MotionEvent.ACTION_UP);
        }
        return true;
    }

    /** Starts recording, unless the press ended while the user was asked for the microphone. */
    @Override
    public void onGranted() {
        if (!isPressed()) {
            return;
        }
        // The millisecond timestamp in the name gives each recording its own file in the cache
        // directory.
        mFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and file,
            // then prepare before start; a failure at any step throws and lands in the catch.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getPath());
            mRecorder.prepare();
            mRecorder.start();
            mStart = SystemClock.uptimeMillis();
        } catch (IOException | RuntimeException e) {
            // Passing null reuses the denial path to release the recorder and show the failure
            // toast.
            onDenied(null);
        }
    }

    @Override
    public void onDenied(List<String> permissions) {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        ToastUtil.showShortToast(R.string.radio_record_failed);
    }

    private void finish(boolean send) {
        if (mRecorder == null) {
            return;
        }
        // The division truncates to whole seconds: a 1999 ms press gives 1, and a 999 ms press
        // gives 0.
        int seconds = (int) ((SystemClock.uptimeMillis() - mStart) / 1000);
        try {
            // stop is skipped under one second, because MediaRecorder.stop throws when too little
            // has been recorded; any throw here is treated as a zero-length recording.
            if (seconds > 0) {
                mRecorder.stop();
            }
        } catch (RuntimeException e) {
            seconds = 0;
        }
        mRecorder.release();
        mRecorder = null;
        // Only a delivered file is left for the listener; every other outcome deletes it, and only
        // a release (not a cancel) shows the too-short toast.
        if (send && seconds > 0 && mListener != null) {
            mListener.onRecorded(seconds, mFile);
            return;
        }
        mFile.delete();
        if (send) {
            ToastUtil.showShortToast(R.string.radio_record_short);
        }
    }
}
