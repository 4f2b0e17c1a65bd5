// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view. Pulling the content down (when it is scrolled to its top) past the
 * header's height, or autoRefresh(), shows the header and tells the listener; finishRefresh()
 * slides it back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final RefreshHeader mHeader;
    private final int mTouchSlop;
    private View mContent;
    private OnRefreshListener mRefreshListener;
    private boolean mEnableNestedScroll;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private float mLastY;
    private int mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With no creator set, this falls back to MaterialHeader. The library's own fallback is a
        // header from its layout package, since MaterialHeader ships in the separate header
        // package.
        mHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new MaterialHeader(context);
        addView(mHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    /** Makes content the view that is pulled, in place of the one the layout held. */
    public RefreshLayout setRefreshContent(View content) {
        if (mContent != null) {
            removeView(mContent);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The header slides back at once here, while in the library the header's onFinish returns
        // a delay in milliseconds that holds its finished state before the slide starts.
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.onRefreshing(false);
            animateTo(0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || !isEnabled()) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mHeader.getView()) {
            mContent = child;
        }
    }

    private int headerHeight() {
        return Math.max(1, mHeader.getView().getMeasuredHeight());
    }

    private void moveTo(int offset) {
        mOffset = Math.max(0, Math.min(offset, headerHeight() * 2));
        if (mContent != null) {
            mContent.setTranslationY(mOffset);
        }
        mHeader.getView().setTranslationY(mOffset);
        mHeader.onMoving(mOffset / (float) headerHeight(), mOffset);
    }

    private void animateTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, offset).setDuration(250);
        mAnimator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void startRefresh() {
        mRefreshing = true;
        mHeader.onRefreshing(true);
        animateTo(headerHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** The pull has ended: refresh when it went far enough, else slide back. */
    private void release() {
        mDragging = false;
        if (!mRefreshing && mOffset >= headerHeight()) {
            startRefresh();
        } else {
            animateTo(mRefreshing ? headerHeight() : 0);
        }
    }

    private boolean canPull() {
        return isEnabled() && !mRefreshing && mContent != null && !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canPull() && event.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                    mLastY = event.getY();
                }
                break;
            default:
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canPull() && event.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                    mLastY = event.getY();
                }
                if (mDragging) {
                    moveTo(mOffset + (int) ((event.getY() - mLastY) / 2));
                    mLastY = event.getY();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    release();
                }
                return true;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return mEnableNestedScroll && isEnabled() && !mRefreshing && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy > 0 && mOffset > 0) {
            int used = Math.min(dy, mOffset);
            moveTo(mOffset - used);
            consumed[1] = used;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0) {
            mDragging = true;
            moveTo(mOffset - dyUnconsumed / 2);
        }
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        if (mDragging) {
            release();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View header = mHeader.getView();
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View header = mHeader.getView();
        header.layout(0, -header.getMeasuredHeight(), r - l, 0);
        if (mContent != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
    }
}
