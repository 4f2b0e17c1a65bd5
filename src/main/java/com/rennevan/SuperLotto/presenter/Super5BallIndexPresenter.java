/*
 * Requests the newest phase via SuperLottoIndexModel.getSuper5BallPhase while no load is running,
 * and forwards the result to the view only when updateState returns true.
 */
package com.rennevan.SuperLotto.presenter;

import android.view.View;

import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class Super5BallIndexPresenter extends BasePresenter{

    public Super5BallIndexPresenter(BaseView view, View viewLoading, View viewRetry) {
        super(view, viewLoading, viewRetry);
    }

    public boolean getSuper5BallNewPhase(boolean isLoadingShow) {
        if (!isLoading()) {
            showLoading(isLoadingShow);
            SuperLottoIndexModel.getSuper5BallPhase(this, 0);
        }
        return isLoading();
    }

    /**
     * Reloads with the loading view off, whatever isLoadingShow was passed.
     */
    @Override
    protected void anewLoad(boolean isLoadingShow, int page) {
        getSuper5BallNewPhase(false);
    }

    /**
     * hideLoading is not called here, and a result that updateState rejects never reaches the
     * view.
     */
    @Override
    public void onComplete(BaseModel baseBean) {
        if (updateState(baseBean)) mView.updateData(baseBean);
    }
}
