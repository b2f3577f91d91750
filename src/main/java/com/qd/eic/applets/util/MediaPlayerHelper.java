/*
 * Wraps one lazily created MediaPlayer behind a prepared flag. setDataSource resets the player and
 * starts asynchronous preparation, and onPrepared sets the flag. Until then, start, pause, seekTo
 * and getCurrentPosition do nothing or return 0. Completion, errors, a new source and release all
 * clear the flag again. The listener receives 0 when playback is ready and 1 when it ends.
 */
package com.qd.eic.applets.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.qd.eic.applets.listener.DataCallback;

import java.io.IOException;

public class MediaPlayerHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private MediaPlayer player;
    private boolean prepared;
    private DataCallback listener;

    private void initPlayer() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setOnPreparedListener(this);
        }
    }

    public int getCurrentPosition(){
        if (player != null && prepared) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public void pause() {
        if (player != null && prepared) {
            player.pause();
        }
    }

    public void setDataSource(Context context, Uri uri) {
        // The flag is cleared before the reset so that playback calls made while the new source
        // prepares are ignored.
        prepared = false;
        initPlayer();
        try {
            player.reset();
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void seekTo(int position) {
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }


    public void start() {
        if (player != null && prepared) {
            player.start();
        }
    }

    public void release() {
        prepared = false;
        if (player != null) {
            player.release();
            // Nulling the player lets a later setDataSource build a fresh one through initPlayer.
            player = null;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        prepared = false;
        if (listener != null) {
            listener.onData(1);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        // Returning false tells MediaPlayer the error was not handled, which makes it call
        // onCompletion next, so the listener also receives 1 after an error.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (listener != null) {
            listener.onData(0);
        }
    }
}
