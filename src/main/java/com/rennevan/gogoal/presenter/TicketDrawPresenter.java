/*
 * Mediates between the ticket draw view and its models: getWinners loads the winners list with a
 * loading state, and the draw requests fetch spin results. Model callbacks come back through
 * LuckyDrawCallback, where the winners path moves the page state to 2 on a reply or -1 on an
 * error, and the draw path only forwards results or error messages to the view.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.TicketDrawImpl;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.TicketDrawSpinModel;
import com.rennevan.gogoal.model.TicketDrawWinnersModel;

public class TicketDrawPresenter extends BasePresenter implements TicketDrawImpl.LuckyDrawCallback {

    private TicketDrawImpl.LuckyDrawView mView;

    public TicketDrawPresenter(TicketDrawImpl.LuckyDrawView view, View stateView, View succeedView) {
        super(stateView, succeedView);
        mView = view;
    }

    /**
     * 请求获得大奖名单
     */
    public void getWinners() {
        TicketDrawWinnersModel.getTicketDrawWinners(this);
        showLoading();
    }

    /**
     * 请求抽奖接口
     *
     * @param count 抽奖次数
     *
     */
    public void requestDraw(int type, int count) {
        // The type is passed through unchanged; requestDrawNormal and requestDrawSenior fix it at
        // 1 and 2.
        TicketDrawSpinModel.requestDraw(type, count, this);
    }
    public void requestDrawNormal(int count) {
        TicketDrawSpinModel.requestDraw(1, count, this);
    }
    public void requestDrawSenior(int count) {
        TicketDrawSpinModel.requestDraw(2, count, this);
    }

    @Override
    protected void anewLoad(boolean isRefresh, int position) {
        getWinners();
    }

    @Override
    public void setLuckyDrawWinners(TicketDrawWinnersModel result) {
        // The page state becomes 2 even when the data is null; in that case the server message is
        // shown as an error while earlier winners stay on screen.
        updateState(2);
        if (result.getData() != null) {
            mView.updateLuckyDrawWinners(result);//有数据再更新，否则保留旧数据
        } else {

            mView.updateGetWinnersError(result.getMessage());
        }

    }

    @Override
    public void setRequestDrawInfo(TicketDrawSpinModel spinBean) {
        // A spin reply without data is reported through the draw error path using its message.
        if(spinBean.getData() != null ){
            mView.updateRequestDrawInfo(spinBean);
        }else{

            mView.updateRequestDrawError(spinBean.getMessage());
        }
    }

    @Override
    public void setGetWinnersError(String error) {
        updateState(-1);
        mView.updateGetWinnersError(error);
    }

    @Override
    public void setRequestDrawError(String error) {

        mView.updateRequestDrawError(error);
    }

    @Override
    public void onComplete(BaseModel baseBean) {

    }
}
