/*
 * Drives login: it fetches login tips and the country-code list for phone login, and sends
 * tourist, third-party, email and device-auth logins. Each login method builds a string map,
 * records the type in mCurrentLoginType, shows loading and calls LoginModel with the shared
 * mLoginCallBack. That callback reads mCurrentLoginType to decide whether to save the tourist uid,
 * so the type must be set before the request goes out. mIsPhone chooses what anewLoad retries.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.CountryAndCodesModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.utils.MD5Utils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.LoginTipModel;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter implements BaseHttpCallBack{
    private LoginView mLoginView;
    /**
     * Holds the last login type sent; "999" marks a tourist login and is read back by
     * mLoginCallBack.
     */
    private String mCurrentLoginType;

    /**
     * getCountryAndCodes sets this to true and nothing here clears it, so after the first code
     * request every retry reloads codes, not tips.
     */
    private boolean mIsPhone = false;

    public LoginPresenter(LoginView loginView, View rootView, View mainView) {
        super(rootView, mainView);
        mLoginView = loginView;
    }

    public String getmCurrentLoginType() {
        return mCurrentLoginType;
    }

    public void getLogTips() {
        // The tips reply goes straight to the view through its own callback, not through
        // onComplete.
        updateState(2);
        LoginTipModel.getLoginTips(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                mLoginView.onGetLoginTips(baseBean);
            }
        });
    }

    public void getCountryAndCodes() {
        mIsPhone = true;
        if (!isLoading()) {
            showLoading();
            CountryAndCodesModel.getCountryAndCodes(LoginPresenter.this);
        }
    }

    @Override
    protected void anewLoad(boolean isClickReload,int page) {
        if (mIsPhone) {
            getCountryAndCodes();
        } else {
            getLogTips();
        }
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        // Only the country-code request uses this presenter as its callback; when mIsPhone is
        // false nothing happens.
        if (mIsPhone) {
            if (updateState(baseBean)) {
                mLoginView.onGetCountryAndCodes(baseBean);
            }
        }
    }

    public void loginTourist() {

        showLoading();
        mIsRefresh = true;
        HashMap<String, String> params = new HashMap<>();
        mCurrentLoginType = "999";
        params.put("userType", "999");
        // The account is the uid saved by an earlier tourist login. With none saved it defaults to
        // 0L, which formats as "0".
        params.put("account", String.format("%s", BaseApplication.getSpUtil().getLong("USER_INFO_TOURIST_UID_KEY", 0L)));
        LoginModel.login(params, mLoginCallBack);
    }

    public void login(String loginType, String account, String accessKey, boolean IsBind) {

        showLoading();
        mIsRefresh = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("userType", loginType);
        params.put("account", account);
        params.put("accessKey", accessKey);
        // isBind is added only when binding; otherwise the key is absent.
        if(IsBind){params.put("isBind","1");}

        mCurrentLoginType = loginType;

        LoginModel.login(params, mLoginCallBack);
    }

    public void loginEmail(String loginType, String account, String password, String isRegister, String code) {

        showLoading();
        mIsRefresh = true;
        HashMap<String, String> params = new HashMap<>();
        // The password is never sent as typed: it is joined with a string resource and hashed with
        // MD5.
        String saltPassword = MD5Utils.stringToMD5(password + ResourceUtils.hcString(R.string.login_md5));
        params.put("userType", loginType);
        params.put("account", account);
        params.put("password", saltPassword);
        params.put("isRegister", isRegister);
        // A null or empty code is left out of the map.
        if (!StringUtils.isEmpty(code)){
            params.put("code", code);
        }

        mCurrentLoginType = loginType;

        LoginModel.login(params, mLoginCallBack);
    }

    public void loginDeviceAuth(String loginType, String account, String accessKey) {

        showLoading();
        mIsRefresh = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("userType", loginType);
        params.put("account", account);
        params.put("accessKey", accessKey);
        params.put("deviceAuth", "1");

        mCurrentLoginType = loginType;

        LoginModel.login(params, mLoginCallBack);
    }

    private BaseHttpCallBack mLoginCallBack = new BaseHttpCallBack() {
        @Override
        public void onComplete(BaseModel baseBean) {

            // On code 200 the view is told first, then the tourist flag is saved. For a tourist
            // login the returned uid is stored, so the next loginTourist reuses the same account.
            if (baseBean.getCode() == 200) {
                mLoginView.onLoginSuccess(baseBean);

                if (mCurrentLoginType!=null&&mCurrentLoginType.equals("999")){
                    LoginModel loginModel = (LoginModel) baseBean;
                    BaseApplication.getSpUtil().putLong("USER_INFO_TOURIST_UID_KEY",loginModel.getData().getUid());
                    BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST",true);
                }else {
                    BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST",false);
                }

            } else if (baseBean.getCode() == 423) {
                // Code 423 also reaches onLoginSuccess but leaves the stored tourist flag and uid
                // untouched.
                mLoginView.onLoginSuccess(baseBean);
            } else {
                mLoginView.onLoginFailure(baseBean.getCode(),baseBean.getMessage());
            }
            hideLoading();
        }

        @Override
        public void onException(int errCode, String content) {
            hideLoading();
            mLoginView.onLoginFailure(errCode, content);
        }
    };
}
