/*
 * Plays raw sound resources with MediaPlayer in three ownership styles. playSoundShort makes a
 * one-off player that releases itself on completion. playSoundLoops returns a looping player that
 * the caller must release. The playSoundLoop overloads keep one looping player in the static
 * mMediaPlayer and release any previous one first; stop releases that shared player. Only the
 * shared field persists between calls.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.rennevan.gogoal.base.ResourceUtils;

public class SoundUtils {

    /**
     * The single shared looping player; null when nothing is looping or after stop.
     */
    private static MediaPlayer mMediaPlayer;

    public static void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public static void playSoundShort(Context c, int route) {
        if (c == null)
            return;

        try {
            // MediaPlayer.create returns null when the resource cannot be prepared; the
            // NullPointerException that follows is caught below, so the sound is just skipped.
            final MediaPlayer player = MediaPlayer.create(c, route);

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (player != null) {
                        player.release();
                    }
                }
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static MediaPlayer playSoundLoops(Context c, int route) {
        if (c == null)
            return null;

        MediaPlayer player = MediaPlayer.create(c, route);
        if (player == null)
            return null;
        player.setLooping(true);
        player.start();
        // Ownership passes to the caller, which must stop and release this player; stop() does not
        // touch it.
        return player;
    }


    public static void playSoundLoop(Context c, int route) {
        try {
            if (mMediaPlayer != null) {
                // The old player is released before the context check, so a null context still
                // silences the current loop.
                stop();
            }

            if (c == null)
                return;

            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The data source is set by hand from an asset descriptor instead of through
            // MediaPlayer.create, so prepare() must run synchronously before start(); without it,
            // start would throw IllegalStateException.
            AssetFileDescriptor afd = ResourceUtils.hcRaw(route);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(),
                    afd.getLength());
            afd.close();

            mMediaPlayer.setLooping(true);
            float volume = 0.5f;
            mMediaPlayer.setVolume(volume, volume);

            mMediaPlayer.prepare();

            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void playSoundLoop(Context c, int route, float volume) {
        if (mMediaPlayer != null) {
            stop();
        }

        if (c == null)
            return;

        mMediaPlayer = MediaPlayer.create(c, route);
        if (mMediaPlayer == null)
            return;
        mMediaPlayer.setLooping(true);

        mMediaPlayer.start();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The volume applies to both the left and right channels; MediaPlayer expects values from
        // 0.0 to 1.0.
        mMediaPlayer.setVolume(volume, volume);
    }

}
