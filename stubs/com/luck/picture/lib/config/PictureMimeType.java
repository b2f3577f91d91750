package com.luck.picture.lib.config;

/**
 * Replaces PictureSelector's PictureMimeType: the kinds of media a picker opens, as
 * LocalMedia.getChooseModel() reports them.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** ofImage(). */
    public static int ofImage() {
        return 1;
    }

    /** ofVideo(). */
    public static int ofVideo() {
        return 2;
    }
}
