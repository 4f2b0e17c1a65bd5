/*
 * Read-only data record grouping bet amounts, bet level, option, command code, coin and uid.
 */
package com.rennevan.poker.model

data class PokerBetModel(
    val betAmount: Double,
    val betLevel: Int,
    val betSum: Double,
    val cmd: Int,
    val coin: Double,
    val option: Int,
    val optionAmount: Double,
    val uid: Long
)
