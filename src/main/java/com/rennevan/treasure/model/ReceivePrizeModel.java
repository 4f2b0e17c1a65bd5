/*
 * Issues two trade requests for a prize, claiming it with an address id or confirming it, and
 * models their response. Each call runs on an IO thread and reports back on the Android main
 * thread through the caller's BaseHttpCallBack. The response payload is the DataBean, carried as
 * BaseModel's type parameter.
 */
package com.rennevan.treasure.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReceivePrizeModel extends BaseModel<ReceivePrizeModel.DataBean>{

    /**
     * 领取奖励
     * */
    public static void receivePrizes(int id, int address_id, String country_ccode, final BaseHttpCallBack callBack){
        // BaseSubscriber is given an anonymous callback that only forwards onComplete and
        // onException to the caller's callBack, so the caller sees the same outcomes as if it were
        // passed directly.
        BaseRetrofit.getTradeRetrofit().receivePrizes(id,address_id,country_ccode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(new BaseHttpCallBack(){

            @Override
            public void onComplete(BaseModel data) {
                callBack.onComplete(data);
            }

            @Override
            public void onException(int code, String msg) {
                callBack.onException(code, msg);
            }
        }));
    }

    /**
     * Same threading and forwarding as receivePrizes, but the request carries no address id.
     */
    public static void confirmPrizes(int id, String country_ccode, final BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().confirmPrizes(id,country_ccode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(new BaseHttpCallBack(){

            @Override
            public void onComplete(BaseModel data) {
                callBack.onComplete(data);
            }

            @Override
            public void onException(int code, String msg) {
                callBack.onException(code, msg);
            }
        }));
    }


    /**
     * Result payload of a prize request: a numeric status, its display text and a tips string.
     */
    public static class DataBean {

        private int status;
        private String statusText;
        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
    }
}
