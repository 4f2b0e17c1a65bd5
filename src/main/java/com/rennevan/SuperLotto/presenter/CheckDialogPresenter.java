/*
 * Fetches the latest issues through LastIssueModel while no load is running, then hides the
 * loading indicator and hands whatever result comes back to the view.
 */
package com.rennevan.SuperLotto.presenter;

import android.view.View;

import com.rennevan.SuperLotto.model.LastIssueModel;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class CheckDialogPresenter extends BasePresenter {
    public CheckDialogPresenter(BaseView view, View viewLoading, View viewRetry) {
        super(view, viewLoading, viewRetry);
    }

    /**
     * Returns isLoading() as read after any request is issued, so a caller can tell whether a load
     * is in progress.
     */
    public boolean getLastIssues(boolean isLoadingShow) {
        if (!isLoading()) {
            showLoading(isLoadingShow);
            LastIssueModel.getLastIssues(this);
        }
        return isLoading();
    }

    @Override
    protected void anewLoad(boolean isLoadingShow, int page) {
        getLastIssues(false);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        updateState(baseBean);
        mView.updateData(baseBean);
    }
}
