/*
 * Fetches the level-up recommendations from the trade service on an IO thread and hands them to
 * the callback on the main thread. Unlike the list models, the payload is an object wrapping the
 * list, so callers reach the entries through DataBean.getList().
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
 * The ways to level up that the level screen lists (to-do list): type 1 recharge, 2 invite,
 * 3 tasks, 4 avatar frames, each with the reward item it brings.
 */
public class RecommendListModel extends BaseModel<RecommendListModel.DataBean> {

    /**
     * Takes no arguments; the service decides which recommendations to send.
     */
    public static void getRecommendList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRecommendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RecommendListModel>(callBack));
    }

    /**
     * Wraps the list of recommendations; it holds no other field.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One recommendation. type selects among the ways listed in the class comment, title and
         * content are its text, and item is the reward shown with it.
         */
        public static class ListBean {
            private int type;
            private String title;
            private String content;
            /**
             * minItemNum is separate from the reward item's own itemNum.
             */
            private int minItemNum;
            private ItemBean item;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getMinItemNum() {
                return minItemNum;
            }

            public ItemBean getItem() {
                return item;
            }

            /**
             * The reward, made up of a picture string and a count.
             */
            public static class ItemBean {
                private String itemPic;
                private int itemNum;

                public String getItemPic() {
                    return itemPic;
                }

                public int getItemNum() {
                    return itemNum;
                }
            }
        }
    }
}
