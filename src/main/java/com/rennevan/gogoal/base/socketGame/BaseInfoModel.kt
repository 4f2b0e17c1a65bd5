package com.rennevan.gogoal.base.socketGame

/**
 * GameFi 通用的 BaseInfoModel
 */
data class BaseInfoModel(
        val betLevels: List<Double>,
        val bonus: Double,
        val cmd: Int,
        val coin: Double,
        val fullTime: Long,
        val goingTime: Long,
        val issue: Long,
        val issueText: Any,
        val optionList: List<Option>,
        val round: Int,
        val sendTime: Long,
        val status: Int,
        val title: String,
        val totalPlayerNum: Int,
        var time: Long = 0L,
        var currentTime: Long = 0L
)
