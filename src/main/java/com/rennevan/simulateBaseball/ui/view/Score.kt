/*
 * Immutable value pairing an inning number with scoreX and both sides' scores.
 */
package com.rennevan.simulateBaseball.ui.view

data class Score(
    // 第几局
    val index: Int,
    val scoreX: Int,
    val hostScore: Int,
    val guestScore: Int
)
