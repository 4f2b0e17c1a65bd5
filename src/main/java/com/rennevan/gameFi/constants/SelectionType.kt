package com.rennevan.gameFi.constants

/**
 * Bet direction codes; only the values 1 to 3 are defined.
 */
object SelectionType {
    const val UP = 1 // 涨
    const val DRAW = 2 // 平
    const val DOWN = 3 // 跌
}
