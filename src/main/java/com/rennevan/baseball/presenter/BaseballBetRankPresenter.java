/*
 * Loads one page of baseball bet rankings over HTTP, keeping the paging and state handling of the
 * basketball rank presenter. getBetRankInfo stores the match and type so that anewLoad can repeat
 * the request with the inherited page number. onComplete hides loading, sets the empty or
 * succeeded state from the result list, and forwards the model to the view only when updateState
 * returns true.
 */
package com.rennevan.baseball.presenter;

import android.view.View;

import com.rennevan.basketball.presenter.BasketballBetRankPresenter;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class BaseballBetRankPresenter extends BasketballBetRankPresenter {

    public BaseballBetRankPresenter(BaseView view, View emptyView, View succeedView, BaseLoadMoreRecyclerAdapter adapter) {
        super(view, emptyView, succeedView, adapter);
        hideEmptyRetryBtn();
    }

    private int mMatchId;
    private int mType;

    /**
     * Returns whether a request is in flight; a call made while loading only updates the stored
     * ids and sends nothing.
     */
    public boolean getBetRankInfo(int matchId, int type, int mPage, boolean mIsfresh) {

        mMatchId = matchId;
        mType = type;

        if (!isLoading()) {
            showLoading(mIsfresh, mPage);
            MatchBetRankModel.getBaseballBetRankInfo(matchId, type, mPage, this);
        }
        return isLoading();
    }


    @Override
    protected void anewLoad(boolean isRefresh, int mPage) {
        getBetRankInfo(mMatchId, mType, this.mPage, false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        MatchBetRankModel model = (MatchBetRankModel) baseBean;
        if (updateState(model.getData().getList())) {
            mView.updateData(baseBean);
        }
    }
}
