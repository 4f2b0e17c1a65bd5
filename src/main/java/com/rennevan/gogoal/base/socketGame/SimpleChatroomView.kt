/*
 * Receives chatroom updates: room info, single incoming messages, message history and join data.
 */
package com.rennevan.gogoal.base.socketGame

import com.rennevan.gogoal.model.ChatInfoModel
import com.rennevan.gogoal.model.ChatListModel
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.model.InChatModel

interface SimpleChatroomView {
    fun updateChatInfo(chatInfoModel: ChatInfoModel)
    fun receiveMsg(chatMsgModel: ChatMsgModel)
    fun queryMsgRecord(chatMsgList: ChatListModel)
    fun updateData(inChatModel: InChatModel)
}
