/*
 * Gives numeric codes for basketball match events in three ranges. Codes 2000xx are periods and
 * pauses, 2001xx are in-play actions such as shots, fouls and clock changes, and 2002xx are
 * cancellations. The fields are public static but not final, so they are not compile-time
 * constants. They cannot serve as switch case labels, and any code can reassign them; compare them
 * with if/else.
 */
package com.rennevan.gogoal.constants;

/**
 * 篮球各case
 */

public class BasketballCase {
    public static int case_Basketball_OnePoint = 200118;
    public static int case_Basketball_TwoPoints = 200119;
    public static int case_Basketball_ThreePoints = 200120;
    /**
     * FreeThrowMiss is 200117, just below the made-shot codes 200118–200120. The miss codes for
     * one to three points are separate, at 200121–200123.
     */
    public static int case_Basketball_FreeThrowMiss = 200117;


    public static int case_Basketball_OnePointMiss = 200121;
    public static int case_Basketball_TwoPointsMiss = 200122;
    public static int case_Basketball_ThreePointsMiss = 200123;

    public static int case_Basketball_Steal = 200107;

    public static int case_Basketball_TurnOver = 200108;


    public static int case_Basketball_OneFreeThrowAward = 200114;
    public static int case_Basketball_TwoFreeThrowAward = 200115;
    public static int case_Basketball_ThreeFreeThrowAward = 200116;

    public static int case_Basketball_Block = 200109;

    public static int case_Basketball_Foul = 200113;

    public static int case_CancelBasketball_Foul = 200200;

    /**
     * Period codes run consecutively from 200001 to 200011, alternating between a period and the
     * pause after it, then the overtime states.
     */
    public static int case_Basketball_FirstQuarter = 200001;
    public static int case_Basketball_FirstPause = 200002;
    public static int case_Basketball_SecondQuarter = 200003;
    public static int case_Basketball_SecondPause = 200004;
    public static int case_Basketball_ThirdQuarter = 200005;
    public static int case_Basketball_ThirdPause = 200006;
    public static int case_Basketball_FourthQuarter = 200007;
    public static int case_Basketball_FourthPause = 200008;
    public static int case_Basketball_AwaitingOverTime = 200009;
    public static int case_Basketball_OverTime = 200010;
    public static int case_Basketball_AfterOverTime = 200011;


    public static int case_Basketball_TimeRunning = 200101;
    public static int case_Basketball_TimeStopOffical = 200102;
    public static int case_Basketball_TimeStopHome = 200103;
    public static int case_Basketball_TimeStopAway = 200104;
    public static int case_Basketball_TimeOut = 200105;
    public static int case_Basketball_ManualTimeAdjustment = 200106;


    public static int case_Basketball_WinTheJumpBall = 200110;
    public static int case_Basketball_Rebound = 200112;
    public static int case_Basketball_BallPossession = 200111;


    /**
     * These cancel codes follow the same one-, two- and three-point order as the miss codes
     * 200121–200123, so index n here matches index n there.
     */
    public static int case_Basketball_CancelOnePointMiss = 200201;
    public static int case_Basketball_CancelTwoPointsMiss = 200202;
    public static int case_Basketball_CancelThreePointsMiss = 200203;
}
