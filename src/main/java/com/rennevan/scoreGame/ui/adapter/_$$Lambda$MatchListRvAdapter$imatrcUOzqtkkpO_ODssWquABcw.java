/*
 * Click listener that carries an adapter, a play, one of its selections, the bet info, an int and
 * a row holder. On each click it hands all of these, plus the clicked view, to the adapter's
 * _lambda$initView$2$MatchListRvAdapter. The values are fixed when the listener is built, so every
 * click passes the same objects.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.view.View;

import com.rennevan.gogoal.model.MatchBetInfoModel;

public final class _$$Lambda$MatchListRvAdapter$imatrcUOzqtkkpO_ODssWquABcw implements View.OnClickListener {
    public final MatchListRvAdapter f$0;
    public final MatchBetInfoModel.PlaysBean f$1;
    public final MatchBetInfoModel.PlaysBean.SelectionsBean f$2;
    public final MatchBetInfoModel f$3;
    public final int f$4;
    public final MatchListRvAdapter.ViewHolder f$5;

    public _$$Lambda$MatchListRvAdapter$imatrcUOzqtkkpO_ODssWquABcw(MatchListRvAdapter matchListRvAdapter, MatchBetInfoModel.PlaysBean playsBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean, MatchBetInfoModel matchBetInfoModel, int i, MatchListRvAdapter.ViewHolder viewHolder) {
        this.f$0 = matchListRvAdapter;
        this.f$1 = playsBean;
        this.f$2 = selectionsBean;
        this.f$3 = matchBetInfoModel;
        this.f$4 = i;
        this.f$5 = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$initView$2$MatchListRvAdapter(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, view);
    }
}
