/*
 * Requests the draw rules from the trade Retrofit service. It subscribes on the io scheduler and
 * observes on the main thread, so the callback wrapped in BaseSubscriber may touch views. DataBean
 * keeps the rule lines in list order.
 */
package com.rennevan.treasure.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * How a draw's winning number is worked out: a title and the numbered rules.
 */
public class TreasureRulesModel extends BaseModel<TreasureRulesModel.DataBean> {

    /**
     * 夺宝规则
     */
    public static void getTreasureRules(final BaseHttpCallBack callBack) {
        // Takes no arguments, so every call sends the same request.
        BaseRetrofit.getTradeRetrofit().getTreasureRules().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private String title;
        private List<String> contents;

        public String getTitle() {
            return title;
        }

        public List<String> getContents() {
            return contents;
        }
    }
}
