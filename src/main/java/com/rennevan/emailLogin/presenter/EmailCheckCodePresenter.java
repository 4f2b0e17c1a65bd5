/*
 * Thin pass-through that hands email-code checks straight to EmailCheckCodeModel, adding no logic
 * or state of its own.
 */
package com.rennevan.emailLogin.presenter;

import com.rennevan.emailLogin.model.EmailCheckCodeModel;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

public class EmailCheckCodePresenter{

    public void emailCodeCheck(String email, String code, BaseHttpCallBack callBack) {
        EmailCheckCodeModel.checkEmailCode(email, code, callBack);
    }
}
