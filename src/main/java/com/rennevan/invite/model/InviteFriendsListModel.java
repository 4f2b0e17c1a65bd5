/*
 * Fetches one page of invited friends and describes the reply. getInviteFriendsList asks the trade
 * API for up to 20 friends on the given page, runs the call on an I/O thread and hands the parsed
 * model to callBack on the main thread through BaseSubscriber. The reply's data holds a list of
 * ListBean rows, which MyInviteFragment shows page by page.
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
 * One page of the friends the user invited, for the friends tab of MyInviteActivity.
 */
public class InviteFriendsListModel extends BaseModel<InviteFriendsListModel.DataBean> {

    public static void getInviteFriendsList(int page, BaseHttpCallBack callBack) {
        // The page size is fixed at 20; only page varies, so the caller advances page itself.
        BaseRetrofit.getTradeRetrofit()
                .getInviteFriendsList(20, page)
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
         * One invited friend: who, when (seconds) and what the user earned from them so far.
         */
        public static class ListBean {
            private long uid;
            private String nickname;
            /**
             * MyInviteFragment multiplies this by 1000 to get milliseconds, so 60 becomes 60000.
             */
            private long createdAt;
            private double money;

            public long getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public long getCreatedAt() {
                return createdAt;
            }

            public double getMoney() {
                return money;
            }
        }
    }
}
