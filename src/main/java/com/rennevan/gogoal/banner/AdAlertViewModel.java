/*
 * Fetches the ads of one location from the info service and turns them into popups, banners or a
 * filtered list for one in-page slot. checkAd is the single request point, and the other methods
 * give it a callback that runs only when the reply carries a list. showAd pops the list up over a
 * given activity. showAdDelay waits 500 ms and then uses whichever activity is current at that
 * moment. Both skip the popup in audit mode or for a missing or finishing activity, and both pass
 * PopupAdUtil a key built from "POPUP_AD_INDEX_" plus the location.
 */
package com.rennevan.gogoal.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.VersionCheckModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ads of one location (GET Advert?location=). Every ad of a location may pop up (BannerDialog, one
 * after another, see PopupAdUtil); position numbers the in-page slots (banners, tiles).
 */
public class AdAlertViewModel extends BaseModel<List<AdAlertViewModel.DataBean>> {

    /**
     * Requests the ads of a location and hands the answer to callBack (only when it has a list).
     */
    public static void checkAd(int location, BaseHttpCallBack callBack) {
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // every callback below may touch views.
        BaseRetrofit.getInfoRetrofit().getBanner(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(result -> {
                    // A null reply, a reply without data, or a null callback is dropped silently,
                    // so callbacks never see null data. An empty list still passes through.
                    if (result != null && result.getData() != null && callBack != null) {
                        callBack.onComplete(result);
                    }
                }));
    }

    /**
     * Pops up the ads of a location over the activity (not in audit mode).
     */
    public static void showAd(Activity activity, int location) {
        showAd(activity, location, null);
    }

    public static void showAd(Activity activity, int location, BaseHttpCallBack callBack) {
        // callBack runs before the popup check, so it receives the result even in audit mode or
        // when the activity has finished.
        checkAd(location, result -> {
            if (callBack != null) {
                callBack.onComplete(result);
            }
            // The check runs when the reply arrives, because the activity may have started
            // finishing while the request was in flight.
            if (!VersionCheckModel.isAudit() && activity != null && !activity.isFinishing()) {
                // The key is per location: location 3 gives "POPUP_AD_INDEX_3", so different
                // locations do not share a key.
                PopupAdUtil.showPopupAd(activity, ((AdAlertViewModel) result).getData(), "POPUP_AD_INDEX_" + location);
            }
        });
    }

    /**
     * For a screen that is closing: the ads of its location pop up over the screen shown next.
     */
    public static void showAdDelay(int location) {
        // The current activity is read only after the 500 ms delay, not when the reply arrives,
        // and audit mode is also checked at that point.
        checkAd(location, result -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Activity activity = BaseApplication.getmCurrentActivity();
            if (!VersionCheckModel.isAudit() && activity != null && !activity.isFinishing()) {
                PopupAdUtil.showPopupAd(activity, ((AdAlertViewModel) result).getData(), "POPUP_AD_INDEX_" + location);
            }
        }, 500));
    }

    /**
     * Fills container with the banner ads of a location.
     */
    public static void showAdBanner(Activity activity, int location, LinearLayout container, int defHeight, int roundRadius) {
        checkAd(location, result -> BannerUtils.initBannerView(activity, (AdAlertViewModel) result, container, defHeight, roundRadius));
    }

    /**
     * The ads of one in-page position, in their arrange order; with checkTime, only those whose
     * time window (startTime..endTime, seconds, 0 = open) holds the server time.
     */
    public static List<DataBean> checkAdAlertForPosition(AdAlertViewModel model, int position, boolean checkTime) {
        List<DataBean> list = new ArrayList<>();
        // A null model or null data yields an empty list, never null.
        if (model == null || model.getData() == null) {
            return list;
        }
        // getCurrentTime is divided by 1000, so it is taken as milliseconds and compared in
        // seconds with startTime and endTime.
        long now = BaseApplication.getCurrentTime() / 1000;
        for (DataBean bean : model.getData()) {
            if (bean.getPosition() != position) {
                continue;
            }
            // With start 100 and end 200, now 99 is skipped, 100 through 200 are kept, and 201 is
            // skipped. A bound of 0 leaves that side open. With checkTime false, only position
            // filters.
            if (checkTime && ((bean.getStartTime() > 0 && now < bean.getStartTime()) || (bean.getEndTime() > 0 && now > bean.getEndTime()))) {
                continue;
            }
            list.add(bean);
        }
        // Collections.sort is stable, so ads with equal arrange keep the order the server sent.
        Collections.sort(list, (a, b) -> Integer.compare(a.getArrange(), b.getArrange()));
        return list;
    }

    public static class DataBean {
        private int id;
        private String title;
        private int type;
        private int location;
        private int position;
        private String adUrl;
        private String adIdentifier;
        private String adFooter;
        private int clickType;
        private String clickValue;
        private String packageId;
        private int showtime;
        private int startTime;
        private int endTime;
        private int forceConfirm;
        private int interval;
        private int height;
        private int width;
        /**
         * arrange is the sort key of checkAdAlertForPosition, and lower values come first.
         */
        private int arrange;
        private int probability;
        private long shieldBit;
        /**
         * Marked transient, so serializers that honour the modifier leave it out. It changes only
         * through setDownloading.
         */
        private transient boolean downloading;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getLocation() {
            return location;
        }

        public int getPosition() {
            return position;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public String getAdIdentifier() {
            return adIdentifier;
        }

        public String getAdFooter() {
            return adFooter;
        }

        public int getClickType() {
            return clickType;
        }

        public String getClickValue() {
            return clickValue;
        }

        public String getPackageId() {
            return packageId;
        }

        public int getShowtime() {
            return showtime;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getForceConfirm() {
            return forceConfirm;
        }

        public int getInterval() {
            return interval;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public int getArrange() {
            return arrange;
        }

        public int getProbability() {
            return probability;
        }

        public long getShieldBit() {
            return shieldBit;
        }

        public boolean isDownloading() {
            return downloading;
        }

        public void setDownloading(boolean downloading) {
            this.downloading = downloading;
        }
    }
}
