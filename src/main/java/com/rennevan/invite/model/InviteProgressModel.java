/*
 * Fetches the mission progress of one invited friend and describes the reply, whose data is a list
 * of DataBean entries. The request runs on an I/O thread and the callback fires on the main
 * thread, where MyInviteFragment opens InviteProgressDialog with the list.
 */
package com.rennevan.invite.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * How far one invited friend is with each invitation mission, shown by InviteProgressDialog.
 */
public class InviteProgressModel extends BaseModel<List<InviteProgressModel.DataBean>> {

    public static void getInviteProgress(long invitedUid, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .getInviteProgress(invitedUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private String title;
        /**
         * targetValue and currentValue are stored as sent; nothing here relates one to the other.
         */
        private int targetValue;
        private int currentValue;

        public String getTitle() {
            return title;
        }

        public int getTargetValue() {
            return targetValue;
        }

        public int getCurrentValue() {
            return currentValue;
        }
    }
}
