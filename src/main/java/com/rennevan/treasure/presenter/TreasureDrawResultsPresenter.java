/*
 * Fetches draw results for one product through TreasureDrawResultsModel, with this presenter as
 * the callback, and remembers the product id so anewLoad can repeat the request. onComplete passes
 * the response to the view only when updateState accepts it.
 */
package com.rennevan.treasure.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.treasure.model.TreasureDrawResultsModel;

public class TreasureDrawResultsPresenter extends BasePresenter {

    /**
     * Set by getTreasureProductInfo; it is 0 until the first call, so a retry made before that
     * requests product 0.
     */
    private int mProductId;

    public TreasureDrawResultsPresenter(BaseView view, View stateLayout, View succeedView) {
        super(view, stateLayout, succeedView);

    }

    public void getTreasureProductInfo(int productId) {
        showLoading();
        mProductId = productId;
        TreasureDrawResultsModel.getTreasureDrawResults(productId, this);
    }


    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        getTreasureProductInfo(mProductId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (updateState(baseBean)) {
            mView.updateData(baseBean);
        }
    }
}
