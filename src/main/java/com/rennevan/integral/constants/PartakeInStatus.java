/*
 * Five int result codes from 1 to 5, with SUCCEEDED as 1, so 0 matches none of them.
 */
package com.rennevan.integral.constants;

public class PartakeInStatus {
    public static final int SUCCEEDED = 1;
    public static final int INSUFFICIENT = 2;
    public static final int IDFA_FAILED = 3;
    public static final int MULTIPLE_ACCOUNTS = 4;
    public static final int PREMATURE_REGISTRATION = 5;
}
