/*
 * Holds payment channel codes and two separate status schemes. In Payment_Status, 2 means failure;
 * in PayStatus, 2 means in progress and 0 means failure. Values from one scheme must not be
 * checked against the other.
 */
package com.rennevan.gogoal.constants;

/**
 * 支付类型
 */

public class PaymentType {
    public static final int Payment_Type_Google = 2;
    public static final int Payment_Type_Apple = 1;
    public static final int Payment_Type_OpenPay = 9;
    public static final int Payment_Type_Paynicon = 4;
    public static final int Payment_Type_Payment = 5;
    public static final int Payment_Type_Bank = 3;

    public static final int Payment_Status_Fail = 2; //支付失败
    public static final int Payment_Status_Success = 1; //支付成功


    public static final int PayStatus_Success = 1;
    public static final int PayStatus_Fail = 0;
    public static final int PayStatus_Progressing = 2;

}
