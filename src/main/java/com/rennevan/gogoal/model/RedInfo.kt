package com.rennevan.gogoal.model

//普通的红包
data class RedInfo(
    val avatar: String,
    val avatarFrame: String,
    val cmd: Int,
    val createdAt: Int,
    val details: List<Detail>,
    val firstUid: Int,
    val ip: Any,
    val level: Int,
    val nextRobotReceiveTime: Int,
    val redEnvelopeId: Int,
    val result: Int,
    val robotReceived: Any,
    val surplusCoin: Int,
    val surplusMoney: Int,
    val surplusNum: Int,
    val totalCoin: Int,
    val totalMoney: Int,
    val totalNum: Int,
    val uid: Long,
    val userName: String
)
