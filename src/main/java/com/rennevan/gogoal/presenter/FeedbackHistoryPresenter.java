/*
 * Loads the user's feedback history into a view that uses the loading, empty and error states from
 * BasePresenter. getHistory sends a request only when none is in flight and passes this presenter
 * as the callback. onComplete hides loading and forwards the result only when updateState accepts
 * it.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.FeedbackHistoryModel;

public class FeedbackHistoryPresenter extends BasePresenter {
    public FeedbackHistoryPresenter(BaseView baseView, View stateView, View succeedView) {
        super(baseView,stateView,succeedView);
        hideEmptyRetryBtn();
    }

    public boolean getHistory(boolean showLoadingNeed){
        if(!isLoading()){
            showLoading(showLoadingNeed);
            FeedbackHistoryModel.getHistory(FeedbackHistoryPresenter.this);
        }
        return isLoading();
    }

    @Override
    protected void anewLoad(boolean isClickReload,int page) {
        getHistory(false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        if(updateState(baseBean)){
            mView.updateData(baseBean);
        }
    }
}
