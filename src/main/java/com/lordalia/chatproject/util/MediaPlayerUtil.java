/*
 * Keeps a single MediaPlayer in a shared singleton. Starting a clip releases the previous player
 * first. Playback begins when async preparation ends, and completion, error and release all clear
 * the field.
 */
package com.lordalia.chatproject.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice clip at a time from a URL or file path.
 */
public class MediaPlayerUtil {

    private static final MediaPlayerUtil instance = new MediaPlayerUtil();
    /**
     * The player for the current clip, or null when nothing is loaded.
     */
    private MediaPlayer mediaPlayer;

    public interface OnMediaPlayListener {
        void onStart();

        void onComplete();
    }

    public static MediaPlayerUtil getInstance() {
        return instance;
    }

    /**
     * IOException from setDataSource reaches the caller here, and the half-built player stays in
     * the field until the next release.
     */
    public void playVoice(String url) throws IOException {
        start(url, null);
    }

    /**
     * Errors end the playback like a completion (onComplete), so the caller's UI is reset.
     */
    public void playVoice(String url, OnMediaPlayListener listener) {
        try {
            start(url, listener);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseMediaPlayer();
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    private void start(String url, OnMediaPlayListener listener) throws IOException {
        releaseMediaPlayer();
        MediaPlayer player = new MediaPlayer();
        // Stored before setDataSource, so the catch path in playVoice can release it if the data
        // source fails.
        mediaPlayer = player;
        player.setDataSource(url);
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (listener != null) {
                listener.onStart();
            }
        });
        player.setOnCompletionListener(mp -> {
            // Releases only if mp is still the current player, so a late callback never frees a
            // newer clip.
            if (mediaPlayer == mp) {
                releaseMediaPlayer();
            }
            if (listener != null) {
                listener.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mediaPlayer == mp) {
                releaseMediaPlayer();
            }
            if (listener != null) {
                listener.onComplete();
            }
            // Returning true marks the error handled, so MediaPlayer does not also fire the
            // completion listener and onComplete runs once.
            return true;
        });
        // Returns at once; mp.start in the prepared listener begins playback.
        player.prepareAsync();
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                // stop can throw IllegalStateException when the player is not yet prepared;
                // release still runs after it.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
