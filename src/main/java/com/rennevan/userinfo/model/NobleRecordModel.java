/*
 * Asks the trade service for up to count recent noble records. The call runs on an IO thread, and
 * BaseSubscriber hands the parsed list to the callback on the main thread. Each record holds only
 * a user name.
 */
package com.rennevan.userinfo.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The users who became nobles lately, for the earnings screen's ticker.
 */
public class NobleRecordModel extends BaseModel<List<NobleRecordModel.DataBean>> {

    /**
     * @param count how many records at most
     */
    public static void getNobleRecord(int count, BaseHttpCallBack callBack) {
        // subscribeOn keeps the request off the main thread, and observeOn brings the callback
        // back to it so views can be updated there.
        BaseRetrofit.getTradeRetrofit().getNobleRecord(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NobleRecordModel>(callBack));
    }

    public static class DataBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
