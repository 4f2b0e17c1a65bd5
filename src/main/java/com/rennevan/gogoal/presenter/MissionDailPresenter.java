/*
 * Loads the daily mission list and claims mission rewards, with both kinds of reply answered by
 * the same onComplete. A claim records its prize text, which the view can read back through
 * getCurrentRewardText().
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MissionDailyModel;

public class MissionDailPresenter extends BasePresenter implements BaseHttpCallBack {
    private String mCurrentRewardText = null;

    public MissionDailPresenter(BaseView view, View loadingLayout, View reflashLayout) {
        super(view, loadingLayout, reflashLayout);
    }

    public boolean getMissionDailyList(boolean isRefresh) {
        if (!isLoading()) {
            showLoading(isRefresh);
            MissionDailyModel.getMissionDailyList(this);
        }
        // Returns isLoading() read after the attempt, not whether this call started a request.
        return isLoading();
    }

    public String getCurrentRewardText() {
        return mCurrentRewardText;
    }

    public void missionReceive(MissionDailyModel.DataBean.DayBean signData) {
        showLoading();
        MissionDailyModel.missionReceive(signData.getRecordId(), this);
        // The prize text stays set until another claim replaces it; nothing here clears it.
        mCurrentRewardText = signData.getPrizeText();
    }

    public void missionReceive(int recordId, String rewardText) {
        showLoading();
        MissionDailyModel.missionReceive(recordId, this);
        mCurrentRewardText = rewardText;
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        getMissionDailyList(false);
    }

    @Override
    public void onComplete(BaseModel model) {
        if (updateState(model)) {
            mView.updateData(model);
        }
        // Once any claim has been made, every later completion, list loads included, posts an
        // empty payload on mission_red_point_event.
        if (mCurrentRewardText != null) {
            LiveEventBus.get("mission_red_point_event").post("");
        }
    }

    @Override
    public void onNoLoadMore(int mPage) {

    }
}
