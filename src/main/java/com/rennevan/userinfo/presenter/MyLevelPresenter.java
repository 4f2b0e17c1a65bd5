/*
 * Fetches level information and passes it to a BaseView. getLevelInfo starts the request unless
 * one is already running, and anewLoad repeats it on reload.
 */
package com.rennevan.userinfo.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.userinfo.model.LevelModel;

public class MyLevelPresenter extends BasePresenter {

    public MyLevelPresenter(BaseView baseView, View mStateView, View updateView) {
        super(baseView, mStateView, updateView);
    }

    public void getLevelInfo(boolean isRefresh) {
        if (isLoading()) return;
        showLoading(isRefresh);
        LevelModel.getLevelInfo(this);
    }

    @Override
    protected void anewLoad(boolean isFirst, int anew_state) {
        getLevelInfo(isFirst);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // There is no updateState check here, so the view gets whatever result the model delivers.
        mView.updateData(baseBean);
    }
}
