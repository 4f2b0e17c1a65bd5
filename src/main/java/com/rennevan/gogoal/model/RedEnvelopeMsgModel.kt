/*
 * Immutable holder of twenty-one values, with paired total and surplus counts for num, coin and
 * money, plus a list of Detail entries.
 */
package com.rennevan.gogoal.model

/**
 * The generated equals and hashCode include the details list and the Any-typed ip and
 * robotReceived values.
 */
data class RedEnvelopeMsgModel(
    val avatar: String,
    val avatarFrame: String,
    val cmd: Int,
    val createdAt: Int,
    val details: List<Detail>,
    val firstUid: Int,
    val ip: Any,
    val level: Int,
    val nextRobotReceiveTime: Int,
    val redEnvelopeId: Long,
    val result: Int,
    val robotReceived: Any,
    val surplusCoin: Int,
    val surplusMoney: Int,
    val surplusNum: Int,
    val totalCoin: Int,
    val totalMoney: Int,
    val totalNum: Int,
    val uid: Long,
    val userName: String,
    val countryFlag: String
)
