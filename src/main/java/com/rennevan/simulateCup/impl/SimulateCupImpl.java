/*
 * Declares the callbacks a cup screen implements so other code can push state to it: issue and
 * match updates carrying a SimulateCupInfoModel, bet completion with a balance, network errors,
 * hints, the player list built from SimulateCupIconLayout.WordCupPlayPeople, a countdown time,
 * team bets and win results.
 */
package com.rennevan.simulateCup.impl;

import com.rennevan.simulateCup.model.SimulateCupInfoModel;
import com.rennevan.simulateCup.model.SimulateCupRewardModel;
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;

import java.util.List;

public interface SimulateCupImpl {

    /**
     * Nested inside SimulateCupImpl, so implementers name it as SimulateCupImpl.WordCupView.
     */
    interface WordCupView {
        void updateMatch(SimulateCupInfoModel infoModel);
        void updateNewMatch(SimulateCupInfoModel infoModel, boolean isFirstIn);
        void updateMatchFinish(SimulateCupInfoModel infoModel);
        void updateBetFinish();

        void updateNetWorkError();

        void showHint(int type, String rightHint, String msg);

        void hideHint();

        void updatePlayers(List<SimulateCupIconLayout.WordCupPlayPeople> peopleList);

        void addPlayerPeople(SimulateCupIconLayout.WordCupPlayPeople people);

        void removePlayerPeople(SimulateCupIconLayout.WordCupPlayPeople people);

        void updateTime(long time);

        void teamBet(SimulateCupTeamBetModel model);

        void showWinInfo(String title, int round);

        void showWinInfos(List<SimulateCupRewardModel> infos);

        void betSuccess(double balance);

        
    }
}
