/*
 * Loads one page of invited friends, 20 a page. inviteFriendsRecord runs on the io scheduler and
 * delivers on the Android main thread to a BaseSubscriber around the callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One page of invited friends, 20 a page (GET Invite).
 */
public class InviteFriendsRecordModel extends BaseModel<InviteFriendsRecordModel.DataBean> {

    public static void inviteFriendsRecord(int page, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().inviteFriendsRecord(20, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * ListBean declares no fields, so each entry parses to an empty object. Only the size of
         * the list carries information.
         */
        public static class ListBean {
        }
    }
}
