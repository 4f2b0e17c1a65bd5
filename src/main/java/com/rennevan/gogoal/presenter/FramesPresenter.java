/*
 * Fetches the list of avatar frames for a state-managed view, and sends frame and avatar changes.
 * getFrames shows loading and uses this presenter as the callback. setFrame and setAvatar also
 * show loading but send their results to the caller's callback, and nothing here hides the loading
 * they show.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.FramesModel;
import com.rennevan.gogoal.model.SetAvatarModel;
import com.rennevan.gogoal.model.SetFramesModel;

import okhttp3.MultipartBody;

public class FramesPresenter extends BasePresenter {
    public FramesPresenter(BaseView baseView, View stateView, View succeedView) {
        super(baseView, stateView, succeedView);
    }

    public void getFrames() {
        showLoading();
        FramesModel.getFrames(FramesPresenter.this);
    }

    @Override
    protected void anewLoad(boolean isClickReload, int page) {
        getFrames();
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // The view gets the result even when updateState rejects it, unlike presenters that check
        // its return value.
        updateState(baseBean);
        mView.updateData(baseBean);

    }

    public void setFrame(int id, BaseHttpCallBack callBack) {
        showLoading();
        SetFramesModel.setFrame(id, callBack);
    }

    public void setAvatar(MultipartBody.Part part, BaseHttpCallBack callBack) {
        showLoading();
        SetAvatarModel.setAvatar(part, callBack);
    }
}
