/*
 * Holds one user's profile, coin, money and red envelope data; only userName, avatar, avatarFrame
 * and level have defaults.
 */
package com.rennevan.gogoal.model

data class Detail(
    val userName: String = "",
    val avatar: String = "",
    val avatarFrame: String = "", // 头像框
    val channel: Int,
    val cmd: Int,
    val coin: Int,
    val createdAt: Int,
    val level: Int = 0,
    val money: Int,
    val platform: Int,
    val redEnvelopeId: Long,
    val serviceKey: Any,
    val uid: Long,
    val countryFlag: String
)
