/*
 * Builds the "my bets" basketball list by joining the user's bet list, loaded over HTTP as a
 * MatchListModel, with the live matches pushed in through setMatchModel as a MatchModel. Either
 * source may arrive first, and whichever arrives second triggers the join. The join runs only for
 * TYPE_MY_BET_GAME and sends the view the live entries whose ids appear in the bet list, or shows
 * the empty state if none match.
 */
package com.rennevan.basketball.presenter;

import android.view.View;

import com.rennevan.basketball.ui.fragment.BasketballListFragment;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.MatchListView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchListModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BasketballListPresenter extends BasePresenter implements BaseHttpCallBack {
    /**
     * Holds the last live list it was given, so onComplete can redo the join when the bet list
     * arrives later.
     */
    MatchModel matchModel;

    private MatchListModel matchListModel;

    private final int mType;

    public BasketballListPresenter(MatchListView betView, View emptyView, View listView, int type) {
        super(betView, emptyView, listView);
        mType = type;
    }

    public MatchListModel getMyMatchListModel() {
        return matchListModel;
    }

    public boolean getBasketballMyBetList(boolean isRefresh) {
        if (!isLoading()) {
            showLoading(isRefresh);
            MatchListModel.getBasketballMyBetList(this);
        }
        return isLoading();
    }

    public void setMatchModel(MatchModel model) {
        this.matchModel = model;
        // If either source is still missing, or the type is not TYPE_MY_BET_GAME, the model is
        // only stored.
        if (mType == BasketballListFragment.TYPE_MY_BET_GAME && model != null && matchListModel != null) {
            List<MatchBetInfoModel> list = new ArrayList<>();

            // keep only the live matches the user has bet on
            for (MatchListModel.DataBean matchInfoModel : matchListModel.getData()) {
                for (MatchBetInfoModel match : model.getList()) {
                    if (match.getMatchId() == matchInfoModel.getMatchId())
                        list.add(match);
                }
            }

            if (list.size() > 0) {
                ((MatchListView) mView).updateMetchListData(list);
                updateState(STATE_SUCCEED);
            } else
                updateState(STATE_EMPTY);
        }
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // The bet list is stored only if updateState accepts the reply. With no live list yet, the
        // empty state shows until setMatchModel supplies one.
        if (updateState(baseBean)) {
            matchListModel = (MatchListModel) baseBean;
            if (matchModel != null)
                setMatchModel(matchModel);
            else
                updateState(STATE_EMPTY);
        }
    }

    /**
     * This list has no paging, so there is nothing to do when there are no more pages.
     */
    @Override
    public void onNoLoadMore(int mPage) {

    }

    @Override
    protected void anewLoad(boolean isRetry, int mPage) {
        // A retry refetches the bet list without the refresh flag.
        getBasketballMyBetList(false);
    }
}
