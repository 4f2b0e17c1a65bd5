/*
 * Holds one centred TextView and the numeric value of its text. smoothFlip turns the frame
 * edge-on, swaps in the next value, then turns it back, with each half taking 150 ms.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One digit of a flip clock: smoothFlip() turns it one down (0 turns to 9) with a flip of the card;
 * setInvisibleTextView(v) sets the digit shown next to v, as when a higher digit turns.
 */
public class FlipClockView extends FrameLayout {

    private final TextView mTextView;
    private int mValue;

    public FlipClockView(Context context) {
        super(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A large camera distance keeps the X rotation from looking stretched on dense screens.
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
    }

    public void setClockTime(String time) {
        try {
            // Text that is not a number is still shown but counts as 0, so the next flip goes to
            // 9.
            mValue = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            mValue = 0;
        }
        mTextView.setText(time);
    }

    public void setClockTextSize(float px) {
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setClockTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setClockBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    public int getCurrentValue() {
        return mValue;
    }

    public void setInvisibleTextView(int value) {
        setClockTime(String.valueOf(value));
    }

    public void smoothFlip() {
        // The next value is fixed when the flip starts: 5 goes to 4, and 0 or anything below it
        // goes to 9.
        final int next = mValue > 0 ? mValue - 1 : 9;
        animate().rotationX(-90).setDuration(150).withEndAction(() -> {
            setClockTime(String.valueOf(next));
            // Jumps to the opposite edge-on angle, so the second half carries on the turn instead
            // of reversing it.
            setRotationX(90);
            animate().rotationX(0).setDuration(150).start();
        }).start();
    }
}
