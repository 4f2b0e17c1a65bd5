/*
 * Holds ad lists for several placements and picks the startup ad to show. Creating the singleton
 * fires four background requests through BaseRetrofit, one per placement, and stores each response
 * in a field. Three of the lists, the video list excepted, first drop ads whose package is already
 * installed on the device. The startup list is also saved as JSON in shared preferences and its
 * media pre-cached. Later, initStartupBanner reads that saved list back, rotates to the next ad
 * that is due using a saved index and per-ad show times, fills the startup fields and calls the
 * callback when finished. Getters return whatever the last request or initStartupBanner left, so
 * they may be null until then.
 */
package com.rennevan.gogoal.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.utils.AppUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Lazily created singleton; destroy clears the static reference, so the next getInstance builds a
 * new instance and sends all four requests again.
 */
public class BannerManager {
    private String TAG = "BannerManager";

    /**
     * Shared-preferences key for the JSON of the startup ad list; setStartupBanner writes it and
     * initStartupBanner reads it.
     */
    public static final String BANNER_KEY_STARTUP_MODEL = "BANNER_KEY_STARTUP_MODEL";
    /**
     * Key for the index of the startup ad chosen last; initStartupBanner starts one past it, so
     * successive launches rotate through the list.
     */
    public static final String BANNER_KEY_STARTUP_INDEX = "BANNER_KEY_STARTUP_INDEX";
    public static final String BANNER_KEY_HOMEDIALOG_INDEX = "BANNER_KEY_HOMEDIALOG_INDEX";
    private static BannerManager bannerManager;
    /**
     * Replaced by every getInstance call, so Glide loads use the context of the most recent caller
     * rather than the one present at construction.
     */
    private static Context mContext;
    /**
     * Cache-only options: with these a load that misses the cache fails, and initStartupBanner
     * relies on that to accept only images that checkAdvertImageLoadState already fetched.
     */
    protected RequestOptions mCacheOptions = new RequestOptions()
            .dontTransform()
            .onlyRetrieveFromCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    /**
     * Network-enabled counterpart of mCacheOptions, with the same dontTransform and RESOURCE disk
     * strategy, used to pre-fetch startup images.
     */
    protected static RequestOptions mOptions = new RequestOptions()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * Index of the startup ad chosen by the latest initStartupBanner; it also serves as the loop
     * cursor while that method searches.
     */
    private int mStartupIndex;
    private Bitmap mStartupBannerImage;
    private int mStartupEndTime;
    /**
     * Written in two places, the video cache callback in checkAdvertImageLoadState and the video
     * branch of initStartupBanner, so it holds whichever ran last.
     */
    private String mStartupVideoUri;
    private AdAlertViewModel.DataBean mStartupBannerModel;
    private String mStartupBannerPicUrl;
    /**
     * setStartupBanner compares incoming lists against this one to skip re-saving and re-caching
     * an unchanged list; initStartupBanner replaces it with the list read from preferences.
     */
    private List<AdAlertViewModel.DataBean> mStartupBannerList;
    private List<AdAlertViewModel.DataBean> mHomeDialogBannerList;
    private List<AdAlertViewModel.DataBean> mVideoAdList;
    private List<AdAlertViewModel.DataBean> mTouristAdList;

    /**
     * Each request is subscribed on the io scheduler, so the constructor returns before any list
     * field is filled.
     */
    private BannerManager() {
        checkStartBanner();
        checkBannerAd();
        checkVideoAd();
        checkTouristAd();
    }

    /**
     * Only drops the static reference; requests already in flight still write into the old
     * instance.
     */
    public void destroy() {
        bannerManager = null;
    }

    /**
     * Double-checked locking on the class; the context is stored before the check, so it is
     * replaced even when the instance already exists.
     */
    public static BannerManager getInstance(Context context) {
        mContext = context;
        if (bannerManager == null) {
            synchronized (BannerManager.class) {
                if (bannerManager == null) {
                    bannerManager = new BannerManager();
                }
            }
        }
        return bannerManager;
    }

    public AdAlertViewModel.DataBean getStartupBannerModel() {
        return mStartupBannerModel;
    }

    public String getStartupBannerPicUrl() {
        return mStartupBannerPicUrl;
    }

    public String getStartupVideoUri() {
        return mStartupVideoUri;
    }

    public Bitmap getStartupBannerImage() {
        return mStartupBannerImage;
    }

    public int getStartupEndTime() {
        return mStartupEndTime;
    }

    public List<AdAlertViewModel.DataBean> getHomeDialogBannerList() {
        return mHomeDialogBannerList;
    }

    /**
     * Fetches the startup placement, removes entries whose package is installed and hands the rest
     * to setStartupBanner, where an empty result clears the saved list.
     */
    private void checkStartBanner() {
        BaseRetrofit.getInfoRetrofit().getBanner(BannerType.AD_LOCATION_STARTUP)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AdAlertViewModel>(null) {

                    @Override
                    public void onNext(AdAlertViewModel value) {
                        if (null != value && value.getData() != null) {
                            if (null != value.getData()) {
                                List<AdAlertViewModel.DataBean> data = value.getData();
                                // Walks from the end so that removing index k does not shift
                                // entries still to be visited; with 3 items, removing index 1
                                // leaves index 0 in place for the next step.
                                for (int k = data.size() - 1; k >= 0; k--) {
                                    if (AppUtil.isInstalled(BaseApplication.getContext(), data.get(k).getPackageId())) {
                                        data.remove(k);
                                    }
                                }
                            }
                            setStartupBanner(value.getData());
                        }
                    }
                });
    }

    /**
     * Same installed-package filter as the startup request, but the result is only kept in memory
     * for getHomeDialogBannerList and is not saved.
     */
    private void checkBannerAd() {
        BaseRetrofit.getInfoRetrofit().getBanner(BannerType.AD_LOCATION_DIALOG)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AdAlertViewModel>(null) {

                    @Override
                    public void onNext(AdAlertViewModel value) {
                        if (null != value && value.getData() != null) {
                            if (null != value.getData()) {
                                List<AdAlertViewModel.DataBean> data = value.getData();
                                for (int k = data.size() - 1; k >= 0; k--) {
                                    if (AppUtil.isInstalled(BaseApplication.getContext(), data.get(k).getPackageId())) {
                                        data.remove(k);
                                    }
                                }
                            }
                            mHomeDialogBannerList = value.getData();
                        }
                    }
                });
    }

    public List<AdAlertViewModel.DataBean> getVideoAdList() {
        return mVideoAdList;
    }

    public List<AdAlertViewModel.DataBean> getStartupBannerList() {
        return mStartupBannerList;
    }

    /**
     * Stores the video placement list without the installed-package filter; each entry of the
     * Pangle type calls RewardVideoManager.initPangleAd, so several such entries call it several
     * times.
     */
    private void checkVideoAd() {
        BaseRetrofit.getInfoRetrofit().getBanner(BannerType.AD_LOCATION_VIDEO)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AdAlertViewModel>(null) {

                    @Override
                    public void onNext(AdAlertViewModel value) {
                        if (null != value && value.getData() != null) {
                            mVideoAdList = value.getData();
                            Log.e(TAG, "onNext: " + mVideoAdList.size());
                            int id = IdentityConstants.CONFIG_TYPE;
                            for (AdAlertViewModel.DataBean adAlertViewModel : mVideoAdList) {
                                if (adAlertViewModel.getType() == BannerType.AD_TYPE_VIDEO) {
                                    continue;
                                }
                                if (adAlertViewModel.getType() == BannerType.AD_TYPE_PANGLE) {
                                    RewardVideoManager.initPangleAd();
                                    continue;
                                }
                                adAlertViewModel.getType();
                            }
                        }
                    }
                });
    }

    public List<AdAlertViewModel.DataBean> getTouristAdList() {
        return mTouristAdList;
    }

    /**
     * Same installed-package filter again; the result lives only in mTouristAdList.
     */
    private void checkTouristAd() {
        BaseRetrofit.getInfoRetrofit().getBanner(BannerType.AD_LOCATION_TOURIST_BANNER)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AdAlertViewModel>(null) {

                    @Override
                    public void onNext(AdAlertViewModel value) {
                        if (null != value && value.getData() != null) {
                            if (null != value.getData()) {
                                List<AdAlertViewModel.DataBean> data = value.getData();
                                for (int k = data.size() - 1; k >= 0; k--) {
                                    if (AppUtil.isInstalled(BaseApplication.getContext(), data.get(k).getPackageId())) {
                                        data.remove(k);
                                    }
                                }
                            }
                            mTouristAdList = value.getData();
                        }
                    }
                });

    }


    /**
     * Chooses from the list saved in preferences rather than from the in-memory list, so it works
     * on a cold start before checkStartBanner answers. Only the image is cleared first:
     * getStartupBannerImage is non-null only if this call loaded one, while the model, URL and end
     * time keep earlier values when nothing new is chosen.
     */
    public void initStartupBanner(InitCompleteCallback completeCallback) {
        mStartupBannerImage = null;
        String data = BaseApplication.getSpUtil().getString(BANNER_KEY_STARTUP_MODEL, null);
        if (StringUtils.isEmpty(data)) {
            completeCallback.onInitComplete();
            return;
        }
        // Parses the JSON written by setStartupBanner back into a list with Gson; a null or empty
        // result finishes at once.
        List<AdAlertViewModel.DataBean> list = BaseApplication.getGson().fromJson(data, new TypeToken<List<AdAlertViewModel.DataBean>>() {
        }.getType());
        if (list == null || list.size() < 1) {
            completeCallback.onInitComplete();
            return;
        }

        // Defaults to -1 when nothing is saved, so the first step of the loop below lands on index
        // 0.
        mStartupIndex = BaseApplication.getSpUtil().getInt(BANNER_KEY_STARTUP_INDEX, -1);

        boolean flag = false;
        // Tries at most list.size() entries, starting one past the saved index and wrapping to 0;
        // the first ad that is due wins. Example: saved index 2 in a list of 3 gives 3, which
        // wraps to 0.
        for (int i = 0; i < list.size(); i++) {
            mStartupIndex += 1;
            if (mStartupIndex < 0 || mStartupIndex >= list.size()) {
                mStartupIndex = 0;
            }
            AdAlertViewModel.DataBean result = list.get(mStartupIndex);
            long picShowTime = BaseApplication.getSpUtil().getLong("SHOW_POPUP_AD_TIME_ID_" + result.getId(), 0);
            //没有设置显示间隔或者没有显示过 就显示
            if (result.getInterval() == 0 || picShowTime == 0) {
                // The show time is stamped here at selection, even if the media checks further
                // down find nothing to show.
                BaseApplication.getSpUtil().putLong("SHOW_POPUP_AD_TIME_ID_" + result.getId(), BaseApplication.getCurrentTime());
                flag = true;
                break;
            }
            //获取当前时间与允许显示时间差 是否大于 间隔数
            long currentTime = BaseApplication.getCurrentTime();
            // Elapsed time is divided by 1000 before comparing with getInterval; 90000 elapsed
            // against an interval of 60 gives 90 > 60, so the ad is shown.
            long intervalTime = (currentTime - picShowTime) / 1000;
            if (intervalTime > result.getInterval()) {
                BaseApplication.getSpUtil().putLong("SHOW_POPUP_AD_TIME_ID_" + result.getId(), BaseApplication.getCurrentTime());
                flag = true;
                break;
            }
        }
        // No ad is due: return without touching the startup fields or the saved index.
        if (!flag) {
            if (completeCallback != null) {
                completeCallback.onInitComplete();
            }
            return;
        }

        // From here the saved list becomes mStartupBannerList, so a later setStartupBanner call
        // with matching ids and URLs counts as unchanged.
        this.mStartupBannerList = list;
        // The three network ad types checked here, and GIFs in the next branch, need no local
        // media check: the chosen entry is accepted as it is and its index saved.
        if (list.get(mStartupIndex).getType() == BannerType.AD_TYPE_GOOGLE
                || list.get(mStartupIndex).getType() == BannerType.AD_TYPE_FACEBOOK
                || list.get(mStartupIndex).getType() == BannerType.AD_TYPE_VUNGLE) {
            mStartupBannerModel = list.get(mStartupIndex);
            mStartupBannerPicUrl = mStartupBannerModel.getAdUrl();
            mStartupEndTime = mStartupBannerModel.getEndTime();
            BaseApplication.getSpUtil().putInt(BANNER_KEY_STARTUP_INDEX, mStartupIndex);
            if (completeCallback != null) {
                completeCallback.onInitComplete();
            }
        } else if (list.get(mStartupIndex).getType() == BannerType.AD_TYPE_GIF) {
            mStartupBannerModel = list.get(mStartupIndex);
            mStartupBannerPicUrl = mStartupBannerModel.getAdUrl();
            mStartupEndTime = mStartupBannerModel.getEndTime();
            BaseApplication.getSpUtil().putInt(BANNER_KEY_STARTUP_INDEX, mStartupIndex);
            if (completeCallback != null) {
                completeCallback.onInitComplete();
            }
        } else if (list.get(mStartupIndex).getType() == BannerType.AD_TYPE_VIDEO) {
            //缓存文件中没有则去找有的
            int orginIndex = mStartupIndex;
            do {
                mStartupVideoUri = VideoCacheManager.getUrlCacheName(list.get(mStartupIndex).getAdUrl(), list.get(mStartupIndex).getEndTime());
                if (VideoCacheManager.isVideoEnable(list.get(mStartupIndex).getAdUrl())) {
                    mStartupBannerModel = list.get(mStartupIndex);
                    mStartupEndTime = mStartupBannerModel.getEndTime();
                    BaseApplication.getSpUtil().putInt(BANNER_KEY_STARTUP_INDEX, mStartupIndex);
                    break;
                }
                mStartupIndex += 1;
                if (mStartupIndex < 0 || mStartupIndex >= list.size()) {
                    mStartupIndex = 0;
                }
            } while (orginIndex != mStartupIndex);

            if (completeCallback != null) {
                completeCallback.onInitComplete();
            }
        } else {
            // Every remaining type, plain pictures included, is resolved on an io thread because
            // FutureTarget.get blocks; the callback is posted to the main thread whether the
            // search finishes or throws.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    // Tries each entry's URL with the cache-only request, wrapping once round the
                    // list, and stops at the first that decodes. A failed get leaves
                    // mStartupBannerImage null, as it was cleared at the top, so the index moves
                    // on.
                    int orginIndex = mStartupIndex;
                    do {
                        FutureTarget<Bitmap> futureImg =
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(list.get(mStartupIndex).getAdUrl())
                                        .apply(mCacheOptions)
                                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            mStartupBannerImage = futureImg.get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mStartupBannerImage != null) {
                            mStartupBannerImage.setDensity(2);
                            mStartupBannerModel = list.get(mStartupIndex);
                            mStartupEndTime = mStartupBannerModel.getEndTime();
                            BaseApplication.getSpUtil().putInt(BANNER_KEY_STARTUP_INDEX, mStartupIndex);
                            break;
                        } else {
                            mStartupIndex += 1;
                        }
                        if (mStartupIndex < 0 || mStartupIndex >= list.size()) {
                            mStartupIndex = 0;
                        }
                    } while (orginIndex != mStartupIndex);
                    // A single dummy value, emitted only to trigger the main-thread callback.
                    emitter.onNext(1);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        if (completeCallback != null) {
                            completeCallback.onInitComplete();
                        }
                    }, throwable -> {
                        if (completeCallback != null) {
                            completeCallback.onInitComplete();
                        }
                    });
        }
    }

    /**
     * A null or empty list removes both saved keys, so the next initStartupBanner finishes without
     * an ad.
     */
    private void setStartupBanner(List<AdAlertViewModel.DataBean> listStartupBanner) {
        if (listStartupBanner == null || listStartupBanner.isEmpty()) {
            BaseApplication.getSpUtil().remove(BANNER_KEY_STARTUP_MODEL);
            BaseApplication.getSpUtil().remove(BANNER_KEY_STARTUP_INDEX);
            mStartupBannerList = null;
            return;
        }

        // Lists are equal only with the same length and the same id and URL at every position, so
        // a reordering counts as a change; an equal list is neither saved again nor cached again.
        boolean equal = true;
        if (mStartupBannerList != null && listStartupBanner.size() == mStartupBannerList.size()) {
            for (int i = 0; i < mStartupBannerList.size(); i++) {
                if (mStartupBannerList.get(i).getId() != listStartupBanner.get(i).getId()
                        || !mStartupBannerList.get(i).getAdUrl().equals(listStartupBanner.get(i).getAdUrl())) {
                    equal = false;
                }
            }
        } else {
            equal = false;
        }

        if (equal) return;

        mStartupBannerList = listStartupBanner;

        // Saved before caching starts, so the next launch sees the new list even if downloads are
        // still running.
        BaseApplication.getSpUtil().putString(BANNER_KEY_STARTUP_MODEL, BaseApplication.getGson().toJson(listStartupBanner));
        checkAdvertImageLoadState();
    }

    /**
     * Warms caches for each startup entry that has a URL. Videos go through VideoCacheManager;
     * every other type is loaded into Glide's disk cache with an empty target, so the bitmap is
     * discarded and only the cached copy matters, for the cache-only lookup in initStartupBanner.
     */
    private void checkAdvertImageLoadState() {
        for (AdAlertViewModel.DataBean result : mStartupBannerList) {
            if (result.getAdUrl() == null) continue;

            if (result.getType() == BannerType.AD_TYPE_VIDEO) {
                VideoCacheManager.playVideoCache(result.getAdUrl(), new VideoCacheManager.VideoCacheCallback() {
                    @Override
                    public void onVideoCacheSuccess(String uri) {
                        mStartupVideoUri = uri;
                    }
                });
            } else {
                try {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(result.getAdUrl())
                            .apply(mOptions)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called by initStartupBanner once it has finished choosing, whether or not an ad was chosen;
     * in the image branch it arrives later on the main thread.
     */
    public interface InitCompleteCallback {

        /**
         * 初始化完成
         * 开屏广告加载完成
         */
        void onInitComplete();
    }
}
