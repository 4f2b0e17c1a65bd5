/*
 * Loads the user's prize list one page at a time through MyPrizesModel, with this presenter as the
 * callback, and passes prize receive and confirm requests on to ReceivePrizeModel with the
 * caller's own callback. A page reply goes to onComplete, which feeds the list into the inherited
 * paging state and then hands the whole response to the view. anewLoad shows loading and then
 * repeats the page fetch.
 */
package com.rennevan.treasure.presenter;

import android.view.View;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.treasure.model.MyPrizesModel;
import com.rennevan.treasure.model.ReceivePrizeModel;

import java.util.List;

public class MyPrizesPresenter extends BasePresenter {
    public void getMyPrizes(int page, boolean isRefresh) {
        // The loading state is set with the page and refresh flag before the request goes out,
        // because the reply comes back through onComplete on this presenter.
        showLoading(isRefresh, page);
        MyPrizesModel.getMyPrizes(page, this);
    }

    public MyPrizesPresenter(BaseView view, View stateLayout, View succeedView, BaseLoadMoreRecyclerAdapter
            baseLoadMoreRecyclerAdapter) {
        super(view, stateLayout, succeedView, baseLoadMoreRecyclerAdapter);

        setEmptyViewHint(ResourceUtils.hcString(R.string.my_prizes_no_data));
    }

    /**
     * Receive and confirm replies go only to the given callBack and never to onComplete, so they
     * leave the list and its paging state unchanged.
     */
    public void receivePrizes(int issueId, int addressId, String consignee, BaseHttpCallBack callBack) {
        ReceivePrizeModel.receivePrizes(issueId, addressId, consignee, callBack);
    }

    public void confirmPrizes(int issueId, String consignee, BaseHttpCallBack callBack) {
        ReceivePrizeModel.confirmPrizes(issueId, consignee, callBack);
    }

    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        showLoading();
        getMyPrizes(page, isRefresh);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // A null response or null data is dropped: neither the state nor the view is updated.
        if (baseBean != null && baseBean.getData() != null) {
            // The cast requires getData to hold a List; any other type throws ClassCastException.
            List data = (List) baseBean.getData();

            updateState(baseBean.getCode(), mPage, data);
            mView.updateData(baseBean);
        }

    }
}
