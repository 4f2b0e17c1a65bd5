/*
 * Declares the callbacks a chat room screen implements: room and chat info updates, incoming
 * messages, red envelope messages and grab results, message history results, and emoji replies,
 * each delivered as an already built model.
 */
package com.rennevan.gogoal.base.socketGame

import com.rennevan.gogoal.model.ChatInfoModel
import com.rennevan.gogoal.model.ChatListModel
import com.rennevan.gogoal.model.ChatMsgModel
import com.rennevan.gogoal.model.InChatModel
import com.rennevan.gogoal.model.RedEnvelopeMsgModel
import com.rennevan.gogoal.model.ReplyEmoji
import com.rennevan.gogoal.model.RobRedEnvelopeModel

interface BaseChatroomView {
    fun updateData(inChatModel: InChatModel)
    fun updateChatInfo(chatInfoModel: ChatInfoModel)
    fun receiveMsg(chatMsgModel: ChatMsgModel)
    fun receiveRedEnvelopeMsg(redEnvelopeModelModel: RedEnvelopeMsgModel)
    fun receiveRobRedEnvelopeMsg(robRedEnvelopeModel: RobRedEnvelopeModel)
    fun queryMsgRecord(chatMsgList: ChatListModel)
    fun replyEmoji(replyEmoji: ReplyEmoji)
}
