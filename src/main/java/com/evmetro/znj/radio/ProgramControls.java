/*
 * Drives the player controls shared by the radio screens: it loads a programme, fills the cover,
 * author, times, seek bar, play and collect views, then hands the programme to the screen's
 * callback. previous and next load relative to the current programme, togglePlay goes through the
 * static RadioPlayer, and collect toggles the server-side collection. Every public method other
 * than load and getProgram needs a programme already shown, since each reads mProgram.
 */
package com.evmetro.znj.radio;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.community.forum.presenter.Requests;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.Locale;

public class ProgramControls {

    /** A programme collection's type at the server. */
    static final int COLLECT_TYPE_PROGRAM = 8;

    private final Requests mRequests;
    private final SimpleDraweeView mImage;
    private final TextView mAuthor;
    private final TextView mTimeStart;
    private final TextView mTimeEnd;
    private final SeekBar mProgress;
    private final ImageView mPlay;
    private final TextView mCollected;
    /**
     * Called at the end of every show, so the owning screen can fill its own views and load data
     * tied to the programme.
     */
    private final Consumer<RadioProgram> mOnShown;
    private final ApiService mApi = RetrofitManager.getInstance().getApiService();
    /**
     * Null until the first load completes; each later load replaces it.
     */
    private RadioProgram mProgram;

    public ProgramControls(Requests requests, SimpleDraweeView image, TextView author, TextView timeStart, TextView timeEnd,
            SeekBar progress, ImageView play, TextView collected, Consumer<RadioProgram> onShown) {
        mRequests = requests;
        mImage = image;
        mAuthor = author;
        mTimeStart = timeStart;
        mTimeEnd = timeEnd;
        mProgress = progress;
        mPlay = play;
        mCollected = collected;
        mOnShown = onShown;
    }

    public RadioProgram getProgram() {
        return mProgram;
    }

    /** The programme step places after id (0: id itself); id 0 with step 0 is the one on air. */
    public void load(int id, int step) {
        // Id 0 selects the live URL, any other id the programme URL; the step goes along
        // unchanged.
        mRequests.request(mApi.getRadioProgram(id == 0 ? Constants.Url.RADIO_LIVE : Constants.Url.RADIO_PROGRAM, id, step),
                false, this::show);
    }

    private void show(RadioProgram program) throws Exception {
        mProgram = program;
        mImage.setImageURI(program.getImage());
        mAuthor.setText(program.getAuthor());
        mTimeStart.setText(time(0));
        mTimeEnd.setText(time(program.getDuration()));
        // The seek bar counts in seconds, matching duration, and restarts at zero for each
        // programme.
        mProgress.setMax(program.getDuration());
        mProgress.setProgress(0);
        // The play button shows playing only when the player is already playing this programme's
        // audio.
        mPlay.setSelected(RadioPlayer.isPlaying(program.getAudioUrl()));
        showCollected();
        mOnShown.accept(program);
    }

    private static String time(int seconds) {
        // Minutes and seconds, each padded to two digits: 125 seconds gives "02:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void showCollected() {
        mCollected.setText(TextUtils.isEmpty(mProgram.getCollectId()) ? R.string.radio_collect : R.string.radio_collected);
    }

    public void previous() {
        load(mProgram.getId(), -1);
    }

    public void next() {
        load(mProgram.getId(), 1);
    }

    public void togglePlay() {
        try {
            if (mPlay.isSelected()) {
                RadioPlayer.pause();
            } else {
                RadioPlayer.play(mProgram.getAudioUrl());
            }
            // Reached only when pause or play did not throw, so a failed start leaves the button
            // state as it was.
            mPlay.setSelected(!mPlay.isSelected());
        } catch (IOException | IllegalArgumentException e) {
            ToastUtil.showShortToast(R.string.radio_play_failed);
        }
    }

    public void collect() {
        NavigationUtil.gotoLogin(() -> {
            // A non-empty collect id means collected: the request then sends that id with flag 1,
            // otherwise the programme id with flag 0.
            boolean collected = !TextUtils.isEmpty(mProgram.getCollectId());
            mRequests.request(mApi.sendCollect(Constants.Url.COLLECT, collected ? mProgram.getCollectId() : String.valueOf(mProgram.getId()),
                    COLLECT_TYPE_PROGRAM, collected ? 1 : 0), true, id -> {
                // The returned id replaces the stored one; an empty id marks the programme
                // uncollected and picks the cancel toast.
                mProgram.setCollectId(id);
                ToastUtil.showShortToast(id.isEmpty() ? R.string.toast_collect_cancel : R.string.toast_collect_success);
                showCollected();
            });
        });
    }
}
