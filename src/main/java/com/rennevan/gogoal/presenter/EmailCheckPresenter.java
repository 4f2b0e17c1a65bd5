/*
 * Starts the email check request and sends the reply directly to the caller's callback.
 */
package com.rennevan.gogoal.presenter;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.EmailCheckModel;

/**
 * 邮箱验证Model的Presenter
 */
public class EmailCheckPresenter {

    public void emailCheck(BaseHttpCallBack callBack){
       EmailCheckModel.emailCheck(callBack);
    }
}
