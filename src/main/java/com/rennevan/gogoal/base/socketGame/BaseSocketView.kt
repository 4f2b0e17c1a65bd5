/*
 * Receives what the socket presenter derives: round info with its countdown and betting end, bet
 * and team-bet results, room player changes and reward messages. It is implemented by screens
 * showing a game of model type T.
 */
package com.rennevan.gogoal.base.socketGame

import com.rennevan.poker.model.PokerBetModel
import com.rennevan.poker.model.PokerTeamBetModel
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout

interface BaseSocketView<T : BaseInfoModel> {
    fun updateNewData(infoBean: T, isBet: Boolean)
    fun updateData(infoBean: T)
    fun updateTime(time: Long)
    fun updateBetFinish()
    fun betSuccess(betBean: PokerBetModel)
    fun openPrize(infoBean: T)
    fun updatePlayers(players: List<SimulateCupIconLayout.WordCupPlayPeople>)
    fun addPlayerPeople(playPeople: SimulateCupIconLayout.WordCupPlayPeople)
    fun removePlayerPeople(playPeople:SimulateCupIconLayout.WordCupPlayPeople)
    fun showWinInfos(rewardModels: MutableList<SimulateCupRewardModel>)
    fun teamBet(teamBetModel: PokerTeamBetModel)
}
