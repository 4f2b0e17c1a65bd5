/*
 * Keeps a fixed set of 50 flakes and redraws itself on a timer. The flakes are rebuilt each time
 * the size changes. Each onDraw moves and paints them, then schedules the next frame 33 ms later.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Snow falling over the home screen: a see-through view that draws its flakes about 30 times a
 * second.
 */
public class SnowView extends View {

    private static final int NUM_SNOWFLAKES = 50;
    private static final int DELAY = 33;
    private SnowFlake[] mSnowflakes;

    public SnowView(Context context) {
        this(context, null);
    }

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One paint is shared by every flake built in this round.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        Random r = new Random();
        mSnowflakes = new SnowFlake[NUM_SNOWFLAKES];
        for (int i = 0; i < NUM_SNOWFLAKES; i++) {
            // Flakes are built for the new width and height, so the old ones are dropped and every
            // position starts afresh.
            mSnowflakes[i] = SnowFlake.create(w, h, paint, r.getRandom(5), getContext());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change there are no flakes; returning here also skips scheduling
        // the next frame.
        if (mSnowflakes == null) {
            return;
        }
        for (SnowFlake flake : mSnowflakes) {
            flake.draw(canvas);
        }
        // Each frame schedules the next one, so the loop runs for as long as the view keeps
        // drawing.
        postInvalidateDelayed(DELAY);
    }
}
