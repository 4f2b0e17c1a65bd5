/*
 * Decodes an integer card code into a suit and a rank, then turns those into a red or black label,
 * a small, 7 or big label, a color check and a card image. Suit is (num - 1) / 13 + 1 and rank is
 * num % 13, with 0 turned into 13. For example, 14 gives suit 2 (heart) and rank 1, and 26 gives
 * suit 2 and rank 13. Every other method here uses these two parsers.
 */
package com.rennevan.poker.utils

import com.rennevan.gogoal.R
import com.rennevan.gogoal.base.ResourceUtils

/**
 * 扑克工具
 */
object PokerUtils {

    // 黑桃
    const val SPADE = 1
    // 红心
    const val HEART = 2
    // 梅花
    const val PLUM_BLOSSOM = 3
    // 方块
    const val BLOCK = 4

    //幸运数字7
    const val CARD_7 = 7

    //小 （1~6）
    const val SMALL = "S"
    //大（8～13）
    const val BIG = "B"

    /**
     * 解析扑克花色编号
     */
    fun parsePokerColor(num: Int): Int = (num - 1) / 13 + 1

    /**
     * 解析扑克数字
     */
    fun parsePokerNum(num: Int): Int {
        // Multiples of 13 give 0, which becomes 13. So 13, 26, 39 and 52 are all rank 13.
        var number = num % 13
        if (number == 0) number = 13
        return number
    }

    /**
     * 获取扑克花色名称
     */
    fun parsePokerColorName(num: Int): String = when (parsePokerColor(num)) {
        // Suits 1 and 3 count as black. Every other suit value, including ones outside 1–4, counts
        // as red.
        SPADE, PLUM_BLOSSOM -> ResourceUtils.hcString(R.string.poker_black)
        else -> ResourceUtils.hcString(R.string.poker_red)
    }

    /**
     * 获取扑克数字名称
     */
    fun parsePokerNumName(num: Int): String = when (parsePokerNum(num)) {
        in Int.MIN_VALUE until CARD_7 -> ResourceUtils.hcString(R.string.poker_small)
        // Ranks below 7 are "small", 7 has its own label and 8–13 are "big", matching the SMALL
        // and BIG ranges above.
        CARD_7 -> ResourceUtils.hcString(R.string.poker_card_7)
        else -> ResourceUtils.hcString(R.string.poker_big)
    }

    /**
     * Uses the same black rule as parsePokerColorName, so the label and this check always agree.
     */
    fun isBlack(num: Int): Boolean {
        val parsePokerColor = parsePokerColor(num)
        return parsePokerColor == SPADE || parsePokerColor == PLUM_BLOSSOM
    }

    /**
     * Chooses the image by suit first and then by rank.
     */
    fun getPokerImageResId(num: Int): Int {
        val pokerNum = parsePokerNum(num)
        val parsePokerColor = parsePokerColor(num)
        // A suit value other than 1, 2 or 3 falls through to the block images. For example, 53
        // gives suit 5 and shows the block 1 image.
        return when(parsePokerColor){
            // Rank is always between 1 and 13 after parsePokerNum, so each else branch covers
            // exactly rank 13.
            SPADE -> when(pokerNum){
                1 -> R.mipmap.ic_spade_1
                2 -> R.mipmap.ic_spade_2
                3 -> R.mipmap.ic_spade_3
                4 -> R.mipmap.ic_spade_4
                5 -> R.mipmap.ic_spade_5
                6 -> R.mipmap.ic_spade_6
                7 -> R.mipmap.ic_spade_7
                8 -> R.mipmap.ic_spade_8
                9 -> R.mipmap.ic_spade_9
                10 -> R.mipmap.ic_spade_10
                11 -> R.mipmap.ic_spade_11
                12 -> R.mipmap.ic_spade_12
                else -> R.mipmap.ic_spade_13
            }
            HEART -> when(pokerNum){
                1 -> R.mipmap.ic_heart_1
                2 -> R.mipmap.ic_heart_2
                3 -> R.mipmap.ic_heart_3
                4 -> R.mipmap.ic_heart_4
                5 -> R.mipmap.ic_heart_5
                6 -> R.mipmap.ic_heart_6
                7 -> R.mipmap.ic_heart_7
                8 -> R.mipmap.ic_heart_8
                9 -> R.mipmap.ic_heart_9
                10 -> R.mipmap.ic_heart_10
                11 -> R.mipmap.ic_heart_11
                12 -> R.mipmap.ic_heart_12
                else -> R.mipmap.ic_heart_13
            }
            PLUM_BLOSSOM -> when(pokerNum){
                1 -> R.mipmap.ic_pb_1
                2 -> R.mipmap.ic_pb_2
                3 -> R.mipmap.ic_pb_3
                4 -> R.mipmap.ic_pb_4
                5 -> R.mipmap.ic_pb_5
                6 -> R.mipmap.ic_pb_6
                7 -> R.mipmap.ic_pb_7
                8 -> R.mipmap.ic_pb_8
                9 -> R.mipmap.ic_pb_9
                10 -> R.mipmap.ic_pb_10
                11 -> R.mipmap.ic_pb_11
                12 -> R.mipmap.ic_pb_12
                else -> R.mipmap.ic_pb_13
            }
            else -> when(pokerNum){
                1 -> R.mipmap.ic_block_1
                2 -> R.mipmap.ic_block_2
                3 -> R.mipmap.ic_block_3
                4 -> R.mipmap.ic_block_4
                5 -> R.mipmap.ic_block_5
                6 -> R.mipmap.ic_block_6
                7 -> R.mipmap.ic_block_7
                8 -> R.mipmap.ic_block_8
                9 -> R.mipmap.ic_block_9
                10 -> R.mipmap.ic_block_10
                11 -> R.mipmap.ic_block_11
                12 -> R.mipmap.ic_block_12
                else -> R.mipmap.ic_block_13
            }
        }
    }

}
