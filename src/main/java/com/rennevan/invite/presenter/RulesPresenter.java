package com.rennevan.invite.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.invite.model.RulesModel;

/**
 * Loads either rule text. The view gets the response only when updateState returns true.
 */
public class RulesPresenter extends BasePresenter {
    public RulesPresenter(BaseView mView, View mStateLayout, View mSucceedView) {
        super(mView, mStateLayout, mSucceedView);
    }

    public void getInviteFriendsRules() {
        if (!isLoading()) {
            showLoading();
            RulesModel.getInviteFriendsRules(this);
        }
    }

    public void getRankRules() {
        if (!isLoading()) {
            showLoading();
            RulesModel.getRankRules(this);
        }
    }

    /**
     * A retry always reloads the invite rules, even after getRankRules was the request made.
     */
    @Override
    protected void anewLoad(boolean isRefresh, int requestPage) {
        getInviteFriendsRules();
    }

    @Override
    public void onComplete(BaseModel mBaseBean) {
        if (updateState(mBaseBean)) {
            mView.updateData(mBaseBean);
        }
    }
}
