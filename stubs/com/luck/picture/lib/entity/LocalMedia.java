package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Replaces PictureSelector's LocalMedia: one picked image or video.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private boolean compressed;
    private boolean cut;
    private int chooseModel;
    private long duration;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int chooseModel) {
        this.path = path;
        this.duration = duration;
        this.chooseModel = chooseModel;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public int getChooseModel() {
        return chooseModel;
    }

    public long getDuration() {
        return duration;
    }
}
