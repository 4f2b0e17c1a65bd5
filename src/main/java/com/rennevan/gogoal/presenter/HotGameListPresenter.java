/*
 * Loads the hot game list into a view whose error state shows a retry button, which the
 * constructor makes visible. A request starts only when none is in flight. Retries call anewLoad,
 * which simply repeats getHotGames.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.GameListModel;

public class HotGameListPresenter extends BasePresenter {
    public HotGameListPresenter(BaseView baseView, View stateView, View succeedView) {
        super(baseView,stateView,succeedView);
            setErrorViewRetryVisibilty(View.VISIBLE);

    }

    public void getHotGames(){
        if(!isLoading()){
            showLoading();
            GameListModel.getGameList(HotGameListPresenter.this);
        }
    }
    @Override
    protected void anewLoad(boolean isClickReload,int page) {
        getHotGames();
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if(updateState(baseBean)){
            mView.updateData(baseBean);
        }
    }
}
