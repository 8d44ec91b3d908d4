/*
 * Plays the device's default ringtone on a loop and stops it again. startRing builds one
 * MediaPlayer and keeps it only after it has started playing. stopMusic stops and releases that
 * player, so a later startRing can ring again.
 */
package com.lordalia.chatproject.call.tools;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.lordalia.chatproject.util.LogUtil;

/**
 * 通话铃声：来电和等待接听时循环播放系统铃声，接通或挂断时停止。
 */
public class CallingBellFeature {
    private final Context context;
    private MediaPlayer mediaPlayer;

    public CallingBellFeature(Context context) {
        // Keeps the application context, so the player holds no reference to the screen that
        // created it.
        this.context = context.getApplicationContext();
    }

    public void startRing() {
        // If it is already ringing, another call neither restarts the sound nor adds a second
        // player.
        if (mediaPlayer != null) {
            return;
        }
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            player.setDataSource(context, uri);
            player.setLooping(true);
            player.prepare();
            player.start();
            // Stored only after start succeeded, so a failed attempt leaves mediaPlayer null and
            // the next call tries again.
            mediaPlayer = player;
        } catch (Exception e) {
            // A device without a ringtone (or without audio) just stays silent.
            LogUtil.e("CallingBellFeature", "no ringtone: " + e);
            player.release();
        }
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
