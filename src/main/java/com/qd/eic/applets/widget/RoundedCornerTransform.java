/*
 * transform centre-crops the picture first. It then paints the crop through a shader, limited to a
 * rounded-rectangle path, into a new transparent bitmap taken from Glide's pool. equals, hashCode
 * and the disk cache key are all built from the same ID and the four radii. Glide therefore caches
 * transforms with equal radii as one entry and keeps different radii apart.
 */
package com.qd.eic.applets.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide transformation that crops the picture to the target size, as CenterCrop does, and rounds
 * each corner by its own radius in pixels: top-left, top-right, bottom-left, bottom-right.
 */
public class RoundedCornerTransform extends BitmapTransformation {
    /**
     * This is the prefix of the disk cache key; changing it makes earlier cached results
     * unreachable.
     */
    private static final String ID = "com.qd.eic.applets.widget.RoundedCornerTransform";

    private final float topLeft;
    private final float topRight;
    private final float bottomLeft;
    private final float bottomRight;

    /** The context is taken for the callers' sake; drawing does not need it. */
    public RoundedCornerTransform(Context context, float topLeft, float topRight, float bottomLeft,
                                  float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // BitmapPool.get, unlike getDirty, returns a bitmap erased to transparent. Together with
        // alpha, this leaves the area outside the rounded corners see-through.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader covers exactly the size of the crop, so the CLAMP tiling never shows.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Path radii run clockwise from the top-left, as x/y pairs.
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        Path path = new Path();
        // For example, radii (16, 16, 0, 0) round only the two top corners and leave the bottom
        // ones square.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornerTransform)) {
            return false;
        }
        RoundedCornerTransform other = (RoundedCornerTransform) o;
        // Radii are compared exactly, so 8f and 8.0f match, but 8f and 8.01f do not.
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same four radii that equals compares, so equal transforms
        // always hash alike.
        return ID.hashCode() * 31 + Arrays.hashCode(new float[]{topLeft, topRight, bottomLeft, bottomRight});
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Sixteen bytes hold four 4-byte floats, in the constructor's order. Radii (8, 8, 0, 0)
        // and (0, 0, 8, 8) therefore produce different keys.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomLeft).putFloat(bottomRight).array());
    }
}
