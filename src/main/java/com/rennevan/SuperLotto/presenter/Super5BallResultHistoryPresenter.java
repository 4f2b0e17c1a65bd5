/*
 * Pages through results from LottoResultHistoryModel.get5BallResultHistory, one request at a time,
 * and forwards every returned result to the view after hiding the loading indicator and passing it
 * to updateState.
 */
package com.rennevan.SuperLotto.presenter;

import android.view.View;

import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class Super5BallResultHistoryPresenter extends BasePresenter {

    public Super5BallResultHistoryPresenter(BaseView view, View viewLoading, View viewRetry, BaseLoadMoreRecyclerAdapter adapter) {
        super(view, viewLoading, viewRetry, adapter);
    }

    public boolean getHistoryResultMore(int page, boolean isLoadingShow) {
        if (!isLoading()) {
            showLoading(isLoadingShow);
            // A fixed 20 goes with the page number; the isLoading() check above skips this call
            // while a request is still running, so pages are never requested twice at once.
            LottoResultHistoryModel.get5BallResultHistory(20, page, this);
        }
        return isLoading();
    }

    @Override
    protected void anewLoad(boolean isLoadingShow, int page) {
        getHistoryResultMore(page, false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        updateState(baseBean);
        mView.updateData(baseBean);
    }
}
