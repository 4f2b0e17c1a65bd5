/*
 * Loads a paged bet ranking for a match and type into a load-more list, with the empty state's
 * retry button hidden. A request is sent only when none is in flight. The returned boolean tells
 * the caller whether loading is active after the call.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

import java.util.List;

public class MatchBetRankPresenter extends BasePresenter {
    private int mMatchId;
    private int mType;

    public MatchBetRankPresenter(BaseView baseView, View stateView, View succeedView, BaseLoadMoreRecyclerAdapter baseLoadMoreRecyclerAdapter) {
        super(baseView, stateView, succeedView, baseLoadMoreRecyclerAdapter);
        hideEmptyRetryBtn();
    }

    public boolean getMatchBetRankInfo(int matchId, int type, int page, boolean showLoadingNeed) {
        mMatchId = matchId;
        mType = type;
        if (!isLoading()) {
            showLoading(showLoadingNeed, page);
            MatchBetRankModel.getMatchBetRankInfo(matchId, type, page, this);
        }
        return isLoading();
    }


    @Override
    protected void anewLoad(boolean isClickReload, int page) {
        // Retries reuse the stored match and type but pass the base class's mPage instead of the
        // page argument.
        getMatchBetRankInfo(mMatchId, mType, mPage, false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        // The ranking list drives updateState, and the view is updated only when that call returns
        // true.
        List l = ((MatchBetRankModel) baseBean).getData().getList();
            if (updateState(l)) {
                mView.updateData(baseBean);
            }
    }
}
