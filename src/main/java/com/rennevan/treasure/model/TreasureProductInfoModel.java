/*
 * Fetches a prize's description from the trade Retrofit service and parses it into DataBean, which
 * holds an ordered list of content blocks and one click target for the whole description. The
 * request runs on the io scheduler, and the result reaches the callback on Android's main thread
 * through BaseSubscriber.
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
 * A prize's description: text and picture blocks, and where a tap on them leads.
 */
public class TreasureProductInfoModel extends BaseModel<TreasureProductInfoModel.DataBean> {

    /**
     * 商品详情
     */
    public static void getTreasureProductInfo(int productId, final BaseHttpCallBack callBack) {
        // productId goes into the request unchanged. The method returns as soon as the
        // subscription is made, and the callback runs later with the result.
        BaseRetrofit.getTradeRetrofit().getTreasureGoodsDetail(productId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private List<ContentsBean> contents;
        /**
         * clickType and clickValue sit on DataBean, not on each block, so one target covers all of
         * contents.
         */
        private int clickType;
        private String clickValue;

        public List<ContentsBean> getContents() {
            return contents;
        }

        public int getClickType() {
            return clickType;
        }

        public String getClickValue() {
            return clickValue;
        }

        /**
         * Type 1 is a picture (content is its address, width and height its size), type 2 a text
         * (fontSize, and fontColor as one grey level).
         */
        public static class ContentsBean {
            private int type;
            private String content;
            private float fontSize;
            private int fontColor;
            /**
             * width and height are floats, so a caller can divide them to get the picture's aspect
             * ratio and size its view before the image loads.
             */
            private float width;
            private float height;

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public float getFontSize() {
                return fontSize;
            }

            public int getFontColor() {
                return fontColor;
            }

            public float getWidth() {
                return width;
            }

            public float getHeight() {
                return height;
            }
        }
    }
}
