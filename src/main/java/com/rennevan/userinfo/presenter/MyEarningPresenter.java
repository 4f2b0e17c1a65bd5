/*
 * Fetches yesterday's dividend data for the earnings screen and passes it to a BaseView.
 * getDividend starts the request unless one is already running, anewLoad reruns it on reload, and
 * onComplete forwards the result only when updateState returns true.
 */
package com.rennevan.userinfo.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.userinfo.model.YesterdayDividend;

public class MyEarningPresenter extends BasePresenter {

    public MyEarningPresenter(BaseView baseView, View mStateView, View updateView) {
        super(baseView, mStateView, updateView);
    }

    public void getDividend(boolean isRefresh) {
        if (isLoading()) return;
        showLoading(isRefresh);
        YesterdayDividend.getDividend(this);
    }

    @Override
    protected void anewLoad(boolean isFirst, int anew_state) {
        getDividend(isFirst);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (!updateState(baseBean)) return;
        mView.updateData(baseBean);
    }
}
