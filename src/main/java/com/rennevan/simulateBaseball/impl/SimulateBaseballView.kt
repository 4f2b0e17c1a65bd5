/*
 * Contract that the simulated baseball screen implements for whatever drives it. Through it, the
 * screen receives the player list and single join or leave events, match info for new, running and
 * finished matches, and countdown times. It also receives bet and team-bet results, reward
 * messages, and requests to show or hide a round hint.
 */
package com.rennevan.simulateBaseball.impl

import com.rennevan.gogoal.model.SimulateNflInfoModel
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout

interface SimulateBaseballView {
    fun updatePlayers(players: MutableList<SimulateCupIconLayout.WordCupPlayPeople>?)

    fun updateMatch(infoBean: SimulateNflInfoModel?)

    fun updateNetWorkError()

    fun addPlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople)

    fun updateTime(fullTime: Long, time: Long)

    fun betSuccess(betModel: SimulateCupTeamBetModel?)

    /**
     * isBet is passed along with the new match info so that the implementation can tell whether a
     * bet is already placed for it.
     */
    fun updateNewMatch(infoBean: SimulateNflInfoModel?, isBet: Boolean)

    /**
     * showTime is passed through unchanged; this interface gives it no unit.
     */
    fun showWinInfo(message: String?, showTime: Int)

    fun showWinInfos(rewardModels: MutableList<SimulateCupRewardModel>?)

    fun teamBet(teamBetModel: SimulateCupTeamBetModel?)

    fun updateMatchFinish(wordCupInfo: SimulateNflInfoModel?)

    fun updateBetFinish()

    fun removePlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople)

    fun showHint(round: Int, wordCupInfoTitle: String?, title: String?)

    fun hideHint()
}
