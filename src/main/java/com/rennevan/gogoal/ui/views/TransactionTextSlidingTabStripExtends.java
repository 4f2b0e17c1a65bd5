package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * The tab strip without a ViewPager: the tabs are the given texts, and the owner switches its
 * content in TabClickListener.onTabSelectorListener and marks the tab with setSelectedPosition.
 */
public class TransactionTextSlidingTabStripExtends extends TransactionPagerSlidingTabStripExtends {

    public TransactionTextSlidingTabStripExtends(Context context) {
        super(context);
    }

    public TransactionTextSlidingTabStripExtends(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(List<String> textList) {
        setTitles(textList);
    }
}
