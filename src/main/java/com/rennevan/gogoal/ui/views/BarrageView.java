/*
 * Runs a self-posting chain on the main thread. Each run asks the ViewHolder for the next item's
 * view, adds it at the next line's offset, slides it across with a linear animator and removes it
 * at the end, then posts itself again after a random wait. mRunning tells whether a run is queued.
 * setData, addData and onResume start the chain; onPause and onDestroy stop it, and type 1 stops
 * on its own when the list runs out.
 */
package com.rennevan.gogoal.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Items that cross the view from right to left, one line of them per display line. A new item
 * starts every min..max interval and takes the animation time to cross. Type 0 repeats the list
 * over and over; type 1 shows each item once (new ones come with addData).
 */
public class BarrageView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mData = new ArrayList<>();
    private final Random mRandom = new Random();
    private ViewHolder mViewHolder;
    private int mIndex;
    private int mDisplayLines = 1;
    private int mLine;
    private long mMinIntervalTime = 2000;
    private long mMaxIntervalTime = 2000;
    private long mAnimationTime = 7000;
    private int mType;
    private boolean mRunning;
    /**
     * A single Runnable instance, so that removeCallbacks can find and drop a pending run.
     */
    private final Runnable mNext = this::showNext;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    public void setData(List<?> data, ViewHolder viewHolder, long delay) {
        // Drops any run still pending from earlier data, so two chains never interleave.
        mHandler.removeCallbacks(mNext);
        mData.clear();
        mData.addAll(data);
        mViewHolder = viewHolder;
        mIndex = 0;
        mRunning = true;
        mHandler.postDelayed(mNext, delay);
    }

    public void addData(Object item, ViewHolder viewHolder) {
        mViewHolder = viewHolder;
        mData.add(item);
        // Restarts the chain if it has stopped, for example after type 1 showed every item; mIndex
        // then points at the new item, so only that item follows.
        if (!mRunning) {
            mRunning = true;
            mHandler.post(mNext);
        }
    }

    public void setDisplayLines(int lines) {
        // A value below one is raised to one, which keeps the division and the modulo in launch
        // off zero.
        mDisplayLines = Math.max(1, lines);
    }

    public void setMinIntervalTime(long time) {
        mMinIntervalTime = time;
    }

    public void setMaxIntervalTime(long time) {
        mMaxIntervalTime = time;
    }

    public void setAnimationTime(long time) {
        mAnimationTime = time;
    }

    public void setType(int type) {
        mType = type;
    }

    private void showNext() {
        if (mIndex >= mData.size()) {
            // Type 0 wraps around to the first item. Type 1, or an empty list, ends the chain
            // until addData or onResume starts it again.
            if (mType == 0 && !mData.isEmpty()) {
                mIndex = 0;
            } else {
                mRunning = false;
                return;
            }
        }
        int position = mIndex++;
        // A null view skips this item, but the next run is still scheduled.
        View item = mViewHolder.getItemView(getContext(), mData.get(position), position);
        if (item != null) {
            launch(item);
        }
        // With a min of 2000, a max of 5000 and a random value of 0.5, the wait is 2000 + 0.5 *
        // 3000 = 3500 ms. A max not above the min gives exactly the min.
        long interval = mMinIntervalTime;
        if (mMaxIntervalTime > mMinIntervalTime) {
            interval += (long) (mRandom.nextDouble() * (mMaxIntervalTime - mMinIntervalTime));
        }
        mHandler.postDelayed(mNext, interval);
    }

    private void launch(final View item) {
        int lineHeight = getHeight() / mDisplayLines;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lines are used in turn: with a height of 300 and 3 lines, items go at 0, 100 and 200,
        // then at 0 again.
        lp.topMargin = lineHeight * mLine;
        mLine = (mLine + 1) % mDisplayLines;
        addView(item, lp);
        // The item is measured here because the animator's end value needs its width and layout
        // has not run yet.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X,
                Math.max(getWidth(), 1), -item.getMeasuredWidth());
        animator.setDuration(mAnimationTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each item removes itself when its crossing ends.
                removeView(item);
            }
        });
        animator.start();
    }

    public void onResume() {
        onResume(0);
    }

    /**
     * Goes on with the items after the delay.
     */
    public void onResume(long delay) {
        // Does nothing while a run is queued, before any setData or addData, or after onDestroy
        // has cleared the list.
        if (!mRunning && mViewHolder != null && !mData.isEmpty()) {
            mRunning = true;
            mHandler.postDelayed(mNext, delay);
        }
    }

    public void onPause() {
        // Stops only new items; the ones already on screen finish their crossing.
        mHandler.removeCallbacks(mNext);
        mRunning = false;
    }

    public void onDestroy() {
        onPause();
        mData.clear();
        removeAllViews();
    }

    public interface ViewHolder {
        View getItemView(Context context, Object data, int position);
    }
}
