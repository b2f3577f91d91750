package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * Replaces GSYVideoPlayer's GSYVideoManager: one player plays at a time; pause, resume and
 * release act on it, and the back key takes a player out of window full screen.
 */
public final class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);
    private static WeakReference<StandardGSYVideoPlayer> fullscreen = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by a player that starts: the one that played before is released. */
    public static void playing(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer before = current.get();
        if (before != null && before != player) before.release();
        current = new WeakReference<>(player);
    }

    /** Called by a player entering (player) or leaving (null) window full screen. */
    public static void fullscreen(StandardGSYVideoPlayer player) {
        fullscreen = new WeakReference<>(player);
    }

    /** True when a player of this activity was in window full screen and has left it. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreen.get();
        return player != null && player.activity() == context && player.quitWindowFullscreen();
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = current.get();
        if (player != null) player.onVideoPause();
    }

    public static void onResume(boolean seek) {
        StandardGSYVideoPlayer player = current.get();
        if (player != null) player.onVideoResume();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current.get();
        if (player != null) player.release();
        current = new WeakReference<>(null);
    }
}
