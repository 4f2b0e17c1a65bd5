/*
 * Captures the play, selection, match model, row position and view holder when created and, on
 * click, hands them with the clicked view to the adapter's onInitViewItemClick, so one adapter
 * method handles every selection click. All fields are final, so a rebound row needs a new
 * listener to report its new data.
 */
package com.rennevan.basketball.ui.adapter;

import android.view.View;

import com.rennevan.gogoal.model.MatchBetInfoModel;

/**
 * Click listener for a selection item that forwards the click to the adapter.
 */
public final class BasketballListRvAdapterClickListener implements View.OnClickListener {
    public final BasketballListRvAdapter mAdapter;
    public final MatchBetInfoModel.PlaysBean mPlaysBean;
    public final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean;
    public final MatchBetInfoModel mModel;
    /**
     * The position at creation time; it does not follow the row if it later moves.
     */
    public final int mPosition;
    public final BasketballListRvAdapter.ViewHolder mHolder;

    public BasketballListRvAdapterClickListener( BasketballListRvAdapter basketballListRvAdapter,  MatchBetInfoModel.PlaysBean playsBean,  MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean,  MatchBetInfoModel matchBetInfoModel, int position,  BasketballListRvAdapter.ViewHolder viewHolder) {
        this.mAdapter = basketballListRvAdapter;
        this.mPlaysBean = playsBean;
        this.mSelectionsBean = selectionsBean;
        this.mModel = matchBetInfoModel;
        this.mPosition = position;
        this.mHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.mAdapter.onInitViewItemClick(this.mPlaysBean, this.mSelectionsBean, this.mModel, this.mPosition, this.mHolder, view);
    }
}
