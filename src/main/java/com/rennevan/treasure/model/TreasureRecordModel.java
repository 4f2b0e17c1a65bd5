package com.rennevan.treasure.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The user's draw entries, one DataBean per issue joined (the transactions screen's treasure tab).
 */
public class TreasureRecordModel extends BaseModel<List<TreasureRecordModel.DataBean>> {

    /**
     * Pages of 20; type picks the tab and is passed through unchanged.
     */
    public static void getTreasureRecordList(int page, int type, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getTreasureRecordList(20, page, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(callBack));
    }

    /**
     * status 4 won, 2 not won; any other status shows statusText.
     */
    public static class DataBean {
        private int issueId;
        private int issue;
        private String title;
        private String goodsIcon;
        private int buyNum;
        private int status;
        private String statusText;

        public int getIssueId() {
            return issueId;
        }

        public int getIssue() {
            return issue;
        }

        public String getTitle() {
            return title;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
