/*
 * Fetches the recommended-app list from the trade Retrofit instance and maps it into DataBean
 * items, each of which can also carry client-side download state. The request runs on the RxJava
 * IO scheduler, and a BaseSubscriber passes the result to the callback on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.DownloadAppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Recommended apps (GET Recommend).
 */
public class RecommendedModel extends BaseModel<List<RecommendedModel.DataBean>> {

    public static void getRecommendList(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getRecommendedList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private int id;
        private String appIcon;
        private String url;
        /**
         * packageId and packName are separate strings. Only packName has a setter, so the client
         * can change it while packageId keeps the received value.
         */
        private String packageId;
        private String packName;
        private int clickType;
        private String clickValue;
        /**
         * transient keeps this field out of any serialization that honors the modifier, so it is
         * not filled from the reply. Client code sets it through setDownloadInfoBean.
         */
        private transient DownloadAppManager.DownloadInfoBean downloadInfoBean;

        public DownloadAppManager.DownloadInfoBean getDownloadInfoBean() {
            return downloadInfoBean;
        }

        public void setDownloadInfoBean(DownloadAppManager.DownloadInfoBean downloadInfoBean) {
            this.downloadInfoBean = downloadInfoBean;
        }

        public int getId() {
            return id;
        }

        public String getAppIcon() {
            return appIcon;
        }

        public String getUrl() {
            return url;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public int getClickType() {
            return clickType;
        }

        public String getClickValue() {
            return clickValue;
        }
    }
}
