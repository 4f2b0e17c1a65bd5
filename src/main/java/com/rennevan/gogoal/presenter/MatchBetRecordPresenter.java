/*
 * Loads paged bet records for one match into a load-more adapter. Each call requests a page
 * without an in-flight check and calls showLoading with false. Retries reuse the stored match id
 * with the page they are given.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.scoreGame.ui.adapter.MatchBetFragmentRecordRvAdapter;

public class MatchBetRecordPresenter extends BasePresenter {

    private int mMatchId;

    public MatchBetRecordPresenter(BaseView baseView, View stateView, View succeedView, MatchBetFragmentRecordRvAdapter mMatchBetFragmentBetRecordRvAdapter) {
        super(baseView, stateView, succeedView, mMatchBetFragmentBetRecordRvAdapter);
    }

    public void getMatchBetRecordData(int page, int matchId) {
        mMatchId = matchId;
        showLoading(false, page);
        MatchBetRecordModel.getMatchBetRecordModel(matchId, page, this);
    }

    @Override
    protected void anewLoad(boolean isClickReload, int page) {
        getMatchBetRecordData(page, mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        MatchBetRecordModel mResultModel = (MatchBetRecordModel) baseBean;
        // The state is set from the response code, the current page in mPage and the order list.
        // The view is updated whatever the outcome.
        updateState(mResultModel.getCode(), mPage, mResultModel.getData().getOrders());
        mView.updateData(baseBean);
    }
}
