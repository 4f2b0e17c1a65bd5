/*
 * Animates a ball bitmap that drifts between random target points inside a fixed 357×97 dp area,
 * drawing on a background thread. surfaceCreated starts a thread that runs run(), which keeps
 * calling drawSomething until surfaceDestroyed clears mIsDrawing. Each frame clears the surface,
 * moves the current position 10 px per axis toward (mEndX, mEndY), snaps it onto the target when
 * it would pass it, and draws the bitmap turned about its centre by a slowly growing random angle.
 * setNewIndex is called from outside to choose the next target and step signs.
 */
package com.rennevan.scoreGame.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchInfoCaseModel;

import java.util.List;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatchCaseAnimVIew extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private final String TAG = "MatchCaseAnimVIew";
    private SurfaceHolder mSufaceHolder;
    private Canvas mCanvas;
    /**
     * Set true in surfaceCreated and false in surfaceDestroyed; the drawing thread's loop runs
     * while it is true.
     */
    private boolean mIsDrawing;
    private Bitmap mBallBimap;
    private int mCurrentRotation;
    private int mRotationDirection = -1;
    /**
     * Top-left pixel of the ball; (0, 0) means not yet placed, and the next frame then picks a
     * random start.
     */
    private int mCurrentX, mCurrentY;
    private int mEndX, mEndY;
    /**
     * Per-frame step on each axis, ±10 px, chosen by setNewIndex.
     */
    private int mDirectionX, mDirectionY;
    private int mWidth;
    private int mHeight;
    private Paint mPaint;
    private List<MatchInfoCaseModel.CasesBeanX.CasesBean> mData;
    private MatchBetInfoModel mMatchBetInfoModel;

    public MatchCaseAnimVIew(Context context) {
        super(context);

        initView();
    }

    public MatchCaseAnimVIew(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public MatchCaseAnimVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


    public void setData(List<MatchInfoCaseModel.CasesBeanX.CasesBean> data, MatchBetInfoModel matchBetInfoModel) {
        mData = data;
        mMatchBetInfoModel = matchBetInfoModel;
    }

    public void setNewIndex() {
        if (mBallBimap == null) {
            return;
        }
        // nextInt(n) gives 0..n-1, so the target lies between four ball widths and one pixel short
        // of the area size; with mWidth 714 and a 40 px ball it is 160..713. The area must be more
        // than four ball widths in each direction or nextInt throws.
        mEndX = new Random().nextInt(mWidth - mBallBimap.getWidth() * 4) + mBallBimap.getWidth() * 4;
        mEndY = new Random().nextInt(mHeight - mBallBimap.getWidth() * 4) + mBallBimap.getWidth() * 4;

        // When an axis already sits on its target, the old step is kept; drawSomething's snapping
        // then holds the ball on that target.
        if (mCurrentY > mEndY) {
            mDirectionY = -10;
        } else if (mCurrentY < mEndY) {
            mDirectionY = 10;
        }

        if (mCurrentX > mEndX) {
            mDirectionX = -10;
        } else if (mCurrentX < mEndX) {
            mDirectionX = 10;
        }
    }

    private void initView() {
        mSufaceHolder = getHolder();
        mSufaceHolder.addCallback(this);
        mBallBimap = BitmapFactory.decodeResource(getResources(), R.mipmap.word_cup_ball);
        // Fixed pixel size, reported by onMeasure whatever the parent allows.
        mWidth = AutoSizeUtils.dp2px(getContext(), 357);
        mHeight = AutoSizeUtils.dp2px(getContext(), 97);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#de0000"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        mIsDrawing = true;
        // Each surface creation starts a new drawing thread running run().
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {


    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        mIsDrawing = false;
    }


    @Override
    public void run() {
        while (mIsDrawing) {
            long start = System.currentTimeMillis();
            drawSomething();
            long end = System.currentTimeMillis();
            // The frame is padded to at least 50 ms only while the ball sits at its target; while
            // moving, frames run back to back.
            if (mCurrentX == mEndX && mCurrentY == mEndY) {
                long min = end - start;
                if (min < 50) {
                    try {
                        Thread.sleep(50 - min);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mWidth, mHeight);
    }

    private void drawSomething() {
        try {
            mCanvas = mSufaceHolder.lockCanvas();
            // Clearing to transparent removes the previous frame's ball before the new one is
            // drawn.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // The start and target are set equal, so the ball stays still until setNewIndex gives
            // a new target.
            if (mCurrentX == 0 && mCurrentY == 0) {
                mCurrentX = new Random().nextInt(mWidth - mBallBimap.getWidth() * 4) + mBallBimap.getWidth() * 4;
                mCurrentY = new Random().nextInt(mHeight - mBallBimap.getWidth() * 4) + mBallBimap.getWidth() * 4;
                mEndX = mCurrentX;
                mEndY = mCurrentY;
            }

            mCurrentY = mCurrentY + mDirectionY;

            mCurrentX = mCurrentX + mDirectionX;

            // 如果已经超出平移范围
            if ((mDirectionX > 0 && mCurrentX > mEndX) || (mDirectionX < 0 && mCurrentX < mEndX)) {
                mCurrentX = mEndX;
            }else if (mCurrentX < mBallBimap.getWidth() * 4){
                mCurrentX = mBallBimap.getWidth() * 4;
            }
            // 如果已经超出平移范围
            if ((mDirectionY > 0 && mCurrentY > mEndY) || (mDirectionY < 0 && mCurrentY < mEndY)) {
                mCurrentY = mEndY;
            }else if (mCurrentY < mBallBimap.getWidth() * 4){
                mCurrentY = mBallBimap.getWidth() * 4;
            }

            if (mCurrentRotation > 360) {
                mRotationDirection = -4;
            } else if (mCurrentRotation < 0) {
                mRotationDirection = 4;
            }
            mCurrentRotation = mCurrentRotation + mRotationDirection;

            // Adds 0 to 5.7 degrees per frame (0..19 × 0.3), so the ball only ever turns one way.
            rotation = rotation + new Random().nextInt(20) * 0.3f;
            drawRotateBitmap(mCanvas, mPaint, mBallBimap, rotation, mCurrentX, mCurrentY);

            // The checks run left to right, so getDetail and getBallPosition are only reached when
            // the list holds at least one case.
            if (mMatchBetInfoModel != null && (mMatchBetInfoModel.getState() == 2 || mMatchBetInfoModel.getState() == 8 || mMatchBetInfoModel.getState() == 256 || mMatchBetInfoModel.getState() == 64) &&
                    mData.size() > 0 && mData.get(0).getDetail() != null && mData.get(0).getDetail().getBallPosition() != null) {
                drawSpecificBall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Unlocking posts the frame; it is skipped when lockCanvas gave no canvas, and any
            // exception from drawing is caught above.
            if (mCanvas != null) {
                mSufaceHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    private void drawSpecificBall() {
    }

    private float rotation;

    /**
     * Moves the bitmap's centre to the origin, rotates, then moves it to (x + w/2, y + h/2), so
     * the unrotated top-left sits at (x, y) and the turn is about the centre; a 40×40 bitmap at
     * (160, 160) turns about (180, 180).
     */
    private void drawRotateBitmap(Canvas canvas, Paint paint, Bitmap bitmap, float rotation, float x, float y) {
        Matrix matrix = new Matrix();
        int offsetX = bitmap.getWidth() / 2;
        int offsetY = bitmap.getHeight() / 2;
        matrix.postTranslate(-offsetX, -offsetY);
        matrix.postRotate(rotation);
        matrix.postTranslate(x + offsetX, y + offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }


}
