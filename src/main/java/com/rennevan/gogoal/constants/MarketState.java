/*
 * Holds market state codes. 0–4 are consecutive, then Stopped jumps to 7; 5 and 6 are unassigned
 * here.
 */
package com.rennevan.gogoal.constants;

public class MarketState {
    public static final int MarketState_New = 0;
    public static final int MarketState_Open = 1;
    public static final int MarketState_Suspended = 2;
    public static final int MarketState_Closed = 3;
    public static final int MarketState_Settled = 4;
    public static final int MarketState_Stopped = 7;

}
