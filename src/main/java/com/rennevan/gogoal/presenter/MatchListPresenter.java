/*
 * Builds the list of match bet entries shown on screen from two sources: match data handed in
 * through setMatchModel and, for type 2, the user's own bet list fetched over HTTP. Type 1 needs
 * only the handed-in data and keeps the entries whose state is 3. Type 2 needs both, and whichever
 * arrives second runs the filter: onComplete reruns setMatchModel if match data is already held,
 * while setMatchModel only stores its argument until the bet list exists. Results go to the
 * MatchListView with state 2 when the list is non-empty, otherwise state 0.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.MatchListView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchListModel;
import com.rennevan.gogoal.model.MatchModel;

import java.util.ArrayList;
import java.util.List;

public class MatchListPresenter extends BasePresenter implements BaseHttpCallBack {
    private MatchListModel matchListModel;
    MatchModel matchModel;
    private final int mType;


    public MatchListPresenter(MatchListView view, View loadingLayout, View reflashLayout, int type) {
        super(view, loadingLayout, reflashLayout);
        mType = type;
        // Type 1 starts in the loading state because nothing in this class requests its data; it
        // waits for setMatchModel.
        if (type == 1)
            showLoading();
    }

    public MatchListModel getMyMatchListModel() {
        return matchListModel;
    }

    public boolean getMatchMyBetList(boolean initView) {
        if (!isLoading()) {
            showLoading(initView);
            MatchListModel.getMatchMyBetList(this);
        }
        // Returns isLoading() read after the attempt, not whether this call started a request.
        return isLoading();
    }

    public void setMatchModel(MatchModel matchModel) {
        this.matchModel = matchModel;
        if (mType == 2 && matchModel != null) {
            if (matchListModel != null) {
                List<MatchBetInfoModel> list = new ArrayList<>();
                // keep only the matches the user has bet on
                for (MatchListModel.DataBean model : (List<MatchListModel.DataBean>) (List) matchListModel.getData()) {
                    // Nested match: a match id that appears twice in either list adds one entry
                    // per matching pair.
                    for (MatchBetInfoModel infoModel : matchModel.getList()) {
                        if (infoModel.getMatchId() == model.getMatchId()) {
                            list.add(infoModel);
                        }
                    }
                }

                if (list.size() > 0) {
                    ((MatchListView) mView).updateMetchListData(list);
                    updateState(2);
                } else {
                    updateState(0);
                }
            }
        } else if (matchModel != null && mType == 1) {
            hideLoading();
            List<MatchBetInfoModel> list = new ArrayList<>();
            // Example: entries with states 1, 3 and 3 leave a list of two.
            for (MatchBetInfoModel model : matchModel.getList()) {
                if (model.getState() == 3) {
                    list.add(model);
                }
            }
            if (list.size() > 0) {
                updateState(2);
                ((MatchListView) mView).updateMetchListData(list);
            } else {
                updateState(0);
            }

        }
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        getMatchMyBetList(false);
    }

    @Override
    public void onComplete(BaseModel model) {
        // The bet list is kept only when the state check accepts it; with no match data yet, the
        // empty state shows until setMatchModel runs and filters.
        if (updateState(model)) {
            matchListModel = (MatchListModel) model;
            if (matchModel != null)
                setMatchModel(matchModel);
            else
                updateState(0);


        }
    }

    @Override
    public void onNoLoadMore(int mPage) {

    }
}
