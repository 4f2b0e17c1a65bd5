/*
 * Loads pages of account transaction records of one type and drives the shared loading, empty and
 * error layouts from each reply before passing it to the view. The type is stored on every
 * request, so a retry or pull-to-refresh that comes in through anewLoad repeats the same type.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.AccountHistoryModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 交易记录
 */
public class AccountHistoryPresenter extends BasePresenter {
    /**
     * The record type sent with the last request. It starts at 1 and anewLoad reuses it.
     */
    private int mType = 1;

    public AccountHistoryPresenter(BaseView baseView, View stateLayout, View succeedView,
                                   BaseLoadMoreRecyclerAdapter mAdapter) {
        super(baseView, stateLayout, succeedView, mAdapter);
    }

    public void getAccountRecordList(int p, int type) {
        showLoading(false,p);
        this.mType=type;
        AccountHistoryModel.getAccountRecordList(p,type, this);
    }

    public void getAccountRecordListRefresh(int p, int type) {
        showLoading(true,p);
        this.mType=type;
        AccountHistoryModel.getAccountRecordList(p,type, this);
    }

    @Override
    protected void anewLoad(boolean isRefresh, int p) {
        getRecordList(p,mType,isRefresh);
    }

    /**
     * Unlike the two methods above, this one sends nothing while the state is LOADING, so a retry
     * or refresh cannot overlap a first-page load.
     */
    public void getRecordList(int p, int type,boolean isRefresh){
        if (!isLoading()){
            showLoading(isRefresh,p);
            this.mType=type;
            AccountHistoryModel.getAccountRecordList(p,type,this);
        }
    }
    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        updateState(baseBean);
        mView.updateData(baseBean);
    }
}
