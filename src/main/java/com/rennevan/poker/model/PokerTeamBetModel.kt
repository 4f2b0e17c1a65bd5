/*
 * Has the same eight read-only fields and types as PokerBetModel, but is declared as a separate
 * type.
 */
package com.rennevan.poker.model

data class PokerTeamBetModel(
    val betAmount: Double,
    val betLevel: Int,
    val betSum: Double,
    val cmd: Int,
    val coin: Double,
    val option: Int,
    val optionAmount: Double,
    val uid: Long
)
