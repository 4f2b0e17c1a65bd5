/*
 * Holds two independent schemes of match state. The first is small status codes 0–5. The second is
 * bit flags from 0x2 to 0x400, with 0x0 meaning none. Each flag is a distinct power of two, so
 * flags can be OR-ed into one mask and tested with AND. For example, (state &
 * MtachRegularTimeSecondHalf) != 0 checks for 0x8.
 */
package com.rennevan.gogoal.constants;

/**
 *当前状态（比赛状态暂定为：
 * 0，开盘；
 * 1，未开赛；
 * 2，取消；
 * 3，进行中；
 * 4，保留；
 * 5，收盘）
 */
public class MatchStatus {
    public static final int Open = 0; //开盘
    public static final int MtachNotStarted = 1; //未开赛
    public static final int Cancelled = 2; //取消
    public static final int Finished = 1; //完场
    public static final int Running = 3; //进行中
    public static final int Suspended = 4; //保留
    public static final int Abandoned = 5; //收盘





    /**
     * Zero has no bits set, so (state & MtachNone) is always 0. Test for it with state ==
     * MtachNone instead.
     */
    public static final int MtachNone = 0x0;
    public static final int MtachOverTimeFinished = 0x200;
    public static final int MtachOverTimeFirstHalf = 0x40;
    public static final int MtachOverTimeHalfTime = 0x80;
    public static final int MtachOverTimeSecondHalf = 0x100;

    public static final int MtachPenaltyShootout = 0x400;

    /**
     * Declaration order differs from bit order. Ascending, the bits are first half 0x2, half time
     * 0x4, second half 0x8, finished 0x10, regular time finished 0x20, then the overtime bits
     * 0x40–0x200 and penalties 0x400.
     */
    public static final int MtachRegularTimeFinrihed = 0x20;
    public static final int MtachRegularTimeFirstHalf = 0x2;
    public static final int MtachRegularTimeHalfTime = 0x4;
    public static final int MtachRegularTimeSecondHalf = 0x8;

    public static final int MtachFinished = 0x10;
}
