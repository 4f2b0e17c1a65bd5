package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red mark on the top right corner of another view (bindToTargetView). Type 0 is a plain dot,
 * type 1 shows the number; a number of 0 or less hides the mark. A bitmap set with setBadgeBitmap
 * is drawn instead of the red shape.
 */
public class BadgeView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBadgeType;
    private int mBadgeNumber;
    private boolean mOverlap = true;
    private Bitmap mBitmap;
    private int mWidth;
    private int mHeight;
    private final int[] mMargins = new int[4];

    public BadgeView(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        setVisibility(GONE);
    }

    public BadgeView setBadgeType(int type) {
        mBadgeType = type;
        return this;
    }

    public BadgeView setBadgeOverlap(boolean overlap) {
        mOverlap = overlap;
        return this;
    }

    /**
     * The second flag is taken for the same meaning as the first when the mark sits over its
     * target; only the first decides.
     */
    public BadgeView setBadgeOverlap(boolean overlap, boolean withOffset) {
        return setBadgeOverlap(overlap);
    }

    public BadgeView setBadgeMargins(int left, int top, int right, int bottom) {
        mMargins[0] = left;
        mMargins[1] = top;
        mMargins[2] = right;
        mMargins[3] = bottom;
        applyLayout();
        return this;
    }

    public BadgeView setBadgeBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
        return this;
    }

    public BadgeView setBadgeSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        applyLayout();
        return this;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    public void setBadgeNumber(int number) {
        mBadgeNumber = number;
        setVisibility(number > 0 ? VISIBLE : GONE);
        applyLayout();
        invalidate();
    }

    /**
     * The flag asks for a mark without a count, which this badge's type already decides.
     */
    public void setBadgeNumber(int number, boolean markOnly) {
        setBadgeNumber(number);
    }

    /**
     * Puts the target in a frame in its place (same index and layout parameters) and this mark in
     * the frame's top right corner. A mark that does not overlap sits beside the corner.
     */
    public BadgeView bindToTargetView(View target) {
        if (target == null || !(target.getParent() instanceof ViewGroup) || getParent() != null) {
            return this;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setClipChildren(false);
        frame.setClipToPadding(false);
        frame.setId(target.getId());
        parent.setClipChildren(false);
        parent.addView(frame, index, params);
        frame.addView(target, new FrameLayout.LayoutParams(params.width < 0 ? params.width : ViewGroup.LayoutParams.MATCH_PARENT,
                params.height < 0 ? params.height : ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this);
        applyLayout();
        return this;
    }

    private int badgeWidth() {
        if (mWidth > 0) return mWidth;
        float d = getResources().getDisplayMetrics().density;
        if (mBadgeType == 0 || mBitmap != null) return (int) (8 * d);
        String text = numberText();
        return (int) Math.max(16 * d, mPaint.measureText(text) + 8 * d);
    }

    private int badgeHeight() {
        if (mHeight > 0) return mHeight;
        float d = getResources().getDisplayMetrics().density;
        return (int) ((mBadgeType == 0 || mBitmap != null ? 8 : 16) * d);
    }

    private String numberText() {
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    private void applyLayout() {
        if (!(getParent() instanceof FrameLayout)) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(badgeWidth(), badgeHeight(), Gravity.TOP | Gravity.END);
        lp.setMargins(mMargins[0], mMargins[1], mMargins[2], mMargins[3]);
        setLayoutParams(lp);
        setTranslationX(mOverlap ? 0 : badgeWidth() / 2f);
        setTranslationY(mOverlap ? 0 : -badgeHeight() / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
            return;
        }
        mPaint.setColor(Color.RED);
        float r = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, mPaint);
        if (mBadgeType != 0) {
            mPaint.setColor(Color.WHITE);
            float y = r - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(numberText(), getWidth() / 2f, y, mPaint);
        }
    }
}
