/*
 * Declares the callbacks a simulated NFL screen implements to receive match info, new and finished
 * matches, team bets, player list changes, countdown times, win and reward messages, hints and
 * network errors. Most model parameters are nullable, so implementations must handle a null model.
 */
package com.rennevan.simulateNfl.impl

import com.rennevan.gogoal.model.SimulateNflInfoModel
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout

public interface SimulateNflView {
    fun updateMatch(infoBean: SimulateNflInfoModel?)
    /**
     * isBet travels with the new match data; the guide passes true.
     */
    fun updateNewMatch(infoBean: SimulateNflInfoModel?, isBet: Boolean)
    fun updateMatchFinish(wordCupInfo: SimulateNflInfoModel?)
    fun teamBet(teamBetModel: SimulateCupTeamBetModel?)
    fun betSuccess(betModel: SimulateCupTeamBetModel?)
    fun updatePlayers(players: MutableList<SimulateCupIconLayout.WordCupPlayPeople>?)
    fun addPlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople)
    fun removePlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople)
    /**
     * Receives two times, fullTime and time, as Long values.
     */
    fun updateTime(fullTime:Long,time:Long)
    fun updateBetFinish()
    /**
     * showTime is how long the message is shown, in units the implementation defines.
     */
    fun showWinInfo(message: String?, showTime: Int)
    fun updateNetWorkError()
    /**
     * Round and both titles arrive together; hideHint removes the hint again.
     */
    fun showHint(round: Int, wordCupInfoTitle: String?, title: String?)
    fun hideHint()
    fun showWinInfos(rewardModels: MutableList<SimulateCupRewardModel>?)

}
