/*
 * Immutable holder of twelve values; the generated equals and hashCode compare every field,
 * including the Any-typed serviceKey.
 */
package com.rennevan.gogoal.model

data class ReceiveDetail(
    val avatar: String,
    val avatarFrame: String,
    val channel: Int,
    val cmd: Int,
    val coin: Int,
    val createdAt: Int,
    val level: Int,
    val money: Int,
    val platform: Int,
    val redEnvelopeId: Long,
    val serviceKey: Any,
    val uid: Long
)
