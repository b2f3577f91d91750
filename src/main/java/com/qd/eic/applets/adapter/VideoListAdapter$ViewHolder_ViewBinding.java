/*
 * Assigns the single video player field of a VideoListAdapter.ViewHolder on construction and
 * clears it, along with the stored holder, in unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {

    private VideoListAdapter.ViewHolder target;

    public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.jz_video = a.d(source, R.id.jz_video, "field 'jz_video'", StandardGSYVideoPlayer.class);
    }

    @Override
    public void unbind() {
        VideoListAdapter.ViewHolder target = this.target;
        // unbind nulls target first, so any second call reaches this check and throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.jz_video = null;
    }
}
