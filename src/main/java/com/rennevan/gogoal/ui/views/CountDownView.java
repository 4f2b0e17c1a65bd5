/*
 * Runs a linear ValueAnimator from 0 to 1 over the set number of seconds. Each update stores the
 * value in mProgress and redraws, and onDraw turns it into the white arc and the seconds left.
 * setCountdownTime should be called before startCountDown, which restarts any countdown already
 * running. The listener is called when the animator ends.
 */
package com.rennevan.gogoal.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that empties over the countdown time (in seconds) with the seconds left in its middle;
 * the listener is told when it ends.
 */
public class CountDownView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCountdownTime;
    /**
     * Goes from 0 at the start to 1 at the end; drawing uses 1 - mProgress as the part still left.
     */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCountDownFinishListener mListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCountdownTime(int seconds) {
        mCountdownTime = seconds;
    }

    public void setAddCountDownListener(OnCountDownFinishListener listener) {
        mListener = listener;
    }

    public void startCountDown() {
        if (mAnimator != null) {
            // Listeners are removed before cancel, because cancel still ends the animator and
            // would otherwise report a finish that never happened. Detaching does the same.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        // A negative time counts as zero, and the long factor keeps large second counts from
        // overflowing int.
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(0, mCountdownTime) * 1000L);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mListener != null) {
                    mListener.countDownFinished();
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view 120 px wide gets a 10 px stroke, and never less than 2 px; the oval is inset by
        // the stroke.
        float stroke = Math.max(2f, getWidth() / 12f);
        RectF oval = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.GRAY);
        canvas.drawOval(oval, mPaint);
        mPaint.setColor(Color.WHITE);
        // The arc starts at the top (-90 degrees) and sweeps clockwise over the part still left.
        canvas.drawArc(oval, -90, 360 * (1 - mProgress), false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(getHeight() / 2.5f);
        // Rounding up changes the number only when each second has run out: with 10 seconds and a
        // progress of 0.35 it shows ceil(6.5) = 7.
        int left = (int) Math.ceil(mCountdownTime * (1 - mProgress));
        // Shifts the baseline by half of ascent plus descent so the digits sit centred vertically.
        float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(left), getWidth() / 2f, y, mPaint);
    }

    public interface OnCountDownFinishListener {
        void countDownFinished();
    }
}
