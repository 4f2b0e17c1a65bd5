/*
 * Fetches the treasure rules. There is no parameter; the model reports back through onComplete,
 * and any response that passes updateState is passed on whole to the view. anewLoad repeats the
 * same request.
 */
package com.rennevan.treasure.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.treasure.model.TreasureRulesModel;

/**
 * 夺宝规则Presenter
 */
public class TreasureRulesPresenter extends BasePresenter {

    private int mProductId;

    public TreasureRulesPresenter(BaseView baseView, View loadingView, View contentView) {
        super(baseView, loadingView, contentView);
    }

    public void getTreasureRules() {
        showLoading();
        TreasureRulesModel.getTreasureRules(this);
    }

    @Override
    protected void anewLoad(boolean isClick, int page) {
        getTreasureRules();
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (updateState(baseBean)) {
            mView.updateData(baseBean);
        }
    }

}
