/*
 * Holds one chat message for display: sender details, an optional previous message, emoji
 * reactions and red envelope data. The companion factory builds a red envelope message from a
 * RedEnvelopeMsgModel. It copies the sender fields, converts the creation time to milliseconds,
 * sets chatType to ChatType.RED_ENVELOPE and uses a fixed localized prompt as the content.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils

/**
 * Every field has a default, so a model can be built from any subset of arguments; chatType
 * defaults to ChatType.CHAT and the prev fields default to null.
 */
data class ChatMsgModel(
        val chatTime: Long = 0L,//时间戳
        val cmd: Int = 0,
        var content: String = "",//聊天内容
        val contentType: Int = 0,
        val uid: Long = 0,//用户UID
        val userAvatar: String = "",//用户头像
        val userAvatarFrame: String = "",//头像框
        val userLevel: Int = 0,//用户等级
        val username: String = "",//用户昵称

        var msgStatus: Int = 0,
        var countryFlag: String = "",//国家旗帜

        var prevUid: Long? = null,
        var prevChatTime: Long? = null,
        var prevContent: String? = null,
        var prevUserName: String? = null,

        var chatType: Int = ChatType.CHAT,

        val isRobot: Int = 0,

        val platform: Int = 0,

        var answerEmojiDic: MutableMap<Long, String> = mutableMapOf(),

        var answerEmoji: MutableMap<String, Int> = mutableMapOf(),

        val clickType: Int = 0,//点击聊天消息内容，可以进行的操作

        val clickValue: String = "",

        var receivedRedEnvelope: Boolean = false,//是否已领取过红包

        var redEnvelopeMsgModel: RedEnvelopeMsgModel? = null,//红包消息

        var robRedEnvelopeModel: RobRedEnvelopeModel? = null
) {
    companion object {

        /**
         * Only sender fields, time and content are set; every other field keeps its default, such
         * as msgStatus 0 and receivedRedEnvelope false.
         */
        fun createChatMsgModel(redEnvelopeMsgModel: RedEnvelopeMsgModel): ChatMsgModel {
            val userName = redEnvelopeMsgModel.userName
            val uid = redEnvelopeMsgModel.uid
            val avatar = redEnvelopeMsgModel.avatar
            val avatarFrame = redEnvelopeMsgModel.avatarFrame
            val level = redEnvelopeMsgModel.level
            // createdAt is in seconds
            val chatTime = redEnvelopeMsgModel.createdAt * 1000L
            return ChatMsgModel(
                    chatTime = chatTime,
                    uid = uid,
                    userAvatar = avatar,
                    userAvatarFrame = avatarFrame,
                    userLevel = level,
                    username = userName,
                    content = ResourceUtils.hcString(R.string.chat_click_to_grab_gifts),
                    chatType = ChatType.RED_ENVELOPE,
                    redEnvelopeMsgModel = redEnvelopeMsgModel)
        }
    }
}
