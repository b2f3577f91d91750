package com.shuyu.gsyvideoplayer.utils;

/**
 * Replaces GSYVideoPlayer's GSYVideoType. The VideoView under the stand-in player always fits
 * the whole picture at its own aspect, so a show type changes nothing.
 */
public final class GSYVideoType {
    private GSYVideoType() {
    }

    public static void setShowType(int type) {
    }
}
