/*
 * Data record for one game-state snapshot: issue and round, timing, coin and bonus, bet levels,
 * options and recent open codes. Only time and currentTime are mutable, and they default to 0.
 */
package com.rennevan.poker.model

import java.util.ArrayList

data class PokerInfoModel(
    val betLevels: List<Double>,
    val bonus: Double,
    val cmd: Int,
    val coin: Double,
    val fullTime: Long,
    val goingTime: Long,
    val issue: Long,
    val issueText: Any,
    val lastOpenCodes: List<Int> = ArrayList(),
    val optionList: List<Option>,
    val round: Int,
    val sendTime: Long,
    val status: Int,
    val title: String,
    val totalPlayerNum: Int,
    var time: Long = 0,
    var currentTime: Long = 0,
)
