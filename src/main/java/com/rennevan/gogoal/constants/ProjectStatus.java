/*
 * Defines four int status codes, from Init at zero to CashOut at three.
 */
package com.rennevan.gogoal.constants;

public class ProjectStatus {
    //初始
    public static final int Init = 0;
    //未处理
    public static final int Wait = 1;
    //已处理
    public static final int Done = 2;
    //已结算
    public static final int CashOut = 3;
}
