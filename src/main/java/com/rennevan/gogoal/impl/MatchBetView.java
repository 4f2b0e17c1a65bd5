/*
 * Takes three kinds of match data, bet counts, bet info and cases, each in its own model type. A
 * single error callback carries only an int code.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetNumModel;
import com.rennevan.gogoal.model.MatchInfoCaseModel;

public interface MatchBetView {

    void updateMatchBetNumData(MatchBetNumModel model);

    void updateMatchBetInfoData(MatchBetInfoModel model);

    void updateMatchCases(MatchInfoCaseModel result);

    void updateGetMatchInfoError(int code);
}
