/*
 * Fetches and claims a baseball match jackpot over HTTP and reports each result to a JackpotView.
 * getJackpotInfo records the match id that jackpotGet and anewLoad reuse, so it must run before
 * them. Both requests are skipped while another load is running, and both hide loading on success
 * or failure.
 */
package com.rennevan.baseball.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.JackpotView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.JackpotGetModel;
import com.rennevan.gogoal.model.JackpotInfoModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class BaseballJackpotPresenter extends BasePresenter {

    private JackpotView mView;
    private int mMatchId;


    public BaseballJackpotPresenter(JackpotView view, View emptyView, View succeedView) {
        super(emptyView, succeedView);
        mView = view;
    }


    public void getJackpotInfo(int matchId) {
        mMatchId = matchId;
        if (!isLoading()) {
            showLoading();

            JackpotInfoModel.getBaseballJackpotInfo(matchId, new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    // Only a successful info request switches to the succeeded state; claim
                    // results leave the page state unchanged.
                    updateState(STATE_SUCCEED);
                    mView.onGetJackpotInfoSuccess((JackpotInfoModel) baseBean);
                }

                @Override
                public void onException(int code, String message) {
                    // A failure hides loading without changing the page state, so the view decides
                    // what to show.
                    hideLoading();
                    mView.onGetJackpotInfoFailure(code, message);
                }
            });
        }
    }

    /**
     * Claims for the match id from the last getJackpotInfo call; before any such call the field
     * still holds its default of 0.
     */
    public void jackpotGet() {
        if (!isLoading()) {
            showLoading();

            JackpotGetModel.getBaseballJackpot(mMatchId, new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    mView.onJackpotGetSuccess((JackpotGetModel) baseBean);
                }

                @Override
                public void onException(int code, String message) {
                    hideLoading();
                    mView.onJackpotGetFailure(code, message);
                }
            });
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int mPage) {
        getJackpotInfo(mMatchId);
    }

    /**
     * Left empty because both requests use their own anonymous callbacks.
     */
    @Override
    public void onComplete(BaseModel baseBean) {

    }
}
