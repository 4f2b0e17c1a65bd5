/*
 * Requests pages of withdrawal records, twenty at a time, for a view backed by a load-more adapter
 * that is passed to the base presenter. anewLoad treats anew_state as the page number to fetch.
 */
package com.rennevan.userinfo.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.userinfo.model.WithdrawRequestListModel;

public class WithdrawRecordPresenter extends BasePresenter {

    public WithdrawRecordPresenter(BaseView baseView, View mStateView, View updateView, BaseLoadMoreRecyclerAdapter recyclerView) {
        super(baseView, mStateView, updateView, recyclerView);
    }

    public void getWithdrawRequest(int page, boolean isRefresh) {
        if (isLoading()) return;
        showLoading(isRefresh);
        WithdrawRequestListModel.getWithdrawRequest(page, 20, this);
    }

    @Override
    protected void anewLoad(boolean isFirst, int anew_state) {
        getWithdrawRequest(anew_state, isFirst);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // The return value of updateState is ignored here, so loading is hidden and the view gets
        // the data whatever the state.
        hideLoading();
        updateState(baseBean);
        mView.updateData(baseBean);
    }
}
