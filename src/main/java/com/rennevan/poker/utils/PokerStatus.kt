package com.rennevan.poker.utils

/**
 * 扑克操作状态
 */

object PokerStatus {
    // 下注中
    val POKER_STATE_BETTING = 0
    // 本轮结束
    val POKER_STATE_END = 1
    // 开牌中
    val POKER_STATE_OPEN = 2

}
