/*
 * Loads pages of bet records for one rugby match into a paging adapter, remembering the match id
 * so a retry reloads the current page of the same match.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.rugby.ui.adapter.RugbyBetFragmentRecordRvAdapter;

public class RugbyBetRecordPresenter extends BasePresenter {
    private int mMatchId;

    public RugbyBetRecordPresenter(BaseView view, View loadingLayout, View reflashLayout, RugbyBetFragmentRecordRvAdapter adapter) {
        super(view, loadingLayout, reflashLayout, adapter);
    }

    public void getMatchBetRecordData(int page, int matchId) {
        if (!isLoading()) {
            // The id is saved only when a request starts, so a call skipped while loading leaves
            // the previous id for retries.
            mMatchId = matchId;
            showLoading(false, page);
            MatchBetRecordModel.getRugbyBetRecordModel(matchId, page, this);
        }
    }
    @Override
    protected void anewLoad(boolean b, int mPage) {
        getMatchBetRecordData(mPage, mMatchId);
    }
    @Override
    public void onComplete(BaseModel model) {
        MatchBetRecordModel betRecordModel = (MatchBetRecordModel) model;
        // Paging state is updated from the reply code, the inherited mPage and the order list; the
        // view gets the model whatever that update decides.
        updateState(model.getCode(),mPage,betRecordModel.getData().getOrders());
        mView.updateData(model);
    }
}
