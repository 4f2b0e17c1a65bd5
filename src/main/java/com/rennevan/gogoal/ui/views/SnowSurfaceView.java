/*
 * Draws a set of snowflakes on a transparent surface that sits above the window, using a
 * background thread. The surface callbacks drive the drawing. surfaceCreated starts the render
 * thread, surfaceChanged rebuilds the flake array for the new size, and surfaceDestroyed clears
 * the flag that ends the render loop. The render loop and resize share the snowflakes array, and
 * the loop also uses the canvas field.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class SnowSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private Context mContext;
    private Canvas mCanvas;
    private final SurfaceHolder mSurfaceHolder;
    private boolean mIsDrawing;
    private SnowFlake[] snowflakes;

    /**
     * This delay is counted in loop passes, not in milliseconds. run() decrements mDelay once per
     * pass and draws when it reaches zero, then resets it, so one frame is drawn every 2001
     * passes.
     */
    private static final int DELAY = 2000;
    private int mDelay = DELAY;

    private static final int NUM_SNOWFLAKES = 50;

    public SnowSurfaceView(Context context) {
        this(context, null);
    }

    public SnowSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnowSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mSurfaceHolder = getHolder();
        // Placing the surface on top and giving it a translucent format lets cleared pixels show
        // the content beneath the view.
        this.setZOrderOnTop(true);
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mIsDrawing = true;
        // A new thread is started each time the surface is created, and it runs until
        // surfaceDestroyed sets mIsDrawing to false.
        Thread t = new Thread(this);
        t.start();
    }

    @Override
    public void run() {
        while (mIsDrawing) {
            // Redraw only once the countdown reaches zero
            if (mDelay == 0) {
                try {
                    mCanvas = mSurfaceHolder.lockCanvas();
                    // CLEAR mode wipes the previous frame to full transparency before the flakes
                    // are drawn again.
                    mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    for (SnowFlake flake : snowflakes) {
                        flake.draw(mCanvas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // lockCanvas can return null when the surface is not ready, so only a canvas
                    // that was actually locked is posted back.
                    if (mCanvas != null) {
                        mSurfaceHolder.unlockCanvasAndPost(mCanvas);
                    }
                }
                mDelay = DELAY;
            } else {
                mDelay--;
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        resize(width, height);
    }

    protected void resize(int width, int height) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        // A fresh array is built on every size change, so the flakes are created again with the
        // new width and height.
        snowflakes = new SnowFlake[NUM_SNOWFLAKES];

        Random r = new Random();
        int i = 0;
        while (i < NUM_SNOWFLAKES) {
            snowflakes[i] = SnowFlake.create(width, height, paint, r.getRandom(5), mContext);
            i++;
        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mIsDrawing = false;
    }
}
