/*
 * Sends an email check request to the trade service and passes the whole parsed response straight
 * to the callback. `DataBean` holds the member info, an award message, the email, its verification
 * status and any granted items.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 邮箱验证
 */

public class EmailCheckModel extends BaseModel<EmailCheckModel.DataBean> {
    public static void emailCheck(BaseHttpCallBack callBack){
        // Always sends 1 as the request argument, on the io scheduler, with delivery on the main
        // thread.
        BaseRetrofit.getTradeRetrofit().emailCheck(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EmailCheckModel>(callBack) {
                    // Overrides `onNext` to hand the full model to `callBack.onComplete`; errors
                    // and any other handling stay with `BaseSubscriber`.
                    @Override
                    public void onNext(EmailCheckModel emailCheckModel) {
                        callBack.onComplete(emailCheckModel);
                    }
                });
    }

    public static class DataBean{
        private MemberInfoBean memberInfo;
        private String awardMsg;
        private String email;
        /**
         * Verification status as an integer from the server; this code does not interpret its
         * values.
         */
        private int emailVfStatus;
        private List<LoginModel.DataBean.NewRegisterItemsBean> items;

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        public String getAwardMsg() {
            return awardMsg;
        }

        public void setAwardMsg(String awardMsg) {
            this.awardMsg = awardMsg;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getEmailVfStatus() {
            return emailVfStatus;
        }

        public void setEmailVfStatus(int emailVfStatus) {
            this.emailVfStatus = emailVfStatus;
        }

        /**
         * The accessor names say `prizeItems`, but Gson fills the field `items`, so the JSON key
         * is "items".
         */
        public List<LoginModel.DataBean.NewRegisterItemsBean> getPrizeItems() {
            return items;
        }

        public void setPrizeItems(List<LoginModel.DataBean.NewRegisterItemsBean> prizeItems) {
            this.items = prizeItems;
        }
    }
}
