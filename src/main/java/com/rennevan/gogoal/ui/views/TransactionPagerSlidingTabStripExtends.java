/*
 * Keeps one TextView per title in a horizontal LinearLayout inside the scroll view and marks one
 * index, mSelectedPosition, as selected. setViewPager reads the pager's current page, listens for
 * page changes and builds the tabs from the adapter's titles; setTitles can also build them
 * straight from texts. Every style change goes through updateTabStyles, which recolours and
 * resizes all tabs. dispatchDraw paints the indicator under the selected tab after the tabs. Tab
 * taps and page selections both end in setSelectedPosition.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of text tabs over a ViewPager, one per page title, with the selected tab drawn in its
 * own colour and size and an indicator (an image, or else a line) under it. A tap on another tab
 * turns the pager to it and reports onTabSelectorListener; a tap on the selected tab reports
 * onTabClickCurrentListener. Swiping the pager only moves the selection.
 */
public class TransactionPagerSlidingTabStripExtends extends HorizontalScrollView {
    /**
     * Holds the tab views in title order; a child's index is the tab position used everywhere
     * else.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<CharSequence> mTitles = new ArrayList<>();
    private ViewPager mPager;
    private TabClickListener mTabClickListener;
    /**
     * Not checked against the tab count. An index with no tab draws no indicator and styles no tab
     * as selected.
     */
    private int mSelectedPosition;
    private int mTextColor = Color.GRAY;
    private int mSelectorTextColor = Color.WHITE;
    private int mIndicatorColor = Color.WHITE;
    /**
     * Both sizes start at 14sp converted to pixels in the constructor; the setters take raw
     * pixels.
     */
    private float mTextSize;
    private float mSelectedTabTextSize;
    /**
     * Used for tabs built later, and pushed to existing tabs by setTextTabMargins.
     */
    private int mTabMargins;
    /**
     * When set, it is drawn instead of the coloured line.
     */
    private Bitmap mIndicatorBitmap;
    /**
     * Set only by setBitmapIndex(int, int) and 0 until then, so a bitmap given only through
     * setBitmapIndex(Bitmap) gets a zero-width rectangle.
     */
    private int mIndicatorWidth;
    private boolean mShowIndicator = true;

    public TransactionPagerSlidingTabStripExtends(Context context) {
        this(context, null);
    }

    public TransactionPagerSlidingTabStripExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the container stretch to the strip's width, so the tab weights can spread a few
        // tabs across it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        // Both sizes get 14sp in pixels, so selected and plain tabs match until a setter changes
        // one of them.
        mTextSize = mSelectedTabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        // The selection starts at the pager's page before the tabs exist; notifyDataSetChanged
        // then styles them.
        mSelectedPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page selected by swipe or by code marks its tab and scrolls that tab to the
                // left edge.
                setSelectedPosition(position);
                scrollToChild(position, 0);
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's page titles. */
    public void notifyDataSetChanged() {
        // Does nothing before setViewPager or while the pager has no adapter.
        PagerAdapter adapter = mPager == null ? null : mPager.getAdapter();
        if (adapter == null) {
            return;
        }
        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i));
        }
        setTitles(titles);
    }

    /**
     * Replaces all tabs. Each tab keeps its own index for the click, so positions match the list
     * order.
     */
    protected void setTitles(List<? extends CharSequence> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(v -> onTabClick(position));
            // WRAP_CONTENT with weight 1 gives each tab its text width plus an equal share of the
            // space left over.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f);
            params.leftMargin = params.rightMargin = mTabMargins;
            mTabsContainer.addView(tab, params);
        }
        // New tabs get their colours and sizes here. The selected index is kept as it was, even if
        // it now lies past the end of the new list.
        updateTabStyles();
    }

    private void onTabClick(int position) {
        // A tap on the tab already selected leaves the pager and the selection alone and only
        // reports.
        if (position == mSelectedPosition) {
            if (mTabClickListener != null) {
                mTabClickListener.onTabClickCurrentListener(position);
            }
            return;
        }
        // The strip is updated before the pager; the pager's page listener then sets the same
        // position again and scrolls the tab into view.
        setSelectedPosition(position);
        if (mPager != null) {
            mPager.setCurrentItem(position);
        }
        if (mTabClickListener != null) {
            mTabClickListener.onTabSelectorListener(position);
        }
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        updateTabStyles();
    }

    /** Scrolls so that the tab at position, moved by offset pixels, starts at the left edge. */
    public void scrollToChild(int position, int offset) {
        // With no tab at this position, for example before any titles are set, the scroll is left
        // unchanged. The scroll view clamps the value, so the last tabs may not reach the left
        // edge.
        View child = mTabsContainer.getChildAt(position);
        if (child != null) {
            scrollTo(child.getLeft() + offset, 0);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // The cast holds because setTitles adds only TextViews to the container.
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            tab.setTextColor(selected ? mSelectorTextColor : mTextColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectedTabTextSize : mTextSize);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the indicator lies over the tabs, along the strip's bottom
        // edge.
        View tab = mTabsContainer.getChildAt(mSelectedPosition);
        if (!mShowIndicator || tab == null) {
            return;
        }
        int center = (tab.getLeft() + tab.getRight()) / 2;
        if (mIndicatorBitmap != null) {
            // The height keeps the bitmap's aspect ratio at the set width: a 40x10 bitmap drawn 80
            // px wide is 20 px high. The max keeps the divisor at least 1.
            int height = mIndicatorWidth * mIndicatorBitmap.getHeight() / Math.max(1, mIndicatorBitmap.getWidth());
            Rect dst = new Rect(center - mIndicatorWidth / 2, getHeight() - height, center + mIndicatorWidth / 2, getHeight());
            canvas.drawBitmap(mIndicatorBitmap, null, dst, mPaint);
        } else {
            // The line is 2dp thick, never thinner than 2 pixels, and spans the whole width of the
            // tab.
            int lineHeight = Math.max(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
            mPaint.setColor(mIndicatorColor);
            canvas.drawRect(tab.getLeft(), getHeight() - lineHeight, tab.getRight(), getHeight(), mPaint);
        }
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        mTabClickListener = tabClickListener;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        updateTabStyles();
    }

    public void setSelectorTextColor(int selectorTextColor) {
        mSelectorTextColor = selectorTextColor;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    /** Text size of the tabs, in pixels. */
    public void setTextSize(int textSizePx) {
        mTextSize = textSizePx;
        updateTabStyles();
    }

    /** Text size of the selected tab, in pixels. */
    public void setSelectedTabTextSize(int textSizePx) {
        mSelectedTabTextSize = textSizePx;
        updateTabStyles();
    }

    /** Left and right margin of each tab, in pixels. */
    public void setTextTabMargins(int margins) {
        mTabMargins = margins;
        // Existing tabs take the new margins too, and one layout request applies them all.
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabsContainer.getChildAt(i).getLayoutParams();
            params.leftMargin = params.rightMargin = margins;
        }
        mTabsContainer.requestLayout();
    }

    /** The indicator becomes the image drawableRes, widthDp wide, under the selected tab. */
    public void setBitmapIndex(int drawableRes, int widthDp) {
        // If decoding gives null, the indicator stays shown and dispatchDraw falls back to the
        // coloured line.
        mIndicatorBitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
        // dp are converted to pixels at the screen density: 20 dp at density 3 gives 60 px.
        mIndicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        mShowIndicator = true;
        invalidate();
    }

    /** The indicator becomes bitmap, at the width last given; null hides the indicator. */
    public void setBitmapIndex(Bitmap bitmap) {
        mIndicatorBitmap = bitmap;
        mShowIndicator = bitmap != null;
        invalidate();
    }

    public interface TabClickListener {
        /** Another tab than the selected one was tapped; it is selected now. */
        void onTabSelectorListener(int position);

        /** The tab already selected was tapped again. */
        void onTabClickCurrentListener(int position);
    }
}
