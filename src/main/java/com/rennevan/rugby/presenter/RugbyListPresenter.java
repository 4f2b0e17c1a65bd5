/*
 * Builds the user's bet-match list by joining two sources. One is the HTTP my-bet list, a
 * MatchListModel received in onComplete. The other is the match list handed in through
 * setMatchModel. Whichever arrives second triggers the join, so either order works. Only a
 * presenter built with TYPE_MY_BET_GAME ever shows joined data.
 */
package com.rennevan.rugby.presenter;

import android.view.View;

import com.rennevan.rugby.ui.fragment.RugbyListFragment;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.MatchListView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchListModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RugbyListPresenter extends BasePresenter implements BaseHttpCallBack {

    MatchModel matchModel;
    private MatchListModel matchListModel;
    private final int mType;

    public RugbyListPresenter(MatchListView mView, View succeed_layout, View include_empty_layout, int type) {
        super(mView, succeed_layout, include_empty_layout);
        mType = type;
    }


    /**
     * A request made while one is pending is skipped. The return value reports whether a request
     * is in flight.
     */
    public boolean getRugbyMyBetList(boolean showLoading) {
        if (!isLoading()) {
            showLoading(showLoading);
            MatchListModel.getRugbyMyBetList(this);
        }
        return isLoading();
    }

    public MatchListModel getMyMatchListModel() {
        return matchListModel;
    }

    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        getRugbyMyBetList(false);
    }

    /**
     * If setMatchModel has not supplied the match list yet, the page shows empty until it does.
     */
    @Override
    public void onComplete(BaseModel baseBean) {
        if (updateState(baseBean)) {
            matchListModel = (MatchListModel) baseBean;
            if (matchModel != null) {
                setMatchModel(matchModel);
            } else {
                updateState(STATE_EMPTY);
            }
        }
    }

    /**
     * Keeps every MatchBetInfoModel whose match id equals an entry's id in the bet list, ordered
     * by bet list. With any other type, or with either source missing, it only stores the model
     * and leaves the page state unchanged.
     */
    public void setMatchModel(MatchModel matchModel) {
        this.matchModel = matchModel;
        if (mType == RugbyListFragment.TYPE_MY_BET_GAME && matchModel != null && matchListModel != null) {
            List<MatchBetInfoModel> list = new ArrayList<>();
            // If the data elements are not DataBean, the loop throws ClassCastException. A match
            // id repeated in the bet list adds that match again.
            for (MatchListModel.DataBean mb : matchListModel.getData()) {
                for (MatchBetInfoModel mbi : matchModel.getList()) {
                    if (mbi.getMatchId() == mb.getMatchId()) {
                        list.add(mbi);
                    }
                }
            }
            // For example, bet ids {5, 9} and match ids {9, 12} yield only match 9 and the succeed
            // state. Lists with no shared id lead to the empty state.
            if (list.size() > 0) {
                ((MatchListView) mView).updateMetchListData(list);
                updateState(STATE_SUCCEED);
            } else {
                updateState(STATE_EMPTY);
            }
        }
    }

    @Override
    public void onNoLoadMore(int mPage) {

    }
}
