/*
 * Passes an email address and the caller's callback straight to SetEmailModel.setEmail.
 */
package com.rennevan.gogoal.presenter;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.SetEmailModel;

public class SetEmailPresenter {

    public void setEmail(String email, BaseHttpCallBack baseHttpCallBack) {
        SetEmailModel.setEmail(email, baseHttpCallBack);
    }
}
