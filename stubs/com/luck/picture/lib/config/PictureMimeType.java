package com.luck.picture.lib.config;

/**
 * Replaces PictureSelector's PictureMimeType: the kinds of media a picker opens, as
 * LocalMedia.getChooseModel() reports them.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
