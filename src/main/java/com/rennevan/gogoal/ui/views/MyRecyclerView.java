package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the list fragments. It remembers the Y of the touch event it handled last: a
 * touch listener runs before onTouchEvent, so inside it getTouchPointY() is the previous event's Y.
 */
public class MyRecyclerView extends RecyclerView {

    private float mTouchPointY;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public float getTouchPointY() {
        return mTouchPointY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        mTouchPointY = e.getY();
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchPointY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }
}
