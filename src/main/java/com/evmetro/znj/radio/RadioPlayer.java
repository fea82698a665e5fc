/*
 * Keeps one process-wide MediaPlayer together with the URL it plays, so every radio screen shares
 * a single playback.
 */
package com.evmetro.znj.radio;

import android.media.MediaPlayer;

import java.io.IOException;

public class RadioPlayer {

    private static MediaPlayer sPlayer;
    private static String sUrl;

    public static void play(String url) throws IOException {
        // Same URL with a live player resumes it instead of loading again.
        if (sPlayer != null && url.equals(sUrl)) {
            sPlayer.start();
            return;
        }
        stop();
        sUrl = url;
        sPlayer = new MediaPlayer();
        try {
            sPlayer.setDataSource(url);
        } catch (IOException | IllegalArgumentException e) {
            stop();
            throw e;
        }
        sPlayer.setOnPreparedListener(MediaPlayer::start);
        // Playback starts from the prepared callback, as prepareAsync returns before the stream is
        // ready.
        sPlayer.prepareAsync();
    }

    public static void pause() {
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
        }
    }

    public static void stop() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
            sUrl = null;
        }
    }

    public static boolean isPlaying(String url) {
        return sPlayer != null && url.equals(sUrl) && sPlayer.isPlaying();
    }
}
