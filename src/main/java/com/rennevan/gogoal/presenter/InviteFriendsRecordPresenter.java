/*
 * Loads a paged list of invite records into a view backed by a load-more adapter. Each call shows
 * loading and requests the given page without checking whether a request is in flight. anewLoad
 * reloads the page it is given.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.InviteFriendsRecordModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class InviteFriendsRecordPresenter extends BasePresenter{
    public InviteFriendsRecordPresenter(BaseView baseView, View stateView, View succeedView, BaseLoadMoreRecyclerAdapter baseLoadMoreRecyclerAdapter) {
        super(baseView,stateView,succeedView,baseLoadMoreRecyclerAdapter);

    }

    public void inviteFriendsRecord(int page){
        showLoading();
        InviteFriendsRecordModel.inviteFriendsRecord(page,InviteFriendsRecordPresenter.this);
    }

    @Override
    protected void anewLoad(boolean isClickReload,int page) {
        inviteFriendsRecord(page);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        // The list inside the payload drives updateState, not the whole response. When the payload
        // is null the state is left unchanged, but the view still gets the response.
        InviteFriendsRecordModel.DataBean data= (InviteFriendsRecordModel.DataBean) baseBean.getData();
        if(data!=null){
            updateState(data.getList());
        }
        mView.updateData(baseBean);
    }
}
