/*
 * Fetches the address list and maps the reply onto the shared state layouts before passing it to
 * the view.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.AddressListModel;
import com.rennevan.gogoal.model.BaseModel;

/**
 * 地址列表
 */
public class AddressListPresenter extends BasePresenter {

    public void getAddressListList() {
        showLoading();
        AddressListModel.addressList(this);
    }

    public AddressListPresenter(BaseView baseView, View stateLayout, View succeedView) {
        super(baseView, stateLayout, succeedView);
    }

    @Override
    protected void anewLoad(boolean isRefresh, int p) {
        // -1 is STATE_ERROR. The error view's click runs anewLoad before switching to loading, so
        // it reloads. The empty-view retry switches first, so it is skipped.
        if (mCurrState==-1) getAddressListList();//只在加载出错后重新加载
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        updateState(baseBean);
        mView.updateData(baseBean);
    }
}
