/*
 * Immutable record holding an emoji id with current and previous uid and chat times.
 */
package com.rennevan.gogoal.model

data class ReplyEmoji(
    val chatTime: Long,
    val cmd: Int,
    val emojiId: String,
    val prevChatTime: Long,
    val prevUid: Long,
    val uid: Long
)
