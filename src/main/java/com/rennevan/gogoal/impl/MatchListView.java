/*
 * Extends BaseView with one method that delivers a whole list of MatchBetInfoModel entries.
 */
package com.rennevan.gogoal.impl;

import com.rennevan.gogoal.model.MatchBetInfoModel;

import java.util.List;

public interface MatchListView extends BaseView {
    void updateMetchListData(List<MatchBetInfoModel> matchBetInfoModels);
}
