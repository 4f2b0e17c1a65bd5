/*
 * Loads the missions list through MissionsModel and passes each result to the view once
 * updateState accepts it. Reloads go through the same guarded path, so a request is not started
 * while one is loading.
 */
package com.rennevan.integral.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MissionsModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class IntegralPresenter extends BasePresenter {

    public IntegralPresenter(BaseView impl, View stateLayout, View succeed_layout) {
        super(impl, stateLayout, succeed_layout);
    }

    public void getMissionsList(boolean need_state) {
        if (isLoading()) return;
        showLoading(need_state);
        MissionsModel.getMissionsList(this);
    }

    /**
     * pageCount is ignored, so a reload always fetches the whole list.
     */
    @Override protected void anewLoad(boolean need_state, int pageCount) {
        getMissionsList(need_state);
    }

    @Override public void onComplete(BaseModel baseBean) {
        if (updateState(baseBean)) mView.updateData(baseBean);
    }

}
