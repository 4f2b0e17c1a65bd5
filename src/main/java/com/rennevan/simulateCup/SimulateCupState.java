/*
 * Plain integer codes for the cup: two stage values, 0 and 1, and three round values numbered 1 to
 * 3.
 */
package com.rennevan.simulateCup;

public class SimulateCupState {

    /** 下注观看阶段 */
    public static final int WORD_CUP_STATE_BETTING = 0;
    /** 比赛阶段 */
    public static final int WORD_CUP_STATE_MATCH   = 1;

    public static final int WORD_CUP_ROUND_4 = 1;
    /** 半决赛 */
    public static final int WORD_CUP_ROUND_2 = 2;
    /** 决赛 */
    public static final int WORD_CUP_ROUND_1 = 3;
    
}
