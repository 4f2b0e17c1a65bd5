/*
 * Draws a column of letters in equal-height cells and turns the finger's height into a cell index.
 * Drawing and touch handling share the letter list and the chosen index mChoose. onTouchEvent
 * highlights the cell under the finger in yellow and tells the listener once for each new cell;
 * lifting or cancelling clears the highlight. reset replaces the letters and clears the choice.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index beside a sorted list: touching a letter reports its position and the letter.
 * reset() sets the letters; type 0 draws them in white on the dark country list, any other type
 * in dark grey.
 */
public class SideBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mLetters = new ArrayList<>();
    private int mType;
    /**
     * Index of the highlighted letter, or -1 for none. A letter is reported again only after the
     * finger moves to another cell or lifts.
     */
    private int mChoose = -1;
    private OnLetterChangedListener mListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setType(int type) {
        mType = type;
        invalidate();
    }

    public void reset(List<String> letters) {
        mLetters.clear();
        if (letters != null) {
            mLetters.addAll(letters);
        }
        mChoose = -1;
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLetters.isEmpty()) {
            return;
        }
        // Each letter gets an equal share of the height. Text size is 80% of the smaller of that
        // share and the view's width, and the baseline sits 80% down the cell. With height 260 and
        // 26 letters the cells are 10 px, and the third letter's baseline is at 28.
        float cell = getHeight() / (float) mLetters.size();
        mPaint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.YELLOW : (mType == 0 ? Color.WHITE : Color.DKGRAY));
            canvas.drawText(mLetters.get(i), getWidth() / 2f, cell * i + cell * 0.8f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return false;
        }
        // Maps the touch to a cell and clamps it, so touches above or below the view pick the
        // first or last letter. For example, y=95 on a height of 260 with 26 letters gives index
        // 9.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        index = Math.max(0, Math.min(mLetters.size() - 1, index));
        // Lift and cancel only clear the highlight and report nothing; down and move events report
        // when the cell changes.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
        } else if (index != mChoose) {
            mChoose = index;
            if (mListener != null) {
                mListener.onChange(index, mLetters.get(index));
            }
        }
        invalidate();
        // Claims the whole gesture whenever there are letters, so move events keep arriving.
        return true;
    }

    public interface OnLetterChangedListener {
        void onChange(int position, String character);
    }
}
