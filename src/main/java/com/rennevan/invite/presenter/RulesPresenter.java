/*
 * Loads one of two rule texts, invite-friends or ranking, and passes the result to the view when
 * updateState accepts it. mRankRules records which text was requested last, so anewLoad can repeat
 * that request.
 */
package com.rennevan.invite.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.invite.model.RulesModel;

public class RulesPresenter extends BasePresenter {
    /**
     * Set only when a request actually starts, so a call ignored during loading does not change
     * what a retry reloads.
     */
    private boolean mRankRules;
    public RulesPresenter(BaseView mView, View mStateLayout, View mSucceedView) {
        super(mView, mStateLayout, mSucceedView);
    }

    public void getInviteFriendsRules() {
        if (!isLoading()) {
            showLoading();
            mRankRules = false;
            RulesModel.getInviteFriendsRules(this);
        }
    }

    public void getRankRules() {
        if (!isLoading()) {
            showLoading();
            mRankRules = true;
            RulesModel.getRankRules(this);
        }
    }

    /**
     * A retry reloads whichever rules were last requested.
     */
    @Override
    protected void anewLoad(boolean isRefresh, int requestPage) {
        if (mRankRules) {
            getRankRules();
        } else {
            getInviteFriendsRules();
        }
    }

    @Override
    public void onComplete(BaseModel mBaseBean) {
        // The view is updated only when updateState returns true for this model.
        if (updateState(mBaseBean)) {
            mView.updateData(mBaseBean);
        }
    }
}
