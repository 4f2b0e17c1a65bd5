/*
 * Loads the country and dialing-code list for the bind-phone screen and hands it to a LoginView.
 * getCountryAndCodes starts the request, the model calls back into onComplete, and anewLoad
 * repeats the request when the base presenter asks for a reload. The mIsPhone flag is read by all
 * three and chooses which LoginView callback receives the result.
 */
package com.rennevan.userinfo.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.CountryAndCodesModel;
import com.rennevan.gogoal.presenter.BasePresenter;

public class BindPhonePresenter extends BasePresenter implements BaseHttpCallBack {
    private LoginView mLoginView;

    private boolean mIsPhone = false;

    public BindPhonePresenter(LoginView loginView, View mStateView, View updateView) {
        super(mStateView, updateView);
        this.mLoginView = loginView;
    }

    public void getCountryAndCodes() {
        mIsPhone = true;
        if (isLoading()) return;
        showLoading();
        CountryAndCodesModel.getCountryAndCodes(this);
    }

    @Override
    protected void anewLoad(boolean isFirst, int anew_state) {
        if (mIsPhone) {
            getCountryAndCodes();
        }
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (!updateState(baseBean)) return;
        if (mIsPhone) {
            mLoginView.onGetCountryAndCodes(baseBean);
            return;
        }
        mLoginView.onGetLoginTips(baseBean);
    }
}
