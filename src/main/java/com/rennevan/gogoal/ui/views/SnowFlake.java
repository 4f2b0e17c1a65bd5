package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One falling flake: it drifts down at its own speed and angle and starts again at the top when it
 * leaves the area. The size argument (0..4) picks one of five sizes.
 */
public class SnowFlake {

    private static final Random RANDOM = new Random();
    private final int mWidth;
    private final int mHeight;
    private final Paint mPaint;
    private final float mRadius;
    private final float mSpeed;
    private float mAngle;
    private float mX;
    private float mY;

    private SnowFlake(int width, int height, Paint paint, float radius, float speed) {
        mWidth = width;
        mHeight = height;
        mPaint = paint;
        mRadius = radius;
        mSpeed = speed;
        reset(RANDOM.getRandom(0f, height));
    }

    public static SnowFlake create(int width, int height, Paint paint, int size, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float radius = (1.5f + size) * density;
        float speed = RANDOM.getRandom(1f, 3f) * density;
        return new SnowFlake(width, height, paint, radius, speed);
    }

    private void reset(float y) {
        mX = RANDOM.getRandom(0f, mWidth);
        mY = y;
        mAngle = (float) Math.toRadians(RANDOM.getRandom(-15f, 15f));
    }

    public void draw(Canvas canvas) {
        mX += mSpeed * Math.sin(mAngle);
        mY += mSpeed * Math.cos(mAngle);
        if (mY > mHeight + mRadius || mX < -mRadius || mX > mWidth + mRadius) {
            reset(-mRadius);
        }
        canvas.drawCircle(mX, mY, mRadius, mPaint);
    }
}
