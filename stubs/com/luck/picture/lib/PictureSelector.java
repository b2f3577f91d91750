/*
 * create stores the application context in a static field that the result helpers need, and
 * forResult records the media kind and limit in lastMimeType and lastMax. obtainMultipleResult
 * takes the clip data's URIs, or else the single data URI, and keeps at most lastMax of them. It
 * copies each content URI into the cache dir, types it through the resolver, falling back to
 * lastMimeType, and reads a video's duration from the copy. Without the context, or when copying
 * fails, the URI string serves as the path.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.VideoView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Replaces PictureSelector: opens a picker ({@link PictureSelectionModel}), reads its result as
 * LocalMedia, and previews media in a plain full-screen dialog (a tap shows the next image or
 * closes).
 */
public class PictureSelector {
    private static Context appContext;
    static int lastMimeType = com.luck.picture.lib.config.PictureMimeType.ofImage();
    static int lastMax = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Context activity) {
        // The cast throws ClassCastException for a context that is not an Activity, whereas the
        // library's create takes an Activity or a Fragment.
        appContext = activity.getApplicationContext();
        return new PictureSelector((Activity) activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** Plays the video at path. */
    public void externalPictureVideo(String path) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        VideoView video = new VideoView(activity);
        video.setVideoPath(path);
        video.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> video.stopPlayback());
        dialog.setContentView(video);
        dialog.show();
        video.start();
    }

    /** Shows the images from position on. */
    public void externalPicturePreview(int position, List<? extends LocalMedia> media, int animation) {
        if (position < 0 || position >= media.size()) return;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int[] shown = {position};
        show(image, media.get(position));
        image.setOnClickListener(v -> {
            if (++shown[0] < media.size()) show(image, media.get(shown[0]));
            else dialog.dismiss();
        });
        dialog.setContentView(image);
        dialog.show();
    }

    /** The image's file, halved until neither side passes 2048 pixels. */
    private static void show(ImageView image, LocalMedia media) {
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        image.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path, options));
    }

    /** The media picked, as files (content is copied to the cache). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int n = 0; n < data.getClipData().getItemCount(); n++) {
                uris.add(data.getClipData().getItemAt(n).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int n = 0; n < uris.size() && n < lastMax; n++) {
            Uri uri = uris.get(n);
            String type = typeOf(uri);
            int mode = type.startsWith("video/") ? com.luck.picture.lib.config.PictureMimeType.ofVideo()
                    : type.startsWith("image/") ? com.luck.picture.lib.config.PictureMimeType.ofImage() : lastMimeType;
            String path = fileOf(uri, type, n);
            long duration = mode == com.luck.picture.lib.config.PictureMimeType.ofVideo() ? durationOf(path) : 0;
            result.add(new LocalMedia(path, duration, mode, type.isEmpty()
                    ? (mode == com.luck.picture.lib.config.PictureMimeType.ofVideo() ? "video/*" : "image/*") : type));
        }
        return result;
    }

    private static String typeOf(Uri uri) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
            try {
                type = appContext.getContentResolver().getType(uri);
            } catch (RuntimeException e) {
                type = null;
            }
        } else {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        return type == null ? "" : type;
    }

    private static String fileOf(Uri uri, String type, int n) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return uri.getPath();
        if (appContext == null) return uri.toString();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(appContext.getCacheDir(),
                "picked_" + System.currentTimeMillis() + "_" + n + (ext == null ? "" : "." + ext));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) out.write(buffer, 0, read);
        } catch (Exception e) {
            return uri.toString();
        }
        return file.getPath();
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
