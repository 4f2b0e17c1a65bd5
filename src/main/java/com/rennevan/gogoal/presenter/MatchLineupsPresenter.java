/*
 * Loads the lineup for one match and hands it to the view, using the inherited loading, empty and
 * retry state handling. The empty-state retry button is hidden at construction, and a retry asks
 * again for the last stored match id.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchLineupModel;

public class MatchLineupsPresenter extends BasePresenter {
    private int mMatchId;

    public MatchLineupsPresenter(BaseView view, View loadingLayout, View reflashLayout) {
        super(view, loadingLayout, reflashLayout);
        hideEmptyRetryBtn();
    }

    /**
     * The id is stored even when a request is already running and nothing is sent, so a later
     * retry uses the newest id.
     */
    public void getMatchLineups(int matchId) {
        mMatchId = matchId;
        if (!isLoading()) {
            showLoading();
            MatchLineupModel.getMatchLineup(matchId, this);
        }
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        getMatchLineups(mMatchId);
    }

    @Override
    public void onComplete(BaseModel model) {
        // The state check looks only at the home side of the data; when it passes, the whole model
        // goes to the view.
        MatchLineupModel lineupModel = (MatchLineupModel) model;
        if (updateState(lineupModel.getData().getHome())) {
            mView.updateData(model);
        }
    }
}
