/*
 * Holds the values one option click needs. When the view is clicked, it passes them, together with
 * the clicked view, to a RugbyListRvAdapter method. All fields are final, so they keep the play,
 * selection, match model, position and holder as they were when the listener was created.
 */
package com.rennevan.rugby.ui.adapter;

import android.view.View;

import com.rennevan.gogoal.model.MatchBetInfoModel;

public final class RugbyListItemClickListener implements View.OnClickListener {
    public final RugbyListRvAdapter adapter;
    public final MatchBetInfoModel.PlaysBean playsBean;
    public final MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean;
    public final MatchBetInfoModel model;
    public final int position;
    public final RugbyListRvAdapter.ViewHolder holder;

    public RugbyListItemClickListener(RugbyListRvAdapter adapter, MatchBetInfoModel.PlaysBean playsBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel model, int position, RugbyListRvAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.playsBean = playsBean;
        this.selectionsBean = selectionsBean;
        this.model = model;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // All handling is delegated to the adapter; this listener keeps no state beyond the
        // captured arguments.
        this.adapter._lambda$initView$2$RugbyListRvAdapter(this.playsBean, this.selectionsBean, this.model, this.position, this.holder, view);
    }
}
