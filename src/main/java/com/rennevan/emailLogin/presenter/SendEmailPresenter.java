/*
 * Thin pass-through that hands send-email requests straight to AccountSendEmailModel, with no
 * validation or state.
 */
package com.rennevan.emailLogin.presenter;

import com.rennevan.emailLogin.model.AccountSendEmailModel;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

public class SendEmailPresenter{

    public void sendEmail(String email, int purpose, BaseHttpCallBack callBack) {
        AccountSendEmailModel.sendEmail(email, purpose, callBack);
    }

}
