/*
 * Callbacks a treasure detail screen implements to receive results from detail loading, buying,
 * free-order claims, draw barrages, user-info pushes and reminders. Most operations come as a
 * success method paired with a Fail method carrying a numeric code and a message.
 */
package com.rennevan.treasure.impl;

import com.rennevan.treasure.model.AcquireFreeOrdersModel;
import com.rennevan.treasure.model.SocketUpdateUserInfoModel;
import com.rennevan.treasure.model.TreasureDetailModel;
import com.rennevan.treasure.model.TreasureDrawBarrageModel;

import java.util.List;

public interface TreasureView {

    void onDataResponse(TreasureDetailModel data);
    void onDataResponseFail(int code,String msg);

    void onDrawingDataResponse(TreasureDetailModel data);

    void onCancelOrderDataResponse(TreasureDetailModel data);

    void onStatusChange(int status,int opensdk,long time);

    void onMoreBuyOrders(int type,List<TreasureDetailModel.BuyersBean> list);

    /**
     * time is a boxed Long, so implementations must allow for null before unboxing it.
     */
    void onBuyResponse(int status, int num, int sum, TreasureDetailModel.MyBuyBean my_buy, double money, TreasureDetailModel.MyVouchers vouchers,Long time);

    void onBuyResponseFail(int result,String message);

    void onBuyBroadcast(int index,int id,List<TreasureDetailModel.BuyersBean> list);


    void onAcquireFreeOrdersResponse(AcquireFreeOrdersModel data);

    void onAcquireFreeOrdersResponseFail(int code,String msg);

    void onDrawBarrageResponse(TreasureDrawBarrageModel data);

    void onDrawBarrageResponseAdd(TreasureDrawBarrageModel.TipsBean data);

    void onUpdateUserInfoResponse(SocketUpdateUserInfoModel data);

    void onSetRemindResponse(int status,int action,int id);

    void onSetRemindResponseFail(int code,String msg);

    void onBuyThawSuccess();

}
