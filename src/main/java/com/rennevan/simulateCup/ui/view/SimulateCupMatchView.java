/*
 * Animates a cup match as a horizontal timeline scaled to 120 minutes: a gradient bar grows from
 * the left edge, and goal ball icons drop onto it as the bar passes each goal's minute.
 * clearBallInfo sets up the geometry, the end point and the start time, and should be called
 * before setBallInfo, because goal positions are clamped against the width and end point it
 * computes. Each onDraw derives the bar position from elapsed BaseApplication.getCurrentTime(),
 * reports the score of the goals passed so far, and calls invalidate until the end point is
 * reached. At that point matchFinish reports the final score once, after a delay.
 */
package com.rennevan.simulateCup.ui.view;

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

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SimulateCupMatchView extends View {

    /**
     * 比赛总时长120分钟
     */
    private final int mMaxRatio = 120;

    /**
     * pathBg is the full track, pathMaxBg is the lighter regular-time part, and path is the
     * growing progress line.
     */
    private Path pathBg, pathMaxBg, path;
    private Paint paintTv, paintBg, paintMaxBg, paint;
    private Bitmap mBallBitmap;

    private int mWidth;
    private int mHeight;
    private int mProgressBgSize = 25;   //进度条背景宽度
    private int mProgressSize = 10;     //进度条宽度
    private int mTextSize = 30;         //刻度文字大小
    private int mCircleSize;            //绿圈
    private float mProgressHeight;      //进度条Y坐标
    /**
     * Current x of the progress head in pixels, kept between 1.5 text sizes and mMaxIndex while
     * drawing.
     */
    private float mCurrentIndex = 0;    //进度条当前位置
    /**
     * X where the bar stops: near the right edge with extra time, otherwise 14000/18000 of the
     * width.
     */
    private float mMaxIndex;            //最大进度
    private float mTimeHeight;
    private float mStartIndex;          //进度条的开始位置

    private GoalListener mGoalListener;
    /**
     * Start time on the getCurrentTime() clock; elapsed time is measured from here.
     */
    private long mLastTime = 0;
    private int mAddTime = 18000;      //加时刻度
    private int mNorTime = 14000;      //正常时间刻度
    /**
     * Time span the bar takes to travel from 0 to mMaxIndex, on the same clock as mLastTime.
     */
    private int mTime = mNorTime;

    private LinearGradient linearGradient;  //进度条渐变
    private Context mContext;

    private List<Ball> mBalls;      //进球
    /**
     * Guards matchFinish so the final callback is posted only once per match; clearBallInfo resets
     * it.
     */
    private boolean mFinished;

    public SimulateCupMatchView(Context context) {
        super(context);
        init(context);
    }

    public SimulateCupMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimulateCupMatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.mWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.mHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (paintBg == null) {
            initPaint();
        }
    }


    private void init(Context context) {
        this.mContext = context;
        // The ball icon is scaled to 20x16 dp once, and its size feeds the clamping and drop
        // offsets below.
        mBallBitmap = BitmapUtil.setImgSize((BitmapFactory.decodeResource(this.getResources(), R.mipmap.word_cup_goalon_ball)), AutoSizeUtils.dp2px(getContext(), 20), AutoSizeUtils.dp2px(getContext(), 16));
        paintTv = new Paint();
        paintBg = new Paint();
        paintMaxBg = new Paint();
        paint = new Paint();
        mBalls = new ArrayList<>();
        initPaint();
    }

    private void initPaint() {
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

        linearGradient = new LinearGradient(0, 0, AutoSizeUtils.dp2px(mContext, 286), 0, new int[]{Color.parseColor("#fce50f"), Color.parseColor("#ff2f3e")}, null, Shader.TileMode.REPEAT);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setShader(linearGradient);
        paint.setStrokeWidth(mProgressSize);
        // The bar's left margin is 1.5 text sizes, leaving room for the "0'" label; 1.5 times 30
        // px gives 45.
        mCurrentIndex = (int) (paintTv.getTextSize() * 1.5);
        // This value is replaced in clearBallInfo, which places the labels relative to the view
        // height instead.
        mTimeHeight = paintTv.getTextSize() * 2 + mProgressBgSize + AutoSizeUtils.dp2px(mContext, 4);
    }

    public void setBallInfo(List<Integer> team, boolean is_home) {
        if (team != null) {
            for (int i : team) {
                Ball ball = new Ball();
                //计算小球位移
                ball.x = (int) (mWidth / (float) mMaxRatio * i);
                // Clamps so the icon lies between the bar's left margin and mMaxIndex minus one
                // icon width, so it never passes the bar end.
                if (ball.x < paintTv.getTextSize() * 1.5f) {
                    ball.x = (int) (paintTv.getTextSize() * 1.5f);
                } else if (ball.x >= mMaxIndex - mBallBitmap.getWidth()) {
                    ball.x = (int) (mMaxIndex - mBallBitmap.getWidth());
                }
                // Starts one icon height off its resting place; onDraw adds 10 per frame to make
                // it drop in.
                ball.y = -mBallBitmap.getHeight();
                ball.host = is_home;
                mBalls.add(ball);
            }
        }
    }

    public void setBallInfo(boolean is_home, List<Integer>... team) {

        if (team != null) {
            for (List<Integer> teams : team) {
                for (int i : teams) {
                    Ball ball = new Ball();
                    //计算小球位移
                    ball.x = (mWidth / mMaxRatio * i);
                    ball.y = -mBallBitmap.getHeight();
                    ball.host = is_home;
                    mBalls.add(ball);
                }
            }
        }
        // Unlike the list overload, this one requests a redraw immediately.
        invalidate();
    }

    public void clearBallInfo(boolean isAddTime, long goingTime) {
        mBalls.clear();
        mFinished = false;
        // Falls back to the layout size of 286x65 dp when the view has not been measured yet.
        if (mWidth <= 0) {
            mWidth = AutoSizeUtils.dp2px(mContext, 286);
        }
        if (mHeight <= 0) {
            mHeight = AutoSizeUtils.dp2px(mContext, 65);
        }
        mProgressHeight = mHeight / 2f;

        pathBg = new Path();
        pathBg.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);
        pathBg.lineTo(mWidth - paintTv.getTextSize(), mProgressHeight);

        pathMaxBg = new Path();
        pathMaxBg.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);
        // The lighter regular-time band ends at width times 14000/18000, less one text size; width
        // 858 and text 30 give about 637.
        pathMaxBg.lineTo((float) mWidth / mAddTime * mNorTime - paintTv.getTextSize(), mProgressHeight);

        path = new Path();
        path.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);

        mMaxIndex = mWidth - paintTv.getTextSize();
        if (!isAddTime) {
            // Without extra time the bar stops at 7/9 of the width, for example 858 gives about
            // 667.3.
            mMaxIndex = (float) mWidth / mAddTime * mNorTime;
        }
        mStartIndex = mCurrentIndex;
        mTime = isAddTime ? mAddTime : mNorTime;
        // Resumes mid-match: goingTime * 1000 units of elapsed time map linearly onto mMaxIndex,
        // so half of mTime puts the head at half of mMaxIndex.
        mCurrentIndex = (int) (mMaxIndex / mTime * (goingTime * 1000));
        // Backdates the start so that the elapsed-time formula in onDraw continues from the
        // resumed position.
        mLastTime = BaseApplication.getCurrentTime() - (goingTime * 1000);

        if (paintBg == null) {
            initPaint();
        }
        // Labels sit two text sizes below the bar's centre line.
        mTimeHeight = paintTv.getTextSize() * 2 + mHeight / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only after clearBallInfo has built the paths and while the head has not passed the
        // end; the head past the end goes straight to matchFinish below.
        if (pathBg != null && paintBg != null && mWidth != 0 && mCurrentIndex <= mMaxIndex) {

            //刻度值
            canvas.drawText("0'", paintTv.getTextSize(), mTimeHeight, paintTv);
            canvas.drawText("45'", mWidth / (float) mMaxRatio * 45, mTimeHeight, paintTv);
            canvas.drawText("90'", mWidth / (float) mMaxRatio * 90, mTimeHeight, paintTv);
            // The "120'" label is right-aligned to the view edge by subtracting its measured
            // width.
            canvas.drawText("120'", mWidth / (float) mMaxRatio * 120 - paintTv.measureText("120'"), mTimeHeight, paintTv);

            if (mLastTime == 0) {
                mLastTime = BaseApplication.getCurrentTime();
            }

            //画进度条
            canvas.drawPath(pathBg, paintBg);
            canvas.drawPath(pathMaxBg, paintMaxBg);
            // goingTime 0 in clearBallInfo leaves the head at 0, so it is moved to the bar's left
            // margin.
            if (mCurrentIndex == 0) {
                mCurrentIndex = paintTv.getTextSize() * 1.5f;
            }
            // Each frame appends a segment to the same path, so the stroke always runs from the
            // left margin to the current head.
            path.lineTo(mCurrentIndex, mProgressHeight);
            canvas.drawPath(path, paint);

            int homeScore = 0, awayScore = 0;
            //进球
            for (Ball ball : mBalls) {
                // A goal appears and counts toward the live score only once the head has reached
                // its x.
                if (mCurrentIndex >= ball.x) {
                    if (ball.y < 0) {
                        // y climbs by 10 per frame until it is no longer negative, so with a 48 px
                        // icon it goes -48, -38 and so on up to 2, then stops.
                        ball.y += 10;
                    }

                    if (ball.host) {
                        // Home balls sit above the bar and slide down as y grows.
                        canvas.drawBitmap(mBallBitmap, ball.x, ball.y + mHeight / 2f - mBallBitmap.getHeight() - mProgressSize, paintBg);
                        homeScore++;
                    } else {
                        // Away balls sit below the bar; subtracting y makes them slide up toward
                        // it.
                        canvas.drawBitmap(mBallBitmap, ball.x, mHeight / 2f - ball.y + mBallBitmap.getHeight() / 1.5f, paintBg);
                        awayScore++;
                    }
                }
            }
            if (mGoalListener != null) {
                // Called on every frame, with only the goals passed so far and a full-width colon
                // between the scores.
                mGoalListener.onGoalListener(String.format("%s ：%s", homeScore, awayScore));
            }
            if (mCurrentIndex < mMaxIndex) {
                // Position is recomputed from wall time instead of being stepped per frame, so the
                // pace does not depend on the frame rate.
                mCurrentIndex = (mMaxIndex / (float) mTime) * (BaseApplication.getCurrentTime() - mLastTime);
            }
            if (mCurrentIndex < paintTv.getTextSize() * 1.5f) {
                mCurrentIndex = paintTv.getTextSize() * 1.5f;
            }
            if (mCurrentIndex > mMaxIndex) {
                mCurrentIndex = mMaxIndex;
            }
            // Keeps animating until the head reaches mMaxIndex, then stops invalidating and
            // finishes the match.
            if (mCurrentIndex < mMaxIndex) {
                invalidate();
            } else {
                //比赛结束

                matchFinish();
            }
        } else if (pathBg != null && mCurrentIndex != 0 && mMaxIndex != 0) {
            matchFinish();
        }
    }

    private void matchFinish() {
        if (mFinished) {
            return;
        }
        mFinished = true;
        // Counts every added goal, including any that were never passed on screen.
        int homeScore = 0, awayScore = 0;
        for (Ball ball : mBalls) {
            if (ball.host) {
                homeScore++;
            } else {
                awayScore++;
            }
        }
        //比赛结束
        int finalHomeScore = homeScore;
        int finalAwayScore = awayScore;
        postDelayed(() -> {
            if (mGoalListener != null) {
                // Reported 2000 ms later so that the last frame stays visible; isHome is true only
                // on a strict home win, so a draw gives false.
                mGoalListener.onMatchFinish(String.format("%s ：%s", finalHomeScore, finalAwayScore), finalHomeScore > finalAwayScore);
            }
        }, 2000);
    }

    /**
     * Reports the score at once, with no delay and no mFinished guard, so it can fire alongside
     * matchFinish.
     */
    public void guideMatchFinish() {
        int homeScore = 0, awayScore = 0;
        for (Ball ball : mBalls) {
            if (ball.host) {
                homeScore++;
            } else {
                awayScore++;
            }
        }
        if (mGoalListener != null) {
            mGoalListener.onMatchFinish(String.format("%s ：%s", homeScore, awayScore), homeScore > awayScore);
        }
    }

    public void setGoalListener(GoalListener goalListener) {
        this.mGoalListener = goalListener;
    }

    /**
     * x is the resting pixel position, y is the drop offset from rest, and host marks a home goal.
     */
    private class Ball {
        public int x;
        public int y = 0;
        public boolean host = false;
    }

    public interface GoalListener {
        void onGoalListener(String score);

        void onMatchFinish(String score, boolean isHome);
    }

    /**
     * Changes and returns the same Paint, setting the shared round-capped stroke style and the
     * given colour.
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
}
