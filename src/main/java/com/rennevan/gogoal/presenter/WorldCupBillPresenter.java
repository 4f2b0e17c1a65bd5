/*
 * Loads pages of simulated cup bills, skipping calls while a load is running, and passes a page to
 * the view only when the inherited state check accepts it.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.simulateCup.model.SimulateCupBillModel;

public class WorldCupBillPresenter extends BasePresenter {

    public WorldCupBillPresenter(BaseView view, View stateView, View succeedView, BaseLoadMoreRecyclerAdapter adapter) {
        super(view, stateView, succeedView, adapter);
    }

    public void getData(boolean isRefresh, int page) {
        if (!isLoading()) {
            showLoading(isRefresh, page);
            SimulateCupBillModel.getWorldCupBill(page, this);
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int position) {
        // The retry reuses the refresh flag kept by the base presenter from the last load, rather
        // than a fixed value.
        getData(mIsRefresh, position);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        // The view is updated only when updateState accepts the reply for the current page.
        if (updateState(baseBean, mPage)) {
            mView.updateData(baseBean);
        }
    }
}
