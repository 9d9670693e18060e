/*
 * Measures an audio file's duration in milliseconds by preparing a MediaPlayer on the path
 * synchronously; returns -1 when setDataSource or prepare throws IOException, and releases the
 * player in every case.
 */
package com.mirirex.cn.utils;

import android.media.MediaPlayer;

import java.io.IOException;

public class VoiceUtils {
    public static long getAudioDurationWithMediaPlayer(String audioFilePath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration = -1;

        try {
            mediaPlayer.setDataSource(audioFilePath);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return duration;
    }
}
