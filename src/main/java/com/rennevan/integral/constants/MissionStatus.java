/*
 * Four int mission state codes, 0 through 3; DOING is 0, the default int value.
 */
package com.rennevan.integral.constants;

public class MissionStatus {
    public static final int DOING = 0;
    public static final int COMPLETED = 1;
    public static final int ABANDONED = 2;
    public static final int LOSS = 3;
}
