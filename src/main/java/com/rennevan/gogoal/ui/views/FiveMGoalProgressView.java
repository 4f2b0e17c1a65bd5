/*
 * Draws a fixed 185dp square with a background image, a red round-capped ring arc and a ball
 * bitmap. The arc starts at 12 o'clock and sweeps counterclockwise in proportion to mProgress over
 * mTotalProgress. The canvas is then rotated about the centre by the same angle, so the ball sits
 * at the arc's leading end. setProgress stores the value and requests a redraw; setMax only stores
 * the maximum, which takes effect on the next draw.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rennevan.gogoal.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FiveMGoalProgressView extends View {
    /**
     * 高度
     */
    private int mHeight;
    /**
     * 宽度
     */
    private int mWidth;

    private Paint mRingPaint;
    private Paint mRingPaintBg;
    /**
     * 圆环的宽度
     */
    private int mRingWidth;
    /**
     * 圆环边距
     */
    private int mOvalPadding;
    /**
     * 绘制圆形
     */
    private RectF mOval;
    private RectF mOvalBg;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * Current value; an arc is drawn only while it is at most mTotalProgress.
     */
    private long mProgress;
    /**
     * Value that maps to a full 360 degree ring; defaults to 100 until setMax is called.
     */
    private long mTotalProgress = 100;

    private Bitmap bitmapBall;

    public FiveMGoalProgressView(Context context) {
        super(context);
        init(context);
    }

    public FiveMGoalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FiveMGoalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        this.mContext = context;

        // 初始化宽和高
        mRingWidth = AutoSizeUtils.dp2px(context, 7);
        mOvalPadding = AutoSizeUtils.dp2px(mContext, 20);

        mWidth = AutoSizeUtils.dp2px(mContext, 185);
        mHeight = AutoSizeUtils.dp2px(mContext, 185);
        bitmapBall = BitmapFactory.decodeResource(getResources(), R.mipmap.word_cup_ball);

        //初始化画笔.
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);// 抗锯齿
        mRingPaint.setColor(Color.parseColor("#de0000"));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);// 圆角
        mOval = new RectF();
        // The oval is inset by the padding plus half the stroke, because a stroke is centred on
        // its path; the ring's outer edge then lies exactly mOvalPadding from each side.
        mOval.left = mOvalPadding + mRingWidth / 2f;
        mOval.top = mOvalPadding + mRingWidth / 2f + 0;
        mOval.right = mWidth - mOvalPadding - mRingWidth / 2f;
        // Uses mWidth for the bottom as well, which works because the view is always square.
        mOval.bottom = mWidth - mOvalPadding - mRingWidth / 2f + 0;

        setBackgroundResource(R.mipmap.match_bet_5m_goal_progress_bg);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRingPaint == null) {
            return;
        }

        // When progress exceeds the maximum, neither the arc nor the ball is drawn, and only the
        // background remains.
        if (mProgress > mTotalProgress) {
            return;
        }

        // Converts progress to degrees; for example, 25 of 100 gives 0.25 * 360 = 90 degrees.
        float temp = (float) mProgress / (float) mTotalProgress * 360;

        // A start angle of -90 is 12 o'clock, and the negative sweep draws counterclockwise from
        // there.
        canvas.drawArc(mOval, -90, -temp, false, mRingPaint);

        // Moves the origin to the centre so the rotation below turns the ball around the ring's
        // centre.
        canvas.translate((float) mWidth / 2, (float) mHeight / 2);
        canvas.rotate(-temp);

        // The bitmap is centred horizontally on the vertical axis; its top sits at mOvalPadding -
        // mRingWidth/2 measured from the view's top edge, expressed relative to the centre.
        canvas.drawBitmap(bitmapBall, -bitmapBall.getWidth() / 2f, (float) mOvalPadding - ((float) mRingWidth / 2) - ((float) mHeight / 2), mRingPaint);
    }

    public void setProgress(long progress) {
        this.mProgress = progress;
        invalidate();
    }

    public void setMax(long max) {
        this.mTotalProgress = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always reports the 185dp square computed in init.
        setMeasuredDimension(mWidth, mHeight);
    }
}
