/*
 * Sends an exchange request with caller-supplied parameters through the trade Retrofit service and
 * hands the parsed response to a callback. The request runs on the RxJava IO scheduler and the
 * result is delivered on the Android main thread, so the callback may touch views.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ExchangeModel extends BaseModel<ExchangeModel.DataBean> {

    public ExchangeModel(){
    }

    /**
     * params goes to the service unchanged, and callBack is also given to the subscriber. A
     * successful response reaches callBack.onComplete as the whole ExchangeModel, not just its
     * data.
     */
    public static void exchange(Map<String, String> params, final BaseHttpCallBack callBack){
        BaseRetrofit.getTradeRetrofit().exchange(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExchangeModel>(callBack) {
                    @Override
                    public void onNext(ExchangeModel exchangeModel) {
                        callBack.onComplete(exchangeModel);
                    }
                });
    }

    public static class DataBean{
        private String tips;
        private MemberInfoBean memberInfo;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }
    }
}
