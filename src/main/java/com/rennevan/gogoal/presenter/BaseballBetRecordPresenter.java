/*
 * Loads pages of baseball bet orders for one match. A first-page reply sets the screen state, and
 * a later page that fails or comes back empty is reported to the load-more adapter. The match id
 * is kept so the retry and refresh hooks repeat the same match.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.baseball.ui.adapter.BaseballBetFragmentRecordRvAdapter;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;

public class BaseballBetRecordPresenter extends BasePresenter {
    private int mMatchId;

    public BaseballBetRecordPresenter(BaseView baseView, View stateLayout, View succeedView,
                                      BaseballBetFragmentRecordRvAdapter adapter) {
        super(baseView,stateLayout,succeedView,adapter);
    }
    public void getMatchBetRecordData(int page,int matchId) {
        // While the first page's loading screen is up, calls are ignored. Later pages never set
        // LOADING, so they are not blocked this way.
        if (!isLoading()){
            this.mMatchId = matchId;
            showLoading(false,page);//父类中的方法，非刷新且为首页时显示加载状态
            MatchBetRecordModel.getBaseballBetRecordModel(matchId, page,this);
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int p) {
        getMatchBetRecordData(p,mMatchId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        MatchBetRecordModel model= (MatchBetRecordModel) baseBean;
        // mPage comes from showLoading. getData() must be non-null here, because its orders are
        // read directly.
        updateState(baseBean.getCode(),mPage,model.getData().getOrders());
        mView.updateData(baseBean);
    }
}
