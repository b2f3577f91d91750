package com.luck.picture.lib.config;

/**
 * Replaces PictureSelector's PictureMimeType: the kinds of media a picker opens, as
 * LocalMedia.getChooseModel() reports them.
 */
public final class a {
    private a() {
    }

    /** ofImage(). */
    public static int q() {
        return 1;
    }

    /** ofVideo(). */
    public static int s() {
        return 2;
    }
}
