/*
 * Loads withdrawal info for a BaseView and ties the request to a caller-supplied RxLifecycle
 * transformer. getWithdrawInfo starts the request unless one is already running, anewLoad reruns
 * it on reload, and onComplete forwards the result only when updateState returns true.
 */
package com.rennevan.userinfo.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.userinfo.model.WithdrawInfoModel;
import com.trello.rxlifecycle2.LifecycleTransformer;

public class NewWithdrawPresenter extends BasePresenter {

    /**
     * This is handed to the model on each request, so the call can be bound to the caller's
     * lifecycle.
     */
    private final LifecycleTransformer<WithdrawInfoModel> mTransformer;

    public NewWithdrawPresenter(LifecycleTransformer<WithdrawInfoModel> transformer, BaseView baseView, View mStateView, View updateView) {
        super(baseView, mStateView, updateView);
        mTransformer = transformer;
    }

    public void getWithdrawInfo(boolean isRefresh) {
        if (isLoading()) return;
        showLoading(isRefresh);
        WithdrawInfoModel.getWithdrawInfo(mTransformer, this);
    }

    @Override
    protected void anewLoad(boolean isFirst, int anew_state) {
        this.getWithdrawInfo(isFirst);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (!updateState(baseBean)) return;
        mView.updateData(baseBean);
    }
}
