package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that remembers the Y of the touch event it handled last and reports scrolling.
 * A touch listener runs before onTouchEvent, so inside it getTouchPointY() is the previous
 * event's Y: the difference to the current event is the drag step.
 */
public class MyScrollView extends ScrollView {
    private float mTouchPointY;
    private OnScrollListener mOnScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getTouchPointY() {
        return mTouchPointY;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mTouchPointY = ev.getY();
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchPointY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int t, int oldt);
    }
}
