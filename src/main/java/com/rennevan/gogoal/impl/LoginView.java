/*
 * Login results arrive through the two required methods; the tips and country-and-codes hooks do
 * nothing unless overridden.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.BaseModel;

public interface LoginView {

    void onLoginSuccess(BaseModel baseModel);

    void onLoginFailure(int code, String msg);

    default void onGetLoginTips(BaseModel baseModel){

    }

    default void onGetCountryAndCodes(BaseModel baseModel){

    }

}
