package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Replaces PictureSelector's PictureSelectionModel: opens the system picker for images or videos
 * (with the camera offered for a video when asked), and PictureSelector.obtainMultipleResult(Intent)
 * reads what comes back. The system picker has its own look and sizes, so style, compression, GIF
 * and grid settings are taken and change nothing.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int maxImages = 9;
    private int maxVideos = 1;
    private int selectionMode = 2;
    private boolean camera;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setPictureStyle(Object style) {
        return this;
    }

    /** maxSelectNum (images). */
    public PictureSelectionModel maxSelectNum(int max) {
        maxImages = max;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int max) {
        maxVideos = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    /** 1 single, 2 multiple. */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /** Files come back as picked. */
    public PictureSelectionModel isCompress(boolean compress) {
        return this;
    }

    /** A video may be recorded instead of picked. */
    public PictureSelectionModel isCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    /** The picked media reach onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        boolean video = mimeType == com.luck.picture.lib.config.PictureMimeType.ofVideo();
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
        PictureSelector.lastMimeType = mimeType;
        PictureSelector.lastMax = max;
        activity.startActivityForResult(intent, requestCode);
    }
}
