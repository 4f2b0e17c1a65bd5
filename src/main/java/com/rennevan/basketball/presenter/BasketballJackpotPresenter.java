/*
 * Fetches a match's jackpot info and submits a jackpot claim, using two HTTP calls and reporting
 * each success or failure to a JackpotView. getJackpotInfo stores the match id that jackpotGet and
 * anewLoad later reuse, so it has to run first. Both calls are skipped while another request is
 * loading, and both hide loading on every outcome.
 */
package com.rennevan.basketball.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.JackpotView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.JackpotGetModel;
import com.rennevan.gogoal.model.JackpotInfoModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class BasketballJackpotPresenter extends BasePresenter {
    private int mMatchId;

    private JackpotView mView;

    public BasketballJackpotPresenter(JackpotView jackpotView, View emptyView, View listView) {
        super(emptyView, listView);
        mView = jackpotView;
    }

    public void getJackpotInfo(int matchId) {
        mMatchId = matchId;
        if (!isLoading()) {
            showLoading();
            JackpotInfoModel.getBasketballJackpotInfo(matchId, new BaseHttpCallBack() {
                @Override
                public void onException(int errCode, String errMsg) {
                    hideLoading();
                    mView.onGetJackpotInfoFailure(errCode, errMsg);
                }

                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    // Only a successful info fetch sets the succeeded state; a claim result leaves
                    // the state alone.
                    updateState(STATE_SUCCEED);
                    mView.onGetJackpotInfoSuccess((JackpotInfoModel) baseBean);
                }
            });
        }
    }

    public void jackpotGet() {
        if (!isLoading()) {
            showLoading();
            // Uses the id from the last getJackpotInfo call; before that call, mMatchId is still
            // the int default 0.
            JackpotGetModel.getBasketballJackpot(mMatchId, new BaseHttpCallBack() {
                @Override
                public void onException(int errCode, String errMsg) {
                    hideLoading();
                    mView.onJackpotGetFailure(errCode, errMsg);
                }

                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    mView.onJackpotGetSuccess((JackpotGetModel) baseBean);
                }
            });
        }
    }

    @Override
    protected void anewLoad(boolean isRetry, int mPage) {
        getJackpotInfo(mMatchId);
    }

    /**
     * Both requests use their own anonymous callbacks, so this base callback is left empty.
     */
    @Override
    public void onComplete(BaseModel baseBean) {
    }
}
