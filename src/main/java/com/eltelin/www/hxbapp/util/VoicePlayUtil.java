/*
 * Keeps at most one MediaPlayer in a static field. Each play stops and releases the previous
 * player first, then creates a new one from a raw resource or a URI and starts it.
 */
package com.eltelin.www.hxbapp.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one sound at a time; a new play stops the last one.
 */
public class VoicePlayUtil {

    private static MediaPlayer sPlayer;

    public static void play(Context context, int resId, boolean loop) {
        stop();
        // MediaPlayer.create returns null when it can't prepare the source; start then holds no
        // player and plays nothing.
        start(MediaPlayer.create(context, resId), loop);
    }

    public static void play(Context context, Uri uri, boolean loop) {
        stop();
        start(MediaPlayer.create(context, uri), loop);
    }

    private static void start(MediaPlayer player, boolean loop) {
        sPlayer = player;
        if (sPlayer != null) {
            sPlayer.setLooping(loop);
            sPlayer.start();
        }
    }

    public static void stop() {
        if (sPlayer != null) {
            sPlayer.stop();
            // release frees the player's native resources; setting the field to null lets stop be
            // called again without effect.
            sPlayer.release();
            sPlayer = null;
        }
    }
}
