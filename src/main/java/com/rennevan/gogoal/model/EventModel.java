/*
 * Two requests return the same list of event beans. getEventList asks for one page of 20.
 * getTouristBannerModel asks by type, using the constant from BannerType, with no page. Both run
 * on the io scheduler and deliver on the Android main thread to a BaseSubscriber around the
 * callback.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.banner.BannerType;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Events (GET Party, 20 a page); the tourist banners are the events of type 7, BannerType.AD_LOCATION_TOURIST_BANNER.
 */
public class EventModel extends BaseModel<List<EventModel.DataBean>> {

    /**
     * The callback comes first here, unlike the other request methods of this package, where it is
     * the last parameter.
     */
    public static void getEventList(BaseHttpCallBack callBack, int page) {
        BaseRetrofit.getTradeRetrofit().getEventList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void getTouristBannerModel(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getPartyByType(BannerType.AD_LOCATION_TOURIST_BANNER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private String imageUrl;
        private String gotag;
        private int clickType;
        private String clickValue;
        /**
         * width and height stay 0 when absent. A caller that computes an aspect ratio as width /
         * height must check for 0 first, or an int division by zero throws.
         */
        private int width;
        private int height;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getGotag() {
            return gotag;
        }

        public int getClickType() {
            return clickType;
        }

        public String getClickValue() {
            return clickValue;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
