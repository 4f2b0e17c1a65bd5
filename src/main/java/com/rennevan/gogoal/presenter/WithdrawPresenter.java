/*
 * Loads the withdraw account once at a time through WithdrawAccountModel and passes the reply to
 * the view, retrying the same request from the state view.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.WithdrawAccountModel;

public class WithdrawPresenter extends BasePresenter {

    public WithdrawPresenter(BaseView view, View stateView, View succeedView) {
        super(view, stateView, succeedView);
    }

    public void getWithdrawAccount() {
        // While a load is running, further calls are ignored, so a double tap sends only one
        // request.
        if (!isLoading()) {
            showLoading(false);
            WithdrawAccountModel.getWithdrawAccount(this);
        }

    }

    @Override
    protected void anewLoad(boolean isRefresh, int position) {
        getWithdrawAccount();
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // The state is set to 2 for every reply, and the view is left to handle the model's
        // content.
        updateState(2);
        mView.updateData(baseBean);
    }
}
