/*
 * Groups a cmd code, nullable receive detail and red info, and surplusReceiveCount.
 */
package com.rennevan.gogoal.model

data class RobRedEnvelopeModel(
    val cmd:Int,
    val receiveDetail:ReceiveDetail?,
    val redInfo:RedEnvelopeMsgModel?,
    val surplusReceiveCount:Int
)
