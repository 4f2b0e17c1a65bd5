/*
 * Callbacks through which GameFiPresenter passes a newly drawn issue and incoming socket bets to
 * the screen.
 */
package com.rennevan.gameFi.impl

import com.rennevan.gogoal.model.GameFiBetModel
import com.rennevan.gogoal.model.GameFiCurrentIssueModel

interface GameFiImpl {

    fun onDrawPrize(model: GameFiCurrentIssueModel)

    fun teamBet(betModel: GameFiBetModel)
}
