package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Replaces PictureSelector's PictureSelectionModel: opens the system picker for images or videos
 * (with the camera offered for a video when asked), and l0.f(Intent) reads what comes back. The
 * system picker has its own look and sizes, so style, compression, GIF and grid settings are
 * taken and change nothing.
 */
public class k0 {
    private final Activity activity;
    private final int mimeType;
    private int maxImages = 9;
    private int maxVideos = 1;
    private int selectionMode = 2;
    private boolean camera;

    k0(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /** setPictureStyle. */
    public k0 c(Object style) {
        return this;
    }

    /** maxSelectNum (images). */
    public k0 e(int max) {
        maxImages = max;
        return this;
    }

    /** maxVideoSelectNum. */
    public k0 f(int max) {
        maxVideos = max;
        return this;
    }

    /** minSelectNum. */
    public k0 g(int min) {
        return this;
    }

    /** selectionMode: 1 single, 2 multiple. */
    public k0 i(int mode) {
        selectionMode = mode;
        return this;
    }

    /** isCompress: files come back as picked. */
    public k0 a(boolean compress) {
        return this;
    }

    /** isCamera: a video may be recorded instead of picked. */
    public k0 h(boolean camera) {
        this.camera = camera;
        return this;
    }

    /** isGif. */
    public k0 d(boolean gif) {
        return this;
    }

    /** forResult: the picked media reach onActivityResult under requestCode. */
    public void b(int requestCode) {
        boolean video = mimeType == com.luck.picture.lib.config.a.s();
        int max = video ? maxVideos : maxImages;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(video ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && max > 1);
        Intent intent = pick;
        if (camera && video) {
            intent = Intent.createChooser(pick, null)
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_VIDEO_CAPTURE)});
        }
        l0.lastMimeType = mimeType;
        l0.lastMax = max;
        activity.startActivityForResult(intent, requestCode);
    }
}
