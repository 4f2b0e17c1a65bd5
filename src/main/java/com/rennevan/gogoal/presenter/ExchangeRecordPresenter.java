/*
 * Loads pages of exchange records and maps each reply onto the screen on the first page, or onto
 * the load-more adapter on later pages.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ExchangeRecordModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

import java.util.List;

public class ExchangeRecordPresenter extends BasePresenter {

    public void getExchangeRecordList(int p, boolean isRefresh) {
        showLoading(isRefresh, p);
        ExchangeRecordModel.getExchangeRecordList(p, this);
    }

    public ExchangeRecordPresenter(BaseView baseView, View stateLayout, View succeedView,
                                   BaseLoadMoreRecyclerAdapter adapter) {
        super(baseView, stateLayout, succeedView, adapter);
    }


    @Override
    protected void anewLoad(boolean isRefresh, int p) {
        // showLoading() marks the state LOADING and shows the spinner. The request then runs as a
        // refresh, so page 0 does not hide the content behind the full loading screen.
        showLoading();
        getExchangeRecordList(p, true);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // The data must be a List or null. A null list counts as no items.
        List data = (List) baseBean.getData();
        updateState(baseBean.getCode(),mPage,data);
        mView.updateData(baseBean);
    }


}
