/*
 * Game info failures arrive as an int code and message. The hot-match failure callback instead
 * receives a MatchModel, and basketball and hot-match updates share that model type.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MatchModel;

public interface MainView {

    void onGetGameInfoFail(int code, String msg);

    void onGameInfoUpdate(MainModel model);

    void onBasketballInfoUpdate(MatchModel model);

    void onHotMatchInfoUpdate(MatchModel model);

    void onGetHotMatchInfoFail(MatchModel model);

}
