/*
 * Loads one page of a match's bet ranking for a given type through MatchBetRankModel, with this
 * presenter as the HTTP callback. Results reach the base view only when the base class's
 * updateState accepts the returned list.
 */
package com.rennevan.rugby.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRankModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class RugbyBetRankPresenter extends BasePresenter {

    private int mMatchId;
    private int mType;

    public RugbyBetRankPresenter(BaseView mView, View succeedView, View errLayout, BaseLoadMoreRecyclerAdapter adapter) {
        super(mView, succeedView, errLayout, adapter);
        hideEmptyRetryBtn();
    }

    /**
     * Remembers match id and type for retries. A call made while a request is pending is dropped,
     * and the return value tells the caller whether a request is in flight.
     */
    public boolean getRugbyBetRankInfo(int matchId, int type, int page, boolean showLoading) {
        mMatchId = matchId;
        mType = type;
        if (!isLoading()) {
            showLoading(showLoading, page);
            MatchBetRankModel.getRugbyBetRankInfo(matchId, type, page, this);
        }
        return isLoading();
    }


    /**
     * Retries with the base class's current mPage rather than the page argument, and without
     * showing the loading indicator.
     */
    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        getRugbyBetRankInfo(mMatchId, mType, mPage, false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        // Assumes the callback model is a MatchBetRankModel whose data is not null; otherwise the
        // next lines throw.
        MatchBetRankModel betRankModel = (MatchBetRankModel) baseBean;
        MatchBetRankModel.DataBean dataBean = betRankModel.getData();
        if (updateState(dataBean.getList())) {
            mView.updateData(baseBean);
        }
    }
}
