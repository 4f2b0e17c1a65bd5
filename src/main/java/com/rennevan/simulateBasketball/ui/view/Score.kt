/*
 * Immutable record of one scoring event: round, scoreX, host side and score.
 */
package com.rennevan.simulateBasketball.ui.view

data class Score(
        val round: Int,
        val scoreX: Int,
        val isHost: Boolean,
        val score: Int)
