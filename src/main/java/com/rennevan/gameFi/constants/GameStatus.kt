/*
 * Numeric status codes for a game issue: awaiting the draw or settled.
 */
package com.rennevan.gameFi.constants

object GameStatus {
    const val PENDING = 1 // 待开奖
    const val SETTLEMENT = 2 // 已开奖
}
