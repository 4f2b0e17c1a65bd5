/*
 * Loads the details of one treasure product. getTreasureProductInfo remembers the id and starts
 * the request, and the model calls onComplete on this presenter. anewLoad retries with the stored
 * id. The view is updated only when both the response check and the content check in updateState
 * pass.
 */
package com.rennevan.treasure.presenter;

import android.graphics.Color;
import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.treasure.model.TreasureProductInfoModel;

/**
 * 夺宝商品详情Presenter
 */
public class TreasureProductInfoPresenter extends BasePresenter {

    private int mProductId;

    public TreasureProductInfoPresenter(BaseView baseView, View loadingView, View contentView) {
        super(baseView, loadingView, contentView);
        setEmptyViewStyleWhite();
        getEmptyTextView().setTextColor(Color.WHITE);
    }

    public void getTreasureProductInfo(int productId) {
        showLoading();
        // Stored so that anewLoad can repeat the request; it stays 0 until the first call.
        this.mProductId = productId;
        TreasureProductInfoModel.getTreasureProductInfo(productId, this);
    }

    @Override
    protected void anewLoad(boolean isClick, int page) {
        getTreasureProductInfo(mProductId);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // Two checks: first the response as a whole, then its data contents; a failure in either
        // leaves the view untouched.
        if (updateState(baseBean)) {
            TreasureProductInfoModel treasureAnalisysModel = (TreasureProductInfoModel) baseBean;
            if (updateState(treasureAnalisysModel.getData().getContents())){
                mView.updateData(baseBean);
            }
        }
    }

}
