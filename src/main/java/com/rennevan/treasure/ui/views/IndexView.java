/*
 * Shows a row of carousel indicator dots. setTreasureList or setList copies the data and builds
 * one dot per item, drawing the first dot as selected. selector and setIndex then move the
 * highlight. mCurrentSelectorPosition is shared between selector and initView, so rebuilding the
 * dots re-applies the last selection. getModelPosition finds an object's index in the copied list
 * by match id, advert id or game id.
 */
package com.rennevan.treasure.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.treasure.model.TreasureListModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IndexView extends LinearLayout {

    /**
     * Holds a copy of whichever setter ran last, so it is typed Object to accept both ListBean and
     * String lists.
     */
    private List<Object> mList;//轮播图数据
    /**
     * Last position passed through selector; initView re-applies it after every rebuild.
     */
    private int mCurrentSelectorPosition;
    private int normalDotId;//正常点
    private int selectorDotId;//选择点

    public IndexView(Context context) {
        super(context);
        init();
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //指示点
        normalDotId = R.drawable.slideshow_viewpager_point_gray;
        selectorDotId = R.drawable.slideshow_viewpager_point_blue;
    }

    /**
     * 设置轮播图数据
     *
     * @param dataList 轮播图数据
     */
    public void setTreasureList(List<TreasureListModel.ListBean> dataList) {
        // Dots appear only for two or more items. An empty or one-item list clears any existing
        // dots. A null list leaves both the dots and mList unchanged.
        if (dataList != null && dataList.size() > 1) {
            // Copies the list, so the dot count does not change if the caller's list is changed
            // later.
            mList = new ArrayList<>(dataList);
            initView();
        } else {
            if (dataList != null) removeAllViews();
        }
    }

    /**
     * 设置轮播图数据
     *
     * @param dataList 轮播图数据
     */
    public void setList(List<String> dataList) {
        if (dataList != null && dataList.size() > 1) {
            mList = new ArrayList<>(dataList);
            initView();
        } else {
            if (dataList != null) removeAllViews();
        }
    }

    private void initView() {
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Clears the old dots first so that a second call replaces the row instead of appending to
        // it.
        removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setBackground(ResourceUtils.hcDrawable(normalDotId));
            // Each dot is 10dp square, and every dot after the first gets a 7dp left margin. Three
            // items give a row 10+7+10+7+10 = 44dp wide.
            LinearLayout.LayoutParams dLayoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 10), AutoSizeUtils.dp2px(getContext(), 10));
            if (i != 0) dLayoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 7), 0, 0, 0);
            else dot.setBackground(ResourceUtils.hcDrawable(selectorDotId));
            dLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            dot.setLayoutParams(dLayoutParams);
            addView(dot);
        }

        // The loop marked dot 0 as selected, so this moves the highlight back to the stored
        // position.
        setIndex(mCurrentSelectorPosition);
    }

    /**
     * 设置选中下标
     *
     * @param index 当前选择的下标
     */
    public void setIndex(int index) {
        if (getChildCount() > 0) {
            //设置未选中颜色
            for (int i = 0; i < getChildCount(); i++) {
                //切换图册,重置位置
                getChildAt(i).setBackground(ResourceUtils.hcMipmap(normalDotId));
            }
            // Wraps an out-of-range index onto the dots. For example, index 5 with 4 dots becomes
            // 1.
            index = index % getChildCount();

            //获取指定位置
            int index1;
            int index2;
            // Neighbours wrap around the row. With 4 dots, index 0 has neighbours 3 and 1, and
            // index 3 has neighbours 2 and 0. Both are reset before the chosen dot gets the
            // selected drawable.
            if (index == 0) {
                index1 = getChildCount() - 1;
                index2 = 1;
            } else if (index == getChildCount() - 1) {
                index1 = index - 1;
                index2 = 0;
            } else {
                index1 = index - 1;
                index2 = index + 1;
            }
            View view1 = getChildAt(index1);
            view1.setBackground(ResourceUtils.hcMipmap(normalDotId));
            view1.requestLayout();
            View view2 = getChildAt(index2);
            view2.setBackground(ResourceUtils.hcMipmap(normalDotId));
            view2.requestLayout();
            View view = getChildAt(index);
            view.setBackground(ResourceUtils.hcMipmap(selectorDotId));
            view.requestLayout();
        }
    }

    /**
     * 查找广告在第几个位置
     */
    public int getModelPosition(Object object) {
        // Returns 0 when nothing matches. When several items match, the last one wins, because
        // each later match overwrites index.
        int index = 0;
        for (int i = 0; i < mList.size(); i++) {
            Object advertBean = mList.get(i);
            if (advertBean instanceof MatchBetInfoModel && object instanceof MatchBetInfoModel) {
                if ((((MatchBetInfoModel) advertBean).getMatchId()) == ((MatchBetInfoModel) object).getMatchId()) {
                    index = i;
                }
            } else if (advertBean instanceof MainModel.DataBean.GamesBean && object instanceof MainModel.DataBean.GamesBean) {
                // A game id of 0 switches the comparison from gameId to advertId.
                if (((MainModel.DataBean.GamesBean) object).getGameId() == 0) {
                    if (((MainModel.DataBean.GamesBean) advertBean).getAdvertId() == ((MainModel.DataBean.GamesBean) object).getAdvertId()) {
                        index = i;
                    }
                } else {
                    if (((MainModel.DataBean.GamesBean) advertBean).getGameId() == ((MainModel.DataBean.GamesBean) object).getGameId()) {
                        index = i;
                    }
                }
            }
        }
        return index;
    }

    /**
     * 轮播图滚动
     */
    public void selector(int index) {
        // Ignored for fewer than two items. An index at or beyond the size restarts at 0; for
        // example, size 3 and index 3 give 0.
        if (mList != null && mList.size() > 1) {
            mCurrentSelectorPosition = index;
            if (index >= mList.size()) mCurrentSelectorPosition = 0;
            setIndex(mCurrentSelectorPosition);
        }
    }
}
