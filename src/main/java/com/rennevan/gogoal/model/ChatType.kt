/*
 * Integer codes for ChatMsgModel.chatType: plain chat, horn, red envelope.
 */
package com.rennevan.gogoal.model

object ChatType {
    const val CHAT = 1
    const val HORN = 2
    const val RED_ENVELOPE = 3
}
