/*
 * Holds path, duration, kind and MIME type; with no setters, compressPath stays null and
 * compressed and cut stay false.
 */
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
    private String mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int chooseModel) {
        this(path, duration, chooseModel, null);
    }

    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.path = path;
        this.duration = duration;
        this.chooseModel = chooseModel;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    /** The picked file itself. */
    public String getRealPath() {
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

    /** For example "image/jpeg" or "video/mp4". */
    public String getMimeType() {
        return mimeType;
    }
}
