/*
 * Holds one purchase's verification details as public mutable fields: the purchase token,
 * signature and raw JSON, the recharge number, the payment amount, two boolean flags and a count.
 * It has no network call or JSON mapping of its own.
 */
package com.rennevan.gogoal.model;

public class PaymentVerifyInfoModel {
    public String purchaseToken;/*订单信息*/
    public String signature;/*订单签名*/
    public String originalJson;
    public String rechargeNo;   /*用户充值id*/
    public long payment;//服务端返回的支付金额
    public boolean isServiceVerify;//用服务器来验证
    public boolean isGoogleConsume; //用google自己的消耗
    public int number;

    /**
     * The three leading Strings and the adjacent booleans share types, so the compiler will not
     * catch two of them passed in swapped positions.
     */
    public PaymentVerifyInfoModel(String purchaseToken, String signature, String originalJson, String rechargeNo, long payment, boolean isServiceVerify, boolean isGoogleConsume, int number) {
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.originalJson = originalJson;
        this.rechargeNo = rechargeNo;
        this.payment = payment;
        this.isServiceVerify = isServiceVerify;
        this.isGoogleConsume = isGoogleConsume;
        this.number = number;
    }

    @Override
    public String toString() {
        return "PaymentVerifyInfoModel{" +
                "purchaseToken='" + purchaseToken + '\'' +
                ", signature='" + signature + '\'' +
                ", originalJson='" + originalJson + '\'' +
                ", rechargeNo='" + rechargeNo + '\'' +
                ", payment=" + payment +
                ", isServiceVerify=" + isServiceVerify +
                ", isGoogleConsume=" + isGoogleConsume +
                ", number=" + number +
                '}';
    }
}
