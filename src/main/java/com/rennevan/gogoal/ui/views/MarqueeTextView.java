package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls once from its start to its end in the time set by
 * setRndDuration, so a tip longer than its box can be read whole; pauseScroll() stops it.
 */
public class MarqueeTextView extends AppCompatTextView {

    private int mRndDuration = 10000;
    private Scroller mScroller;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setHorizontallyScrolling(true);
    }

    public void setRndDuration(int duration) {
        mRndDuration = duration;
    }

    /**
     * Waits for the first layout when the width is not known yet.
     */
    public void startScroll() {
        if (getWidth() == 0) {
            post(this::startScroll);
            return;
        }
        int distance = (int) getPaint().measureText(getText().toString()) - getWidth();
        if (distance <= 0) {
            return;
        }
        mScroller = new Scroller(getContext(), new LinearInterpolator());
        setScroller(mScroller);
        mScroller.startScroll(0, 0, distance, 0, mRndDuration);
        invalidate();
    }

    /**
     * Stops the text where it is.
     */
    public void pauseScroll() {
        if (mScroller != null && !mScroller.isFinished()) {
            int x = mScroller.getCurrX();
            mScroller.abortAnimation();
            scrollTo(x, 0);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller != null && mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }
}
