/*
 * Builds login requests from a user type, account and access key, sends them through LoginModel
 * with this presenter as the callback, and handles every result in onComplete. Each login entry
 * shows loading and records the login type. onComplete reads that type to decide whether to cache
 * the tourist uid and how to set the tourist flag in shared preferences. anewLoad reloads by
 * refreshing the token with the succeed view's context.
 */
package com.rennevan.gogoal.presenter;

import android.content.Context;
import android.view.View;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.CountryAndCodesModel;
import com.rennevan.gogoal.model.LoginModel;

import java.util.HashMap;

public class SignInPresenter extends BasePresenter implements BaseHttpCallBack {
    /**
     * Returns the type of the last login request, or null before any login call.
     */
    public String getmCurrentLoginType() {
        return mCurrentLoginType;
    }

    private String mCurrentLoginType;
    private String mCurrentAccount,mCurrentAccessKey;

    public SignInPresenter(BaseView view,View loadingLayout, View succeedLayout) {
        super(view, loadingLayout, succeedLayout);
    }

    @Override
    protected void anewLoad(boolean needRequest, int pageSize) {
        refreshToken(succeedView.getContext());
    }

    public void loginTourist() {
        showLoading();
        mIsRefresh = true;
        HashMap<String, String> map = new HashMap<>();
        // The type is recorded before sending so onComplete sees 999. The account is the cached
        // tourist uid as a decimal string, "0" when none is cached, and no accessKey is sent.
        mCurrentLoginType = "999";
        map.put("userType","999");
        map.put("account",String.format("%s",
                BaseApplication.getSpUtil().getLong("USER_INFO_TOURIST_UID_KEY",0L)));
        LoginModel.login(map,this);
    }

    /**
     * 请求登录操作
     * @param type      登陆类型
     * @param account   登陆账号
     * @param accessKey 登陆密码/验证码
     */
    public void login(String type, String account, String accessKey) {
        showLoading();
        mIsRefresh = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("userType", type);
        map.put("account", account);
        map.put("accessKey", accessKey);
        LoginModel.login(map, this);
        mCurrentLoginType = type;
        mCurrentAccount = account;
        mCurrentAccessKey = accessKey;
    }
    /**
     * 登录设备接口
     * @param type      登陆类型
     * @param account   登陆账号
     * @param accessKey 登陆密码/验证码
     */
    public void loginDeviceAuth(String type, String account, String accessKey) {
        // Same request as login plus deviceAuth set to "1"; its result is handled by the same
        // onComplete.
        showLoading();
        mIsRefresh = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("userType", type);
        map.put("account", account);
        map.put("accessKey", accessKey);
        map.put("deviceAuth", "1");
        LoginModel.login(map, this);
        mCurrentLoginType = type;
        mCurrentAccount = account;
        mCurrentAccessKey = accessKey;
    }

    /**
     * 获取国家代码
     */
    public void getCountryAndCodes(BaseHttpCallBack callBack) {
        CountryAndCodesModel.getCountryAndCodes(callBack);
    }

    /**
     * 刷新token
     */
    public void refreshToken(Context context) {
        // Leaves mCurrentLoginType as the last login set it, so a successful refresh updates the
        // tourist flag from that type; before any login it is null and the flag becomes false.
        showLoading();
        LoginModel.refreshToken(this,context);
    }

    @Override
    public void onException(int code, String message) {
        super.onException(code, message);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        if (baseBean.getCode() == 200) {
            mView.updateData(baseBean);
            //当前登录类型是999（游客）时缓存游客uid到SharedPreferences中
            if (mCurrentLoginType != null && mCurrentLoginType.equals("999")) {
                // The cast assumes a tourist success result is a LoginModel whose data carries the
                // uid.
                LoginModel loginModel = (LoginModel) baseBean;
                BaseApplication.getSpUtil().putLong("USER_INFO_TOURIST_UID_KEY", loginModel.getData().getUid());
                BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST",true);

            } else {
                BaseApplication.getSpUtil().putBoolean("LOGIN_TYPE_TOURIST",false);
            }
        } else if (baseBean.getCode() == 423) {
            // Code 423 also reaches the view, but without any preference writes.
            mView.updateData(baseBean);
        } else {
            // Every other code goes to the base error handling with the server's code and message.
            super.onException(baseBean.getCode(), baseBean.getMessage());
        }
    }
}
