/*
 * Loads one of three unpaged item lists, chosen by a fragment tag, and drives the shared state
 * layouts from the reply. The tag and refresh flag are stored, so a retry or pull-to-refresh
 * repeats the same list. mPage is never set here, so every reply is handled as the first page.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ExchangeNewPropModel;
import com.rennevan.gogoal.model.ExchangePropModel;

import java.util.List;

public class ExchangePropPresenter extends BasePresenter {

    private String mTag;

    public ExchangePropPresenter(BaseView baseView, View stateLayout, View succeedView) {
        super(baseView, stateLayout, succeedView);
    }

    public void getData(String tag, boolean isRefresh) {
        this.mTag = tag;
        this.mIsRefresh = isRefresh;
        // A tag other than these three sends no request, but mTag and mIsRefresh are still stored.
        switch (tag) {
            case "FRAGMENT_TAG_EXCHANGE":
                //兑换物品，获取材料列表
                getExchangeMaterial();
                break;
            case "FRAGMENT_TAG_FARME":
                //兑换道具
                getExchageNewProp();
                break;
            case "FRAGMENT_TAG_SHOP":
                //道具商店
                getExchangeProp();
                break;
        }
    }

    public void getData(String tag) {
        getData(tag, false);
    }

    /**
     * 获取兑换商店道具列表数据
     */
    public void getExchangeProp() {
        showLoading(mIsRefresh);
        ExchangePropModel.getExchangePropList(this);
    }

    /**
     * 获取新道具兑换数据
     */
    public void getExchageNewProp() {
        showLoading(mIsRefresh);
        ExchangeNewPropModel.getExchangeNewPropList(this);
    }

    /**
     * 获取兑换材料数据
     */
    public void getExchangeMaterial() {
        showLoading(mIsRefresh);
        ExchangePropModel.getExchangeMaterial(this);
    }


    @Override
    protected void anewLoad(boolean isRefresh, int p) {
        // Ignores both arguments and calls getData(mTag), which passes false. A pull-to-refresh
        // reload therefore runs as a normal load and shows the full loading screen.
        getData(mTag);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        // Exchange/NewProp wraps the list in ExchangeNewPropModel.DataBean; Exchange/prop and
        // Exchange/material (ExchangePropModel) hold the list itself.
        List list = baseBean instanceof ExchangeNewPropModel ? ((ExchangeNewPropModel.DataBean) baseBean.getData()).getList() : (List) baseBean.getData();
        // With mPage at 0, a non-empty list shows the content, and an empty or null list shows the
        // empty screen.
        updateState(list);
        mView.updateData(baseBean);
    }
}
