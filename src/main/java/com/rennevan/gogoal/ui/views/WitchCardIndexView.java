/*
 * Shows a row of page-indicator dots, one per withdraw account. The selected dot is 20dp wide and
 * uses the selector drawable; every other dot is 8dp wide and uses the normal drawable. setList
 * rebuilds the row, and setIndex or selector later moves the highlight. Lists with fewer than two
 * entries show no dots.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.WithdrawAccountModel;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WitchCardIndexView extends LinearLayout {

    private int normalDotId;
    private int selectorDotId;

    private List<WithdrawAccountModel.DataBean> mList;

    public WitchCardIndexView(Context context) {
        super(context);
        init();
    }

    public WitchCardIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WitchCardIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        normalDotId = R.drawable.shape_321872_radius_5dp;
        selectorDotId = R.drawable.shape_361b76_oval;
    }

    public void setList(List<WithdrawAccountModel.DataBean> mList) {
        this.mList = mList;

        // A null list leaves the existing dots in place, while a one-item list clears them. In
        // both cases nothing is drawn for a single account.
        if (mList == null || mList.size() <= 1) {
            if (mList != null) {
                removeAllViews();
            }
            return;
        }

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        removeAllViews();
        for (int index = 0; index < mList.size(); index++) {

            View view = new ImageView(getContext());
            view.setBackgroundResource(normalDotId);

            LayoutParams layoutParams;
            // Dots after the first get a 5dp left margin. The first dot starts out wide and
            // selected, which matches the setIndex(0) call below.
            if (index != 0) {
                layoutParams = new LayoutParams(AutoSizeUtils.dp2px(getContext(), 8), AutoSizeUtils.dp2px(getContext(), 8));
                layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 5), 0, 0, 0);
            } else {
                layoutParams = new LayoutParams(AutoSizeUtils.dp2px(getContext(), 20), AutoSizeUtils.dp2px(getContext(), 8));
                view.setBackgroundResource(selectorDotId);
            }
            view.setLayoutParams(layoutParams);

            addView(view);

        }

        setIndex(0);
    }

    /**
     * 更新下标切换
     */
    public void setIndex(int position) {

        if (getChildCount() <= 0) {
            return;
        }

        final int index;
        // The position wraps by the dot count, e.g. position 5 with 4 dots gives index 1.
        index = position % getChildCount();

        int pre;
        int next;

        // Only the current dot and its two neighbours are updated, and the neighbours wrap around
        // the ends: with 4 dots, index 0 gives pre 3 and next 1, and index 3 gives pre 2 and next
        // 0. With 2 dots, pre and next are the same view.
        if (index == 0) {
            pre = getChildCount() - 1;
            next = 1;
        } else if (index == getChildCount() - 1) {
            pre = index - 1;
            next = 0;
        } else {
            pre = index - 1;
            next = index + 1;
        }

        View preView = getChildAt(pre);
        View nextView = getChildAt(next);
        View currentView = getChildAt(index);

        preView.setBackgroundResource(normalDotId);
        nextView.setBackgroundResource(normalDotId);
        currentView.setBackgroundResource(selectorDotId);

        preView.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), 8);
        nextView.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), 8);
        currentView.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(), 20);

        // The width is changed on the existing LayoutParams, so requestLayout is needed for the
        // new widths to take effect.
        preView.requestLayout();
        nextView.requestLayout();
        currentView.requestLayout();
    }

    public void selector(int index) {

        if (mList == null || mList.size() <= 1) {
            return;
        }

        // An index past the end goes back to the first dot, e.g. index 3 in a 3-item list selects
        // 0.
        if (index >= mList.size()) {
            index = 0;
        }

        setIndex(index);
    }

}
