/*
 * Six int state codes, 0 through 5, kept as plain constants, so nothing here rejects a value
 * outside that range.
 */
package com.rennevan.integral.constants;

public class MissionItemStatus {
    public static final int WAIT_EXAMINE = 0;
    public static final int EXAMINING = 1;
    public static final int WAIT_RECEIVE = 2;
    public static final int COMPLETED = 3;
    public static final int EXAMINE_FAILED = 4;
    public static final int MISSION_FAILED = 5;
}
