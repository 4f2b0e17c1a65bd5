/*
 * Builds the baseball "my bets" list by joining two sources: the HTTP list of matches the user bet
 * on (matchListModel) and a live match list passed to setMatchModel. Either one may arrive first,
 * and whichever arrives second triggers the join. The join keeps the live matches whose id appears
 * in the bet list and shows them, or shows the empty state when none match. It runs only when
 * mType is TYPE_MY_BET_GAME.
 */
package com.rennevan.baseball.presenter;

import android.view.View;

import com.rennevan.baseball.ui.fragment.BaseballListFragment;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.MatchListView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchListModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BaseballListPresenter extends BasePresenter implements BaseHttpCallBack {

    private final int mType;
    private MatchListModel matchListModel;
    MatchModel matchModel;

    public BaseballListPresenter(MatchListView view, View emptyLayout, View contentLayout, int type) {
        super(view, emptyLayout, contentLayout);
        mType = type;
    }

    public MatchListModel getMyMatchListModel() {
        return matchListModel;
    }

    /**
     * Returns whether a request is in flight; while one is running no second request is started.
     */
    public boolean getMyBetList(boolean mIsfresh) {
        if (!isLoading()) {
            showLoading(mIsfresh);
            MatchListModel.getBaseballMyBetList(this);
        }
        return isLoading();
    }

    public void setMatchModel(MatchModel model){
        matchModel = model;
        if (mType == BaseballListFragment.TYPE_MY_BET_GAME) {
            if (matchModel != null && matchListModel != null) {
                List<MatchBetInfoModel> list = new ArrayList<>();
                // The nested loop costs bet-list size times live-list size. Output follows
                // bet-list order, and an id repeated in either list is added more than once. E.g.
                // bets on 5 and 7 with live matches 7, 9, 5 give [5, 7].
                for (MatchListModel.DataBean betMatch : matchListModel.getData()) {
                    for (MatchBetInfoModel match : matchModel.getList()) {
                        if (match.getMatchId() == betMatch.getMatchId()) {
                            list.add(match);
                        }
                    }
                }
                if (list.size() > 0) {
                    ((MatchListView) mView).updateMetchListData(list);
                    updateState(STATE_SUCCEED);
                }else {
                    updateState(STATE_EMPTY);
                }
            }
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int mPage) {
        getMyBetList(false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // The response is stored only when updateState accepts it.
        if (updateState(baseBean)) {
            matchListModel = (MatchListModel) baseBean;
            if(matchModel != null){
                this.setMatchModel(matchModel);
            }else {
                updateState(STATE_EMPTY);
            }
        }
    }

    @Override
    public void onNoLoadMore(int mPage) {

    }
}
