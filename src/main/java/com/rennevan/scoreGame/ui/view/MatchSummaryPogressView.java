/*
 * Draws a match timeline: a background bar, a green progress line that grows 4 px per frame by
 * calling invalidate, and icons for goals, corners, substitutions and cards, drawn above the bar
 * for 101xxx codes and below it for 102xxx codes once the progress reaches that event's minute.
 * clearBallInfo must run before events are drawn, because it empties the list and builds the paths
 * and the progress limit that onDraw uses; setBallInfo then adds events. On every frame
 * GoalListener.onGoalListener receives the count of icons shown per side. When progress reaches
 * mMaxIndex, matchFinish counts all events by side and calls onMatchFinish 500 ms later.
 */
package com.rennevan.scoreGame.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.MatchCasePrimaryModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MatchSummaryPogressView extends View {

    private Bitmap mBallBitmap, mCornerBitmap, mSubBitmap, mRedBitmap, mYellowBitmap;
    private Paint paint, paintBg, paintTv;
    private int mHeight;
    private float mTimeHeight;
    private int mWidth;
    //当前进度
    private int mCurrentIndex = 0;
    //最大进度
    private int mMaxRatio = 90;
    /**
     * These starting values are replaced by dp conversions in initPaint, which every constructor
     * calls.
     */
    private int mProgressBgSize = 25;
    private int mProgressSize = 10;
    private int mCircleSize;
    private int mTextSize = 30;
    /**
     * Grows with each setBallInfo call; only clearBallInfo empties it.
     */
    private List<Ball> mBalls;
    private Path path, pathBg;
    private float mProgressHeight;
    private GoalListener mGoalListener;
    private long mLastTime = 0;
    private int mStartIndex;
    /**
     * X pixel where the progress line stops, set by clearBallInfo from the match time.
     */
    private float mMaxIndex;
    private Context mContext;
    private int mIsAddTime = 9000;

    public MatchSummaryPogressView(Context context) {
        super(context);
        init(context);
    }

    public MatchSummaryPogressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MatchSummaryPogressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as given, so an unspecified spec gives 0. Paths built earlier by
        // clearBallInfo keep their old geometry until it runs again.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (paintBg == null) {
            initPaint();
        }
    }

    private void init(Context context) {
        mContext = context;
        mBallBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.word_cup_ball);
        mCornerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.match_icon_corner);
        mSubBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.match_icon_sub);
        mRedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.match_icon_red_card);
        mYellowBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.match_icon_yellow_card);
        paintTv = new Paint();
        paintBg = new Paint();
        paint = new Paint();
        mBalls = new ArrayList<>();
        initPaint();
    }

    private void initPaint() {
        // Text size, stroke widths and circle size are all converted from dp here.
        mTextSize = AutoSizeUtils.dp2px(mContext, 10f);
        //进度条绘制相关
        mProgressSize = AutoSizeUtils.dp2px(mContext, 4);
        mProgressBgSize = AutoSizeUtils.dp2px(mContext, 4);
        mCircleSize = AutoSizeUtils.dp2px(mContext, 4);
        paintTv.setTextSize(mTextSize);
        paintTv.setColor(Color.WHITE);
        paintBg = getInitPaint(paintBg, Color.parseColor("#47289b"));
        paintBg.setStrokeWidth(mProgressBgSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        paint.setStrokeWidth(mProgressSize);
        paint.setColor(Color.parseColor("#1fad6e"));
        // The progress line starts 1.5 text sizes from the left; with a 30 px text size that is 45
        // px.
        mCurrentIndex = (int) (paintTv.getTextSize() * 1.5);
        // Inside the constructors mWidth is still 0, so this limit is negative until clearBallInfo
        // sets the real one.
        mMaxIndex = mWidth - mCurrentIndex;
    }

    public void setBallInfo(List<MatchCasePrimaryModel.DataBean.CasesBean> list) {
        if (list != null) {
            // Walks the list backwards; nothing is removed first, so calling this twice without
            // clearBallInfo adds every event twice.
            for (int i = list.size() - 1; i >= 0; i--) {
                MatchCasePrimaryModel.DataBean.CasesBean casesBean = list.get(i);
                Ball ball = new Ball();
                // Minute scaled across the width less three text sizes; with width 858, text 30
                // and 90 minutes, minute 45 lands at (768 / 90) × 45 = 384 after truncation.
                ball.x = (int) (((mWidth - paintTv.getTextSize() * 3) / mMaxRatio) * casesBean.getCaseMinutes());
                // Starts one bitmap height above zero and rises 5 px per drawn frame in onDraw
                // until it is no longer negative.
                ball.y = -mBallBitmap.getHeight();
                ball.caseType = casesBean.getCaseType();
                // 101xxx events belong to the home side, as in onDraw's top row
                ball.host = ball.caseType / 1000 == 101;
                mBalls.add(ball);
            }
        }
        invalidate();
    }

    public void clearBallInfo(int mMaxMatchTime, long matchTime) {
        mBalls.clear();
        mMaxRatio = mMaxMatchTime;

        // Falls back to 286×66 dp when the view has not been measured yet.
        if (mWidth <= 0) {
            mWidth = AutoSizeUtils.dp2px(mContext, 286);
            mHeight = AutoSizeUtils.dp2px(mContext, 66);
        }

        // Vertical centre of the bar: half the height plus half the stroke.
        mProgressHeight = mHeight / 2f + mProgressBgSize / 2f;
        pathBg = new Path();
        // The background bar runs from 1.5 text sizes to two text sizes short of the right edge.
        pathBg.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);
        pathBg.lineTo(mWidth - paintTv.getTextSize() * 2, mProgressHeight);
        path = new Path();
        // The progress path starts at the bar's left end and onDraw extends it with lineTo on each
        // frame.
        path.moveTo(paintTv.getTextSize() * 1.5f, mProgressHeight);
        Log.i("mytest", "matchTime = " + matchTime + " , " + ((BaseApplication.getCurrentTime() / 1000) - matchTime));
        Log.i("mytest", "matchTime = " + matchTime + " , " + ((BaseApplication.getCurrentTime() / 1000) - matchTime) / 60);
        // Scales matchTime by pixels per unit of mMaxRatio, then caps it at the bar's end; with
        // width 858, text 30 and mMaxRatio 90, a value of 45 gives (798 / 90) × 45 = 399.
        mMaxIndex = ((mWidth - paintTv.getTextSize() * 2) / mMaxRatio) * matchTime;
        if (mMaxIndex > (mWidth - paintTv.getTextSize() * 2)) {
            mMaxIndex = mWidth - paintTv.getTextSize() * 2;
        }
        mStartIndex = mCurrentIndex;
        // Baseline for the minute labels, half a text size below the centre.
        mTimeHeight = mHeight / 2f + mTextSize / 2f;
        if (paintBg == null) {
            initPaint();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws only with events loaded and a known width; otherwise, if progress has run before,
        // it goes straight to matchFinish.
        if (mBalls.size() > 0 && paintBg != null && mWidth != 0) {
            canvas.drawText("0'", 0, mTimeHeight, paintTv);
            // With mMaxRatio 90 this right-aligns the label at the edge; with 120 it sits at three
            // quarters of the width less the label width.
            canvas.drawText(String.format("%s'", mMaxRatio), (float) mWidth / mMaxRatio * 90 - paintTv.measureText("90'"), mTimeHeight, paintTv);

            if (mLastTime == 0) {
                mLastTime = System.currentTimeMillis();
            }
            canvas.drawPath(pathBg, paintBg);

            if (mCurrentIndex == 0) {
                mCurrentIndex = (int) (paintTv.getTextSize() * 1.5f);
            }


            path.lineTo(mCurrentIndex, mProgressHeight);
            canvas.drawPath(path, paint);
            int headScore = 0;
            int bodyScore = 0;
            for (Ball ball : mBalls) {
                Log.i("mytest", "mCurrentIndex = " + mCurrentIndex + " , ball.x = " + ball + " , type = " + ball.caseType);
                // An event's icon appears once the progress head reaches its x.
                if (mCurrentIndex >= ball.x) {
                    if (ball.y < 0) {
                        ball.y = ball.y + 5;
                    }
                    // 101xxx events are drawn above the bar, 102xxx events below it
                    boolean flag = false;
                    Bitmap bitmap = null;
                    // Codes not listed leave bitmap null, so the event is neither drawn nor
                    // counted.
                    switch (ball.caseType) {
                        case 101029:
                            flag = true;
                            bitmap = mBallBitmap;
                            break;
                        case 101025:
                            flag = true;
                            bitmap = mCornerBitmap;
                            break;
                        case 101055:
                            flag = true;
                            bitmap = mSubBitmap;
                            break;
                        case 101034:
                            flag = true;
                            bitmap = mYellowBitmap;
                            break;
                        case 101032:
                            flag = true;
                            bitmap = mRedBitmap;
                            break;
                        case 102053:
                            bitmap = mBallBitmap;
                            break;
                        case 102049:
                            bitmap = mCornerBitmap;
                            break;
                        case 102079:
                            bitmap = mSubBitmap;
                            break;
                        case 102058:
                            bitmap = mYellowBitmap;
                            break;
                        case 102056:
                            bitmap = mRedBitmap;
                            break;
                    }

                    // Home icons sit above the bar, offset by the ball bitmap's height and the bar
                    // thickness whatever the icon; away icons sit one bar thickness below the
                    // centre.
                    if (flag && bitmap != null) {
                        headScore++;
                        canvas.drawBitmap(bitmap, ball.x, mHeight / 2f - mBallBitmap.getHeight() - mProgressBgSize, paintBg);
                    } else {
                        if (bitmap != null) {
                            bodyScore++;
                            canvas.drawBitmap(bitmap, ball.x, mHeight / 2f + mProgressBgSize, paintBg);
                        }

                    }
                }
            }
            // Counts every shown icon type, not only goals, formatted as home then away.
            if (mGoalListener != null) {
                mGoalListener.onGoalListener(String.format("%s ：%s", headScore, bodyScore));
            }
            if (mCurrentIndex < paintTv.getTextSize() * 1.5) {
                mCurrentIndex = (int) (paintTv.getTextSize() * 1.5);
            }
            // Each frame moves the head 4 px and schedules the next frame; from 45 to 399 that is
            // about 89 frames. Once the limit is reached, every later redraw calls matchFinish
            // again.
            if (mCurrentIndex < mMaxIndex) {
                mCurrentIndex = mCurrentIndex + 4;

                invalidate();
            } else {
                matchFinish();
            }
        } else if (mBalls.size() > 0 && mCurrentIndex != 0 && mMaxIndex != 0) {
            matchFinish();
        }
    }

    /**
     * Counts every event by side, including codes onDraw does not draw, and a draw gives isWin
     * false since home must be strictly ahead.
     */
    private void matchFinish() {
        int homeScore = 0;
        int awayScore = 0;
        for (Ball ball : mBalls) {
            if (ball.host) {
                homeScore++;
            } else {
                awayScore++;
            }
        }

        int finalHomeScore = homeScore;
        int finalAwayScore = awayScore;

        // Posted on the view's handler, so the listener runs on the UI thread half a second later.
        postDelayed(() -> {
            if (mGoalListener != null) {
                mGoalListener.onMatchFinish(String.format("%s ：%s", finalHomeScore, finalAwayScore), finalHomeScore > finalAwayScore);
            }
        }, 500);
    }

    public void setGoalListener(GoalListener goalListener) {
        mGoalListener = goalListener;
    }

    /**
     * One timeline event: its icon's x pixel, its code, and whether the code is a home one.
     */
    private class Ball {
        public int x;
        public boolean host;
        public int y;
        public int caseType;

        {
            y = 0;
            host = false;
        }
    }


    /**
     * Sets up and returns the same Paint that was passed in.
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
     * onGoalListener fires on every animation frame; onMatchFinish fires after the progress limit
     * is reached.
     */
    public interface GoalListener {
        void onGoalListener(String s);

        void onMatchFinish(String result, boolean isWin);
    }

}
