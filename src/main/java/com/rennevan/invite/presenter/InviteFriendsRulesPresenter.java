/*
 * Loads the invite-friends rules for a view. A retry through anewLoad reissues the same request,
 * and onComplete hands the model to the view only when updateState accepts it.
 */
package com.rennevan.invite.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.invite.model.InviteFriendsRulesModel;

public class InviteFriendsRulesPresenter extends BasePresenter {


    public InviteFriendsRulesPresenter(BaseView baseView, View pageLayout, View failLayout) {
        super(baseView, pageLayout, failLayout);
    }

    /**
     * 获取邀请好友规则
     */
    public void getInviteFriendsRules() {
        // The isLoading guard stops a repeated call, such as a retry during a pending request,
        // from sending a second request.
        if (isLoading()) {
            return;
        } else {
            showLoading();
        }
        InviteFriendsRulesModel.getInviteFriendsRules(this);
    }


    @Override
    protected void anewLoad(boolean isSwitchLine, int type) {
        getInviteFriendsRules();
    }


    @Override
    public void onComplete(BaseModel model) {
        if (updateState(model)) {
            mView.updateData(model);
        }
    }
}
