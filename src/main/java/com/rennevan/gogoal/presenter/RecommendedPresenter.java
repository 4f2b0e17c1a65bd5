/*
 * Requests the recommended list and passes it to the view when the inherited state check accepts
 * it.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.RecommendedModel;

public class RecommendedPresenter extends BasePresenter {
    public RecommendedPresenter(BaseView view, View loadingLayout, View reflashLayout) {
        super(view, loadingLayout, reflashLayout);
    }

    public void getRecommendedList(boolean initView) {
        // No isLoading() guard: each call sends a request.
        showLoading(initView);
        RecommendedModel.getRecommendList(this);
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        // Retry passes the inherited mIsRefresh flag as initView.
        getRecommendedList(mIsRefresh);
    }

    @Override
    public void onComplete(BaseModel model) {
        if (updateState(model))
            mView.updateData(model);
    }
}
