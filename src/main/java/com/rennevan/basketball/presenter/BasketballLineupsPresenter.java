/*
 * Loads a match's basketball lineup over HTTP with the presenter as callback, with the empty
 * view's retry button hidden. anewLoad reloads using the stored match id.
 */
package com.rennevan.basketball.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.presenter.BasePresenter;

/**
 * 篮球阵容
 */

public class BasketballLineupsPresenter extends BasePresenter {
    private int mMatchId;

    public BasketballLineupsPresenter(BaseView lineupView, View emptyView, View listView) {
        super(lineupView, emptyView, listView);
        hideEmptyRetryBtn();
    }

    public void getBasketballLineups(int matchId) {
        mMatchId = matchId;
        if (!isLoading()) {
            showLoading();
            // Passing this sends the reply to onComplete below; no request is sent while one is
            // already loading.
            MatchLineupModel.getBasketballLineup(matchId, this);
        }
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // Only the home-team data is checked: the view receives the model only if updateState
        // accepts the home lineup.
        if (updateState(((MatchLineupModel) baseBean).getData().getHome())) {
            mView.updateData(baseBean);
        }
    }

    @Override
    protected void anewLoad(boolean isRetry, int mPage) {
        getBasketballLineups(mMatchId);
    }
}
