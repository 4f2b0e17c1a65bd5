/*
 * Lists the callbacks a poker screen implements to receive game snapshots, countdown ticks, bet
 * results, player joins and leaves, and winner lists. PokerSocketPresenter calls the snapshot and
 * countdown methods from main-thread subscriptions.
 */
package com.rennevan.poker.presenter

import com.rennevan.poker.model.PokerBetModel
import com.rennevan.poker.model.PokerInfoModel
import com.rennevan.poker.model.PokerTeamBetModel
import com.rennevan.simulateCup.model.SimulateCupRewardModel
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout.WordCupPlayPeople

/**
 *     desc   : 扑克视图回调
 */
interface PokerView {

    fun updateData(baseBean: PokerInfoModel)

    /**
     * isBet is true for an item in the betting phase and false when an end item is first shown.
     */
    fun updateNewData(baseBean: PokerInfoModel, isBet: Boolean)

    fun updateBetFinish()

    fun openPrize(baseBean: PokerInfoModel)

    /**
     * time is the remaining count; it reaches 0 right before updateBetFinish is called.
     */
    fun updateTime(fullTime: Long, time: Long)

    fun addPlayerPeople(playPeople: WordCupPlayPeople?)

    fun removePlayerPeople(playPeople: WordCupPlayPeople?)

    fun betSuccess(betBean: PokerBetModel)

    fun teamBet(teamBetModel: PokerTeamBetModel?)

    fun updatePlayers(users: List<WordCupPlayPeople>?)

    fun showWinInfos(infos: List<SimulateCupRewardModel>)
}
