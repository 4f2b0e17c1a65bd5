/*
 * Loads a paged bet ranking for a basketball match and ranking type over HTTP, with the presenter
 * itself as the callback. getBetRankInfo keeps the match id and type so anewLoad can repeat the
 * request, and it sends nothing while a request is in flight. onComplete hides loading and passes
 * the model to the view only when updateState accepts its list.
 */
package com.rennevan.basketball.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

/****************************************************
 *   功    能：投注排名
 ****************************************************/

public class BasketballBetRankPresenter extends BasePresenter {
    private int mMatchId;

    private int mType;

    public BasketballBetRankPresenter(BaseView betView, View emptyView, View listView, BaseLoadMoreRecyclerAdapter loadMoreRecyclerAdapter) {
        super(betView, emptyView, listView, loadMoreRecyclerAdapter);
        hideEmptyRetryBtn();
    }

    /**
     * Returns true while a request is running, whether this call started it or an earlier one did.
     */
    public boolean getBetRankInfo(int matchId, int type, int page, boolean isRefresh) {
        mMatchId = matchId;
        mType = type;
        if (!isLoading()) {
            showLoading(isRefresh, page);
            MatchBetRankModel.getBasketballBetRankInfo(matchId, type, page, this);
        }
        return isLoading();
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        if (updateState(((MatchBetRankModel) baseBean).getData().getList())) {
            mView.updateData(baseBean);
        }
    }

    @Override
    protected void anewLoad(boolean isRetry, int mPage) {
        // The retry uses the base-class field this.mPage, not the mPage parameter.
        getBetRankInfo(mMatchId, mType, this.mPage, false);
    }
}
