/*
 * Loads pages of the event list and passes each reply to the view after updating the paging state.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventModel;
import com.rennevan.gogoal.ui.adapter.EventListAdapter;

public class EventPresenter extends BasePresenter implements BaseHttpCallBack {

    public EventPresenter(BaseView baseView, View stateLayout, View succeedView,
                          EventListAdapter mAdapter) {
        super(baseView, stateLayout, succeedView, mAdapter);
    }

    @Override
    protected void anewLoad(boolean isRefresh, int p) {
        // Requests mPage rather than p, and never as a refresh. A retry therefore repeats the last
        // requested page rather than page 0, and loadMoreData works because it sets mPage first.
        getEventList(false,mPage);
    }

    public boolean getEventList(boolean isRefresh,int page) {
        if (!isLoading()){
            showLoading(isRefresh,page);
            EventModel.getEventList(this,page);
        }
        // Returns true if the first-page loading screen is now showing or a request was already
        // running. It returns false after sending a refresh or a later page.
        return isLoading();
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        updateState(baseBean,mPage);
        mView.updateData(baseBean);
    }


}
