/*
 * Declares the callbacks that drive the basketball betting screen: team bets and bet results,
 * round hints, a countdown, win messages and reward lists, match start, progress and finish,
 * network failure, and players joining or leaving. Every parameter except the Int, Long and
 * Boolean ones is nullable, so implementations must handle null.
 */
package com.rennevan.simulateBasketball.impl

import com.rennevan.gogoal.model.SimulateNflInfoModel
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.model.SimulateCupTeamBetModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout.WordCupPlayPeople

interface SimulateBasketballView {

    fun teamBet(teamBetModel: SimulateCupTeamBetModel?)
    fun betSuccess(betModel: SimulateCupTeamBetModel?)

    fun showHint(round: Int, wordCupInfoTitle: String?, title: String?)

    fun hideHint()


    fun updateTime(fullTime: Long, time: Long)


    fun showWinInfo(message: String?, showTime: Int)

    fun showWinInfos(rewardModels: MutableList<SimulateCupRewardModel>?)

    fun updateMatchFinish(wordCupInfo: SimulateNflInfoModel?)

    fun updateNetWorkError()

    fun updateBetFinish()

    fun addPlayerPeople(playPeople: WordCupPlayPeople?)

    fun removePlayerPeople(playPeople: WordCupPlayPeople?)

    fun updatePlayers(players: MutableList<WordCupPlayPeople>?)
    fun updateNewMatch(infoBean: SimulateNflInfoModel?, isBet: Boolean)
    fun updateMatch(infoBean: SimulateNflInfoModel?)
}
