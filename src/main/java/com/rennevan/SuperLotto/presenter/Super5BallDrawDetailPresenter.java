/*
 * Loads draw details for the one issue order given at construction, one page per request and only
 * while no load is running, and forwards each result to the view after hiding the loading
 * indicator.
 */
package com.rennevan.SuperLotto.presenter;

import android.view.View;

import com.rennevan.SuperLotto.model.Ball5DrawDetailModel;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class Super5BallDrawDetailPresenter extends BasePresenter {
    /**
     * Issue order id, set once in the constructor and sent with every page request.
     */
    private int order;

    public Super5BallDrawDetailPresenter(BaseView view, View viewLoading,
                                         View viewRetry, BaseLoadMoreRecyclerAdapter adapter, int IssueOrderId) {
        super(view, viewLoading, viewRetry, adapter);
        this.order = IssueOrderId;
    }

    public boolean get5BallDrawDetail(int page, boolean isLoadingShow) {
        if (!isLoading()) {
            showLoading(isLoadingShow);
            // A fixed 20 is passed with the page; a call made while a load is running sends
            // nothing and only reports the current state.
            Ball5DrawDetailModel.get5BallDrawDetail(order, 20, page, this);
        }
        return isLoading();
    }

    @Override
    protected void anewLoad(boolean isLoadingShow, int page) {
        get5BallDrawDetail(page, false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        updateState(baseBean);
        mView.updateData(baseBean);
    }
}
