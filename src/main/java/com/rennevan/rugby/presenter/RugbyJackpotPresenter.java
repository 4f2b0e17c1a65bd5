/*
 * Fetches a match's jackpot info and requests the jackpot itself through two HTTP calls, and
 * reports each outcome to the JackpotView. Both calls share the base loading flag, so while either
 * is pending a call to the other is ignored. jackpotGet uses the match id stored by the last
 * getJackpotInfo call, which is 0 if there has been none.
 */
package com.rennevan.rugby.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.JackpotView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.JackpotGetModel;
import com.rennevan.gogoal.model.JackpotInfoModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class RugbyJackpotPresenter extends BasePresenter {

    private JackpotView mView;

    private int mMatchId;

    public RugbyJackpotPresenter(JackpotView view, View suceedView, View errLayout) {
        super(suceedView, errLayout);
        this.mView = view;
    }

    /**
     * Only a success moves the page to the succeed state. A failure hides the loading indicator
     * and passes the code and message on, leaving the page state as it was.
     */
    public void getJackpotInfo(int mMatchId) {
        this.mMatchId = mMatchId;
        if (!isLoading()) {
            showLoading();
            JackpotInfoModel.getAmericanFootballJackpotInfo(mMatchId, new BaseHttpCallBack() {
                @Override
                public void onException(int code, String message) {
                    hideLoading();
                    mView.onGetJackpotInfoFailure(code, message);
                }

                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    updateState(STATE_SUCCEED);
                    mView.onGetJackpotInfoSuccess((JackpotInfoModel) baseBean);
                }
            });
        }
    }

    /**
     * Neither outcome changes the page state; only the loading indicator is cleared before the
     * view is told.
     */
    public void jackpotGet() {
        if (!isLoading()) {
            showLoading();
            JackpotGetModel.getAmericanFootballJackpot(mMatchId, new BaseHttpCallBack() {
                @Override
                public void onException(int code, String message) {
                    hideLoading();
                    mView.onJackpotGetFailure(code, message);
                }

                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    mView.onJackpotGetSuccess((JackpotGetModel) baseBean);
                }
            });
        }
    }

    /**
     * A retry fetches the jackpot info again for the stored match id.
     */
    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        getJackpotInfo(mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
    }
}
