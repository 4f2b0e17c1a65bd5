/*
 * Paints the source bitmap through a clamped shader into a pooled bitmap of the same size. It
 * draws one rounded rectangle first, then square patches over any corners flagged by
 * setExceptCorner. The radius and the four flags also feed the disk cache key, so setExceptCorner
 * belongs before the transformation is used.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image; setExceptCorner keeps the named corners square.
 */
public class GlideCornerTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels; it is also the side of each square patch.
     */
    private final float mRadius;
    private boolean mExceptLeftTop, mExceptRightTop, mExceptLeftBottom, mExceptRightBottom;

    public GlideCornerTransform(Context context, float radius) {
        mRadius = radius;
    }

    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mExceptLeftTop = leftTop;
        mExceptRightTop = rightTop;
        mExceptLeftBottom = leftBottom;
        mExceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP and the shader at the origin, each output pixel takes the same source pixel,
        // so the later drawRect calls repaint the original image there.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);
        float r = mRadius;
        // Each flagged corner gets an r-by-r square of the image over the arc; with r = 20 on a
        // 100 by 80 bitmap, the right-bottom patch covers x 80..100 and y 60..80.
        if (mExceptLeftTop) canvas.drawRect(0, 0, r, r, paint);
        if (mExceptRightTop) canvas.drawRect(width - r, 0, width, r, paint);
        if (mExceptLeftBottom) canvas.drawRect(0, height - r, r, height, paint);
        if (mExceptRightBottom) canvas.drawRect(width - r, height - r, width, height, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Different radius or flags give different keys, so those cached results stay apart.
        messageDigest.update(("GlideCornerTransform" + mRadius + mExceptLeftTop + mExceptRightTop + mExceptLeftBottom + mExceptRightBottom).getBytes(StandardCharsets.UTF_8));
    }
}
