package com.rennevan.treasure.constants;

/**
 * Status codes for a treasure detail. No constant has the value 5.
 */
public interface TreasureDetailStatus {

    int SELLING   = 1;  //销售中
    int CANCEL    = 2;  //流拍
    int OPENED    = 3;  //已开奖

    int PRE_SELL  = 4;  //预售

    int OPENING   = 6;  //正在开奖
}
