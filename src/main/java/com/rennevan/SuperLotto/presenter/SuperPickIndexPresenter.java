/*
 * Requests the newest phase via SuperLottoIndexModel.getSuperPickPhase while no load is running,
 * and forwards the result to the view only when updateState returns true.
 */
package com.rennevan.SuperLotto.presenter;

import android.view.View;

import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class SuperPickIndexPresenter extends BasePresenter {
    public SuperPickIndexPresenter(BaseView view, View viewLoading, View viewRetry) {
        super(view, viewLoading, viewRetry);
    }

    /**
     * Returns isLoading() after any request is issued; a call during a running load sends nothing
     * and just reports that state.
     */
    public boolean getSuperPickNewPhase(boolean isLoadingShow) {
        if (!isLoading()) {
            showLoading(isLoadingShow);
            SuperLottoIndexModel.getSuperPickPhase(this, 0);
        }
        return isLoading();
    }

    @Override
    protected void anewLoad(boolean isLoadingShow, int page) {
        getSuperPickNewPhase(false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (updateState(baseBean)) mView.updateData(baseBean);
    }
}
