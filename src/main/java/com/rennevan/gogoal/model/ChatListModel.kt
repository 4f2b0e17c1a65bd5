/*
 * Holds chat messages and red-envelope messages, both lists starting empty.
 */
package com.rennevan.gogoal.model

data class ChatListModel(var list: MutableList<ChatMsgModel>? = ArrayList(),
                    var redEnvelopeList:List<RedEnvelopeMsgModel>? = ArrayList())
