/*
 * Draws an animated match timeline: a background track, a lighter normal-time segment, a gradient
 * progress line that grows with wall-clock time, minute labels, and ball icons that drop beside
 * the track once progress passes each goal's position. clearBallInfo must run first, since it
 * builds the paths and sets the end point mMaxIndex and the start time; setBallInfo then places
 * goals on a 120-minute scale clamped with mMaxIndex. onDraw requests another frame until progress
 * reaches mMaxIndex, reporting the running score to GoalListener, and matchFinish reports the
 * final score two seconds later.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WordCupView extends View {
    private Context mContext;
    private Paint paintTv, paintBg, paintMaxBg, paint;
    private Path pathBg, pathMaxBg, path;
    private int mWidth;
    private int mHeight;
    private int mProgressBgSize = 25;
    private int mProgressSize = 10;
    private int mTextSize = 30;

    private float mProgressHeight;//进度条的高度

    private List<Ball> mBalls;
    private int mCircleSize;
    private float mStartIndex;
    private long mLastTime = 0;
    /**
     * Animation lengths in milliseconds, 18 s with added time and 14 s without; their ratio also
     * sets where the normal-time segment ends.
     */
    private int mAddTime = 18000;
    private int mNorTime = 14000;
    private int mTime = mNorTime;
    private float mCurrentIndex = 0;
    private float mMaxIndex;//最大进度
    private float mTimeHeight;//时间高度
    /**
     * Minutes spread across the full width, used for goal positions and labels.
     */
    private final int mMaxRatio = 120;
    private Bitmap mBallBitmap;
    private LinearGradient linearGradient;

    public WordCupView(Context context) {
        super(context);
        init(context);
    }

    public WordCupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WordCupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the sizes are recorded; the paths are built in clearBallInfo and are not rebuilt
        // here when the size changes.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (paintBg == null) {
            initPaint();
        }
    }

    private void init(Context context) {
        mContext = context;
        mBallBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.word_cup_goalon_ball);

        mBallBitmap = BitmapUtil.setImgSize(mBallBitmap, AutoSizeUtils.dp2px(getContext(), 20), AutoSizeUtils.dp2px(getContext(), 16));
        paintTv = new Paint();
        paintBg = new Paint();
        paintMaxBg = new Paint();
        paint = new Paint();
        mBalls = new ArrayList<>();

        initPaint();
    }

    private void initPaint() {
        // Sizes are dp converted to pixels; 1.5 times the text size is the left start of the
        // track, leaving room for the 0' label.
        mTextSize = AutoSizeUtils.dp2px(mContext, 10);
        mProgressSize = AutoSizeUtils.dp2px(mContext, 10);
        mProgressBgSize = AutoSizeUtils.dp2px(mContext, 10);
        mCircleSize = AutoSizeUtils.dp2px(mContext, 5);
        paintTv.setTextSize(mTextSize);
        paintTv.setColor(Color.WHITE);

        paintBg = getInitPaint(paintBg, Color.parseColor("#51ad65"));
        paintBg.setStrokeWidth(mProgressBgSize);

        paintMaxBg = getInitPaint(paintMaxBg, Color.parseColor("#6ac372"));
        paintMaxBg.setStrokeWidth(mProgressBgSize);

        linearGradient = new LinearGradient(0, 0, AutoSizeUtils.dp2px(mContext, 286), 0,
                new int[]{
                        Color.parseColor("#fce50f"),
                        Color.parseColor("#ff2f3e")},//颜色
                null,
                Shader.TileMode.REPEAT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setShader(linearGradient);
        paint.setStrokeWidth(mProgressSize);

        mCurrentIndex = (int) (paintTv.getTextSize() * 1.5);
        mTimeHeight = paintTv.getTextSize() * 2 + (mProgressBgSize) + AutoSizeUtils.dp2px(mContext, 4);
    }

    //外部设置球的
    public void setBallInfo(List<Integer> list, boolean isHost) {
        // A minute index maps to x = width / 120 * index, so width 900 and index 60 give 450.
        // mMaxIndex must already be set by clearBallInfo, or the clamp moves balls to a negative
        // x. This form does not request a redraw.
        if (list == null) {
            return;
        }

        for (int index : list) {
            Ball ball = new Ball();
            ball.x = (int) ((mWidth / (float) mMaxRatio) * index);
            if (ball.x < paintTv.getTextSize() * 1.5f) {
                ball.x = (int) (paintTv.getTextSize() * 1.5f);
            } else if (ball.x >= mMaxIndex - mBallBitmap.getWidth()) {
                ball.x = (int) (mMaxIndex - mBallBitmap.getWidth());
            }

            // Each ball starts one bitmap height above its resting offset and falls from there in
            // onDraw.
            ball.y = -mBallBitmap.getHeight();
            ball.host = isHost;

            mBalls.add(ball);
        }

    }

    /**
     * Varargs form: every list goes to the same side, then a redraw is requested.
     */
    public void setBallInfo(boolean isHost, List<Integer>... list) {
        if (list != null) {
            for (List<Integer> indexList : list) {
                for (int index : indexList) {
                    Ball ball = new Ball();
                    // Same 120-step scale and clamping as the list version above.
                    ball.x = (int) ((mWidth / (float) mMaxRatio) * index);
                    if (ball.x < paintTv.getTextSize() * 1.5f) {
                        ball.x = (int) (paintTv.getTextSize() * 1.5f);
                    } else if (ball.x >= mMaxIndex - mBallBitmap.getWidth()) {
                        ball.x = (int) (mMaxIndex - mBallBitmap.getWidth());
                    }
                    ball.y = -mBallBitmap.getHeight();
                    ball.host = isHost;
                    mBalls.add(ball);
                }
            }
        }
        invalidate();
    }

    /**
     * @param isAdd true:有补时
     * @param time  比赛的时间  秒
     */
    //清空所有球的位置信息 isAdd 是否有补时 time 时间
    public void clearBallInfo(boolean isAdd, long time) {
        // Resets the match: drops all balls, falls back to 286x65 dp when not yet measured, and
        // rebuilds the three paths along the vertical middle.
        mBalls.clear();
        if (mWidth <= 0) {
            mWidth = AutoSizeUtils.dp2px(mContext, 286);
        }
        if (mHeight <= 0) {
            mHeight = AutoSizeUtils.dp2px(mContext, 65);
        }

        mProgressHeight = mHeight / 2f;

        //设置总的进度条路径
        pathBg = new Path();
        pathBg.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);
        pathBg.lineTo(mWidth - paintTv.getTextSize(), mProgressHeight);

        //设置正常时间进度条路径
        pathMaxBg = new Path();
        pathMaxBg.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);
        // The normal-time segment ends at 14000/18000 of the width, for example at 700 px for a
        // width of 900.
        pathMaxBg.lineTo(mWidth / (float) mAddTime * mNorTime - paintTv.getTextSize(), mProgressHeight);

        //设置当前进度条路径
        path = new Path();
        path.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);

        //设置最大进度
        mMaxIndex = mWidth - paintTv.getTextSize();
        // Without added time the finish is the end of the normal-time segment; with it, the end of
        // the full track.
        if (!isAdd) {
            mMaxIndex = (mWidth / (float) mAddTime * mNorTime);
        }

        mStartIndex = mCurrentIndex;
        mTime = isAdd ? mAddTime : mNorTime;
        // time is seconds already played; max 700, duration 14000 and time 7 give x 350, and
        // mLastTime is moved back 7000 ms so onDraw continues from there.
        mCurrentIndex = (int) ((mMaxIndex / (float) mTime) * (time * 1000));
        mLastTime = BaseApplication.getCurrentTime() - (time * 1000);
        if (paintBg == null) {
            initPaint();
        }
        // Puts the labels below the bar, two text heights under the middle.
        mTimeHeight = paintTv.getTextSize() * 2 + (mHeight / 2f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until clearBallInfo has built the paths, there is a width, and progress
        // is within range. Once the paths exist and progress has passed the end, the finish
        // callback is posted instead.
        if (pathBg == null || paintBg == null || mWidth == 0 || mCurrentIndex > mMaxIndex) {
            // Nonzero progress and end values show that a match was set up; every draw that lands
            // here posts another finish callback.
            if (pathBg != null && mCurrentIndex != 0 && mMaxIndex != 0) {
                matchFinish();
            }
            return;
        }

        canvas.drawText("0'", paintTv.getTextSize(), mTimeHeight, paintTv);
        canvas.drawText("45'", (mWidth / (float) mMaxRatio) * 45, mTimeHeight, paintTv);
        canvas.drawText("90'", (mWidth / (float) mMaxRatio) * 90, mTimeHeight, paintTv);
        // 120' is right-aligned to the full width by subtracting its measured width.
        canvas.drawText("120'", (mWidth / (float) mMaxRatio) * 120 - paintTv.measureText("120'"), mTimeHeight, paintTv);

        if (mLastTime == 0) {
            mLastTime = BaseApplication.getCurrentTime();
        }

        canvas.drawPath(pathBg, paintBg);
        canvas.drawPath(pathMaxBg, paintMaxBg);

        if (mCurrentIndex == 0) {
            mCurrentIndex = paintTv.getTextSize() * 1.5f;
        }

        // The path keeps its earlier segments, so each frame extends one line from the start.
        path.lineTo(mCurrentIndex, mProgressHeight);

        canvas.drawPath(path, paint);
        int total1 = 0;
        int total2 = 0;
        // Only balls that the progress has reached are drawn and counted. Each falls 10 px per
        // frame while y is negative, so it can stop up to 9 px past zero.
        for (Ball ball : mBalls) {
            if (mCurrentIndex >= ball.x) {
                if (ball.y < 0) {
                    ball.y += 10;
                }
                // Host balls come down to rest above the bar; the others rise from below to rest
                // under it.
                if (ball.host) {
                    canvas.drawBitmap(mBallBitmap, ball.x, ball.y + (mHeight / 2f) - mBallBitmap.getHeight() - mProgressSize, paintBg);
                    total1++;
                } else {
                    canvas.drawBitmap(mBallBitmap, ball.x, (mHeight / 2f) - ball.y + (mBallBitmap.getHeight() / 1.5f), paintBg);
                    total2++;
                }
            }
        }
        if (mGoalListener != null) {
            mGoalListener.onGoalListener(String.format("%s ：%s", total1, total2));
        }

        if (mCurrentIndex < mMaxIndex) {
            // Progress follows elapsed real time rather than frame count, then is clamped between
            // the track start and mMaxIndex.
            mCurrentIndex = (mMaxIndex / mTime) * (BaseApplication.getCurrentTime() - mLastTime);
        }
        if (mCurrentIndex < paintTv.getTextSize() * 1.5f) {
            mCurrentIndex = paintTv.getTextSize() * 1.5f;
        }
        if (mCurrentIndex > mMaxIndex) {
            mCurrentIndex = mMaxIndex;
        }

        // Reaching the end stops redraws and triggers matchFinish.
        if (mCurrentIndex < mMaxIndex) {
            invalidate();
        } else {
            matchFinish();
        }
    }

    /**
     * Counts every ball regardless of progress; the host wins only with a strictly higher count,
     * so a tie reports false. The callback runs 2000 ms later and only if a listener is set at
     * that moment.
     */
    private void matchFinish() {
        int total1 = 0;
        int total2 = 0;
        for (Ball ball : mBalls) {
            if (ball.host) {
                total1++;
            } else {
                total2++;
            }
        }


        int finalTotal1 = total1;
        int finalTotal2 = total2;


        postDelayed(() -> {
            if (mGoalListener != null) {
                mGoalListener.onMatchFinish(String.format("%s ：%s", finalTotal1, finalTotal2), finalTotal1 > finalTotal2);
            }
        }, 2000);

    }

    public interface GoalListener {
        void onGoalListener(String score);

        void onMatchFinish(String score, boolean isHostWin);
    }

    private GoalListener mGoalListener;

    public void setGoalListener(GoalListener listener) {
        mGoalListener = listener;
    }

    /**
     * Shared setup for the two track paints; returns the same Paint it was given.
     */
    private Paint getInitPaint(Paint paint, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setColor(color);
        return paint;
    }

    /**
     * x is a pixel column on the track; y is a drop offset that starts negative.
     */
    private class Ball {
        public int x;
        public int y = 0;
        public boolean host = false;
    }

}
