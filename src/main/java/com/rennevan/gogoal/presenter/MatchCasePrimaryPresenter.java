/*
 * Fetches primary case data for one match. The id is stored even when a request is already in
 * flight and the call is skipped, so a retry uses the latest id. On completion loading is hidden,
 * the state is set to 2 and the view gets the result unchecked.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchCasePrimaryModel;

public class MatchCasePrimaryPresenter extends BasePresenter {
    private int mMatchId;


    public MatchCasePrimaryPresenter(BaseView baseView, View stateView, View succeedView) {
        super(baseView,stateView,succeedView);
    }

    public void getMatchCasePrimary(int matchId){
        mMatchId = matchId;
        if(!isLoading()){
            showLoading();
            MatchCasePrimaryModel.getCasePrimaryModel(matchId,MatchCasePrimaryPresenter.this);
        }
    }

    @Override
    protected void anewLoad(boolean isClickReload, int page) {
        getMatchCasePrimary(mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        updateState(2);
        mView.updateData(baseBean);
    }
}
