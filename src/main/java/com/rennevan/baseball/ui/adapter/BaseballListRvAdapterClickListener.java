/*
 * Carries the play, selection, model, position and holder captured when a selection view was
 * bound, and on click passes them with the clicked view to the adapter's
 * _lambda$initView$2$BaseballListRvAdapter. Every field is final, so a click reports the values
 * from bind time unless the view is given a new listener.
 */
package com.rennevan.baseball.ui.adapter;

import android.view.View;

import com.rennevan.gogoal.model.MatchBetInfoModel;

// Forwards a selection click to the adapter together with the captured item state.
public final class BaseballListRvAdapterClickListener implements View.OnClickListener {
    public final BaseballListRvAdapter adapter;

    public final MatchBetInfoModel.PlaysBean playsBean;

    public final MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean;

    public final MatchBetInfoModel model;

    /**
     * Adapter position at the time the listener was created.
     */
    public final int position;

    public final BaseballListRvAdapter.ViewHolder holder;

    public BaseballListRvAdapterClickListener(BaseballListRvAdapter adapter, MatchBetInfoModel.PlaysBean playsBean,
                                              MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, int position,
                                              BaseballListRvAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.playsBean = playsBean;
        this.selectionsBean = selectionsBean;
        this.model = model;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.adapter._lambda$initView$2$BaseballListRvAdapter(this.playsBean, this.selectionsBean, this.model, this.position, this.holder, view);
    }
}
