// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (com.scwang.smartrefresh, not served here).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A round spinner that follows the pull and turns while refreshing, over an optional bezier wave. */
public class MaterialHeader extends View implements RefreshHeader {
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final RectF mArcBounds = new RectF();
    private boolean mShowBezierWave;
    private boolean mRefreshing;
    private float mPercent;
    private int mOffset;
    private float mRotation;

    public MaterialHeader(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (100 * density));
        mWavePaint.setColor(0xff11bbff);
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        mArcPaint.setColor(0xff0099cc);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(3 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        mShowBezierWave = show;
        invalidate();
        return this;
    }

    /** The wave's colour, then the spinner's. */
    public MaterialHeader setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            mWavePaint.setColor(colors[0]);
        }
        if (colors.length > 1) {
            mArcPaint.setColor(colors[1]);
        }
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(float percent, int offset) {
        mPercent = percent;
        mOffset = offset;
        invalidate();
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getSuggestedMinimumHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mOffset <= 0) {
            return;
        }
        int width = getWidth();
        int bottom = getHeight();
        int top = bottom - mOffset;
        if (mShowBezierWave) {
            mWavePath.reset();
            mWavePath.moveTo(0, top);
            mWavePath.lineTo(width, top);
            mWavePath.lineTo(width, bottom - mOffset / 3f);
            mWavePath.quadTo(width / 2f, bottom + mOffset / 3f, 0, bottom - mOffset / 3f);
            mWavePath.close();
            canvas.drawPath(mWavePath, mWavePaint);
        }
        float radius = getResources().getDisplayMetrics().density * 20;
        float cx = width / 2f;
        float cy = Math.max(top + radius, bottom - mOffset / 2f);
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        float arc = radius * 0.55f;
        mArcBounds.set(cx - arc, cy - arc, cx + arc, cy + arc);
        // While refreshing, the arc keeps a fixed 270-degree sweep as it turns. The library's
        // Material spinner instead grows and shrinks its arc as it spins.
        if (mRefreshing) {
            mRotation = (mRotation + 8) % 360;
            canvas.drawArc(mArcBounds, mRotation, 270, false, mArcPaint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(mArcBounds, 270 * mPercent - 90, 270 * Math.min(1f, mPercent), false, mArcPaint);
        }
    }
}
