/*
 * Maps ball-position zone names to the string codes "0" through "7". Because the values are
 * Strings, compare them with equals rather than ==.
 */
package com.rennevan.gogoal.constants;

/**
 * 球在场地的位置翻译
 */

public class BallPositionType {
    public static final String BallPosition_Zone_FK1 = "0";
    public static final String BallPosition_Zone_FK2 = "1";
    public static final String BallPosition_Zone_FK3L = "2";
    public static final String BallPosition_Zone_FK3R = "3";
    public static final String BallPosition_Zone_FK4 = "4";
    public static final String BallPosition_Zone_FK5 = "5";
    public static final String BallPosition_Zone_CR_L = "6";
    public static final String BallPosition_Zone_CR_R = "7";
}
