/*
 * Shows a match jackpot and lets the user claim it. getJackpotInfo stores the match id that
 * jackpotGet reuses, so info must be requested before a claim. Both requests are skipped while
 * another is loading, and both report to JackpotView through their own callbacks. That is why the
 * presenter's onComplete is empty.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.JackpotView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.JackpotGetModel;
import com.rennevan.gogoal.model.JackpotInfoModel;

public class MatchJackpotPresenter extends BasePresenter {
    private JackpotView mView;
    private int mMatchId;

    public MatchJackpotPresenter(JackpotView jackpotView, View rootView, View mainView) {
        super(rootView,mainView);
        mView = jackpotView;
    }

    public void getJackpotInfo(int matchId){
        mMatchId = matchId;
        if(!isLoading()){
            showLoading();
            JackpotInfoModel.getJackpotInfo(mMatchId, new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    // Only a successful info request sets state 2. A failure leaves the state
                    // unchanged and passes the error to the view.
                    updateState(2);
                    mView.onGetJackpotInfoSuccess((JackpotInfoModel)baseBean);
                }

                @Override
                public void onException(int errCode, String content) {
                    hideLoading();
                    mView.onGetJackpotInfoFailure(errCode,content);
                }
            });
        }
    }



    public void jackpotGet(){
        if(!isLoading()){
            showLoading();
            // Claims for mMatchId, which is 0 if getJackpotInfo was never called.
            JackpotGetModel.getJackpot(mMatchId, new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    hideLoading();
                    mView.onJackpotGetSuccess((JackpotGetModel)baseBean);
                }

                @Override
                public void onException(int errCode, String content) {
                    hideLoading();
                    mView.onJackpotGetFailure(errCode,content);
                }
            });
        }
    }


    @Override
    protected void anewLoad(boolean isClickReload, int page) {
        getJackpotInfo(mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {

    }
}
