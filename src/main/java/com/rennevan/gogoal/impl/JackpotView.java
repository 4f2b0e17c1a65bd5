/*
 * Pairs a success and a failure callback for each of two operations, jackpot info and jackpot get.
 * Successes receive the typed model, and failures receive an int code and a message.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.JackpotGetModel;
import com.rennevan.gogoal.model.JackpotInfoModel;

public interface JackpotView {

    void onGetJackpotInfoSuccess(JackpotInfoModel jackpotInfoModel);

    void onGetJackpotInfoFailure(int code, String msg);

    void onJackpotGetSuccess(JackpotGetModel model);

    void onJackpotGetFailure(int code,String msg);
}
