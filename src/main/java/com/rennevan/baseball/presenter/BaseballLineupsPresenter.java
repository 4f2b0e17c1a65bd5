/*
 * Loads match lineups over HTTP through getBasketballLineup, with this presenter as the callback.
 * The home team list alone decides whether the page is empty or succeeded. The view is updated
 * only when updateState accepts that list.
 */
package com.rennevan.baseball.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.presenter.BasePresenter;

import java.util.List;

public class BaseballLineupsPresenter extends BasePresenter {

    public BaseballLineupsPresenter(BaseView view, View emptyView, View succeedView) {
        super(view, emptyView, succeedView);
        hideEmptyRetryBtn();
    }

    private int mMatchId;

    public void getBasketballLineups(int matchId) {
        mMatchId = matchId;
        // A call made while loading only stores the id, so the request for the new id is never
        // sent.
        if (!isLoading()) {
            showLoading();
            MatchLineupModel.getBasketballLineup(mMatchId, this);
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int mPage) {
        getBasketballLineups(mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        MatchLineupModel model = (MatchLineupModel) baseBean;
        // The away side is not checked; an empty home list shows the empty state even if away data
        // exists.
        List<MatchLineupModel.DataBean.ChildBean> homeBean = model.getData().getHome();

        if (updateState(homeBean)) {
            mView.updateData(baseBean);
        }

    }
}
