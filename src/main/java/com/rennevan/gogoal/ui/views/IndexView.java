/*
 * Row of dot indicators for a paged list, with one 10 dp dot per item and the current item drawn
 * in the selected style. setList rebuilds the dots from a list or a count and keeps or resets the
 * stored position. setIndex redraws the highlight for a position taken modulo the dot count.
 * selector advances the stored position by one with wraparound. getModelPosition looks up an
 * item's index in the copied list.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 简单的指示器
 */

public class IndexView extends LinearLayout {
    /**
     * Copy of the last list given with two or more items, so later changes to the caller's list do
     * not affect it. It stays null until such a list is set, and getModelPosition needs it set.
     */
    private List<Object> mList;
    /**
     * Index of the highlighted dot. It is kept across setList only when isNextPageOne is true and
     * it still fits the new list.
     */
    private int mCurrentSelectorPosition;
    private int normalDotId;
    private int selectorDotId;



    /**
     * This constructor calls init().
     */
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
        normalDotId = R.drawable.slideshow_viewpager_point_gray;
        selectorDotId = R.drawable.slideshow_viewpager_point_blue;
    }

    public void setList(int count,boolean isNextPageOne){

        // Null placeholders are used because only the size matters for the dots. getModelPosition
        // matches none of them.
        List<Object> objects = new ArrayList<>(count);
        for (int i= 0; i<count; i++){
            objects.add(null);
        }

        setList(objects,isNextPageOne);
    }

    /**
     * 设置小圆点的数量
     */
    public <T> void setList(List<T> list, boolean isNextPageOne) {

        // An empty or one-item list removes all dots. A null list leaves the existing dots and
        // state as they are.
        if (list == null || list.size() <= 1) {
            if (list != null) {
                removeAllViews();
            }
            return;
        }

        mList = new ArrayList<>(list);
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            ImageView t = new ImageView(getContext());
            t.setBackgroundResource(R.drawable.slideshow_viewpager_point_gray);
            LayoutParams layoutParams2= new LayoutParams(AutoSizeUtils.dp2px(getContext(),10), AutoSizeUtils.dp2px(getContext(),10));
            if (i != 0) {
                layoutParams2.setMargins(AutoSizeUtils.dp2px(getContext(),5), 0, 0, 0);
            } else {
                // The first dot starts selected. setIndex at the end redraws every dot anyway.
                t.setBackgroundResource(selectorDotId);
            }
            t.setLayoutParams(layoutParams2);
            addView(t);
        }

        // With isNextPageOne, the old position survives if the new list is long enough. For
        // example, position 3 is kept for a 5-item list but reset to 0 for a 3-item list.
        if (isNextPageOne && mCurrentSelectorPosition < mList.size()) {

        } else {
            mCurrentSelectorPosition = 0;

        }
        setIndex(mCurrentSelectorPosition);
    }

    /**
     * Expects a non-negative position, because Java's % keeps the sign. Larger values wrap, so 7
     * with 5 dots selects dot 2.
     */
    public void setIndex(int position) {
        if (this.getChildCount() > 0) {
            for (int i = 0; i < this.getChildCount(); i++) {
                this.getChildAt(i).setBackground(ResourceUtils.hcDrawable(normalDotId));
            }

            // p and n are the neighbours of c, wrapping at the ends. With 5 dots, c=0 gives p=4
            // and n=1, and c=4 gives p=3 and n=0.
            int p = 0;
            int n = 0;
            int c = position % (this.getChildCount());
            if (c == 0) {
                p = this.getChildCount() - 1;
                n = 1;
            } else if (c == this.getChildCount() - 1) {
                p = c - 1;
                n = 0;
            } else {
                p = c - 1;
                n = c + 1;
            }

            ((ImageView)this.getChildAt(p)).setBackground(ResourceUtils.hcDrawable(normalDotId));
            ((ImageView)this.getChildAt(n)).setBackground(ResourceUtils.hcDrawable(normalDotId));
            ((ImageView)this.getChildAt(c)).setBackground(ResourceUtils.hcDrawable(selectorDotId));
            ((ImageView)this.getChildAt(c)).setBackground(ResourceUtils.hcDrawable(selectorDotId));
        }
    }


    /**
     * Scans the whole list and returns the index of the last match, or 0 when nothing matches, so
     * 0 can mean either case. MatchBetInfoModel items match by match id. GamesBean items match by
     * advert id when the given model's game id is 0, and by game id otherwise.
     */
    public int getModelPosition(Object model) {
        int position = 0;
        for (int i = 0; i < mList.size(); i++) {
            Object matchListModel =  mList.get(i);

            if (matchListModel instanceof MatchBetInfoModel && model instanceof MatchBetInfoModel){
                if (((MatchBetInfoModel)matchListModel).getMatchId() == ((MatchBetInfoModel)model).getMatchId()) {
                    position = i;
                }
            }else if(matchListModel instanceof MainModel.DataBean.GamesBean && model instanceof MainModel.DataBean.GamesBean){
                if (((MainModel.DataBean.GamesBean)model).getGameId() == 0 ? (((MainModel.DataBean.GamesBean)matchListModel).getAdvertId() == ((MainModel.DataBean.GamesBean)model).getAdvertId()) :(((MainModel.DataBean.GamesBean)matchListModel).getGameId() == ((MainModel.DataBean.GamesBean)model).getGameId())) {
                    position = i;
                }
            }
        }

        return position;
    }

    /**
     * The argument is not used. Each call moves the highlight one dot right and wraps from the
     * last dot to the first; with 3 dots, position 2 goes to 0.
     */
    public void selector(Object position) {
        if (mList == null || mList.size() <= 1)
            return;

        if (++mCurrentSelectorPosition >= mList.size()) {
            mCurrentSelectorPosition =  0;
        }
        setIndex(mCurrentSelectorPosition);
    }

}
