/*
 * Fetches the app's version-check response over Retrofit and RxJava, caches it in a static field,
 * and derives shared state from it. On success a callback does four things: it syncs server time,
 * posts VERSION_CHECK_SUCCESS on LiveEventBus, and copies the permission bitmasks into static
 * longs. Those bitmasks are what the switch helpers test to hide views. getVersionCheck returns
 * the cached response or starts a request, throttled to one per 1500 ms, and sets up a 10-second
 * poll that the first successful updateVersionCheck disposes. Once updateGoBit has run, later
 * responses no longer overwrite mGoBit and mGoBitEx.
 */
package com.rennevan.gogoal.model;

import android.app.Activity;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.StartActivity;
import com.rennevan.gogoal.utils.VersionCheckUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * All state is static and shared by every caller; the server payload is read through getData() as
 * a DataBean.
 */
public class VersionCheckModel extends BaseModel<VersionCheckModel.DataBean> {
    public static boolean mIsShowUpdate;
    /**
     * Last successful response. It is null until the first success, and it is set back to null by
     * any request failure or by clearVersionCheckBean, which makes the next getVersionCheck
     * request again.
     */
    private static VersionCheckModel mVersionCheckBean;
    /**
     * 0 means getVersionCheck has never started a request; otherwise it holds the millisecond time
     * of the last one, used for the 1500 ms throttle.
     */
    private static long mLastRequestTime; //上次请求时间
    /**
     * Created once by getVersionCheck and disposed on the first successful updateVersionCheck. It
     * is not set back to null, so the poll is never recreated after that.
     */
    private static Disposable mTimingGetModelSubscribe; //定时请求数据 订阅

    /**
     * 强制更新一次，用于刚进入APP
     */
    public static void forciblyUpdateVersion(BaseActivity baseActivity) {
        // The locally stored package version and md5 are sent with the request; "1.0.0" and an
        // empty md5 are used when nothing has been saved.
        String versionName = BaseApplication.getSpUtil().getString("UPDATE_PACKET_VERSION_KEY", "1.0.0");
        String md5 = BaseApplication.getSpUtil().getString("UPDATE_PACKET_MD5_KEY", "");
        // Taken before the request goes out, so initServiceTime can pair the server's time with
        // the local time at sending.
        final long now = System.currentTimeMillis();
        BaseRetrofit.getInfoRetrofit().versionCheck(versionName, md5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        //数据更新请求成功，  LiveEventBus 全局传输
                        mVersionCheckBean = (VersionCheckModel) baseBean;
                        // serverTime is an int of seconds; multiplying by 1000L promotes the
                        // product to long, so for example 5 becomes 5000 ms without int overflow
                        // for large values.
                        BaseApplication.initServiceTime(mVersionCheckBean.getData().getServerTime() * 1000L, now);
                        // Listeners are told after the cache and server time are set, but before
                        // the bitmasks below are assigned.
                        LiveEventBus.get("VERSION_CHECK_SUCCESS").post("");
                        // Server bitmasks are copied only while updateGoBit has not been called;
                        // after that its values are kept.
                        if (!mGoBitAssignmentInfo) {
                            if (mVersionCheckBean != null && mVersionCheckBean.getData() != null) {
                                mGoBit = mVersionCheckBean.getData().getGoBit();
                                mGoBitEx = mVersionCheckBean.getData().getGoBitEx();
                                mShowBit = mVersionCheckBean.getData().getShowBit();
                            }
                        }
                        //启动页以外检查版本更新
                        if (!baseActivity.getClass().equals(StartActivity.class)){
                            VersionCheckUtils.checkVersionUpdate(baseActivity,mVersionCheckBean,null);
                        }
                    }

                    @Override
                    public void onException(int code, String message) {
                        // Clearing the cache on failure makes the next getVersionCheck, once past
                        // its throttle, send a fresh request.
                        mVersionCheckBean = null;
                    }


                }));
    }

    /**
     * 更新请求
     */
    public static VersionCheckModel updateVersionCheck() {
        // Same request as forciblyUpdateVersion, but without the update prompt and with polling
        // and protocol bookkeeping on success.
        String versionName = BaseApplication.getSpUtil().getString("UPDATE_PACKET_VERSION_KEY", "1.0.0");
        String md5 = BaseApplication.getSpUtil().getString("UPDATE_PACKET_MD5_KEY", "");
        final long now = System.currentTimeMillis();
        BaseRetrofit.getInfoRetrofit().versionCheck(versionName, md5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        //数据更新请求成功，  LiveEventBus 全局传输
                        mVersionCheckBean = (VersionCheckModel) baseBean;
                        // The first success ends the 10-second poll that getVersionCheck started.
                        if (mTimingGetModelSubscribe != null) {
                            mTimingGetModelSubscribe.dispose();
                        }
                        BaseApplication.initServiceTime(mVersionCheckBean.getData().getServerTime() * 1000L, now);
                        LiveEventBus.get("VERSION_CHECK_SUCCESS").post("");
                        if (!mGoBitAssignmentInfo){
                            mGoBit = mVersionCheckBean.getData().getGoBit();
                            mGoBitEx = mVersionCheckBean.getData().getGoBitEx();
                            mShowBit = mVersionCheckBean.getData().getShowBit();
                        }
                        // Unlike mGoBit and mGoBitEx, mShowBit is taken from each response even
                        // after updateGoBit has set it.
                        mShowBit = mVersionCheckBean.getData().getShowBit();
                        // Runs only while mShowProtocol is true: the server's protocol version is
                        // saved as the agreed one and the flag is cleared, so this happens once
                        // per time the flag is set.
                        if (mShowProtocol && mVersionCheckBean != null && mVersionCheckBean.getData() != null) {
                            mShowProtocol = false;
                            BaseApplication.getSpUtil().putString("AGREE_PROTOCOL_VERSION_KEY", mVersionCheckBean.getData().getProtocolVersion());
                        }
                    }

                    @Override
                    public void onException(int code, String message) {
                        mVersionCheckBean = null;
                    }
                }));

        // The request is asynchronous, so this returns what was cached before the call (null on
        // the very first call), not this request's result.
        return mVersionCheckBean;
    }

    /**
     * Bitmask tested by isSwitchClose, switchView, isAudit and the other fixed-bit checks.
     */
    public static long mGoBit; //权限开关
    /**
     * Bitmask taken from the server and from updateGoBit; no method in this class tests it.
     */
    public static long mShowBit; //权限开关
    /**
     * Bitmask tested by isSwitchCloseEx and switchViewEx.
     */
    public static long mGoBitEx; //权限开关拓展
    /**
     * Set elsewhere; updateVersionCheck consumes it once and sets it back to false.
     */
    public static boolean mShowProtocol; //用于记录是否弹出协议
    /**
     * Set to true only by updateGoBit and never reset here, so once set, server responses stop
     * replacing mGoBit and mGoBitEx.
     */
    private static boolean mGoBitAssignmentInfo; //用于记录是否给权限赋值

    /**
     * Overrides all three bitmasks and locks mGoBit and mGoBitEx against later server values.
     */
    public static void updateGoBit(long gobit, long showBit, long goBitEx) {
        mGoBitAssignmentInfo = true;
        mGoBit = gobit;
        mShowBit = showBit;
        mGoBitEx = goBitEx;
    }

    public static VersionCheckModel getVersionCheck() {
        if (mVersionCheckBean == null) {
            //先安全性检查是否正在请求中
            if (mLastRequestTime == 0 || (System.currentTimeMillis() - mLastRequestTime) > 1500) {
                mLastRequestTime = System.currentTimeMillis();
                if (mTimingGetModelSubscribe == null) {
                    // The first tick comes 10 s after subscribing and repeats every 10 s on an io
                    // thread, calling updateVersionCheck each time until a success disposes the
                    // poll.
                    mTimingGetModelSubscribe = Observable.interval(10, 10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(aLong -> updateVersionCheck());
                }
                // An immediate request is sent as well, so callers do not wait for the first poll
                // tick.
                updateVersionCheck(); //执行确认请求不重复
            }
        }
        // Returns the cache even right after starting a request, which is usually null on the
        // first call because the response arrives later.
        return mVersionCheckBean;
    }

    //V2 ，根据权限结合判断某个功能是否开启， true：成立 ,false: 不成立
    public static boolean isSwitchCloseEx(long bit) {
        // True when any bit set in bit is also set in mGoBitEx. For example, bit = 6 and mGoBitEx = 4
        // gives true. If the only shared bit is bit 63, the result is negative and this returns
        // false.
        return (bit & mGoBitEx) > 0;
    }

    //V2 ，根据权限结合判断某个功能是否开启， true：成立 ,false: 不成立
    public static boolean isSwitchClose(long bit) {
        // True when bit and mGoBit share any set bit; for example, bit 4 with mGoBit 6 gives 4 & 6
        // = 4, so true.
        return (bit & mGoBit) > 0;
    }

    /**
     * Only ever hides the view; a cleared bit leaves its visibility unchanged rather than making
     * it visible.
     */
    public static void switchViewEx(long big, View view) {
        if (isSwitchCloseEx(big)) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Same as switchViewEx, but tested against mGoBit.
     */
    public static void switchView(long big, View view) {
        if (isSwitchClose(big)) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 根据位运算权限，控制页面view隐藏
     *
     * @param activity     当前页面
     * @param bigArr       控制的权限
     * @param viewResIdArr 控制的ID
     */
    public static void switchView(Activity activity, long[] bigArr, int[] viewResIdArr) {
        // The arrays are paired by index and the loop runs over bigArr, so viewResIdArr must be at
        // least as long. An id not found gives a null view, which throws only if its bit is set.
        for (int i = 0; i < bigArr.length; i++) {
            View view = activity.findViewById(viewResIdArr[i]);
            switchView(bigArr[i], view);
        }
    }

    /**
     * 根据位运算权限，控制页面view隐藏(用于view ,例如某些自定义布局)
     *
     * @param viewInclude  当前view
     * @param bigArr       控制的权限
     * @param viewResIdArr 控制的ID
     */
    public static void switchView(View viewInclude, long[] bigArr, int[] viewResIdArr) {
        // Same pairing as the Activity overload, but ids are looked up under viewInclude.
        for (int i = 0; i < bigArr.length; i++) {
            View view = viewInclude.findViewById(viewResIdArr[i]);
            switchView(bigArr[i], view);
        }
    }

    /**
     * Views are passed directly; viewArr must be at least as long as bigArr.
     */
    public static void switchView(long[] bigArr, View[] viewArr) {
        for (int i = 0; i < bigArr.length; i++) {
            View view = viewArr[i];
            switchView(bigArr[i], view);
        }
    }

    //判断是否是审核包
    public static boolean isAudit() {
        // isAudit, isCloseBundlePhone, switchRecommend and isForbiddenExchange each test a
        // different single bit of mGoBit (2, 0x10, 8 and 4), so they are independent of each
        // other.
        return (mGoBit & 2L) > 0;
    }

    public static boolean isCloseBundlePhone() {
        return (mGoBit & 0x10L) > 0;
    }

    public static boolean switchRecommend() {
        return (mGoBit & 8L) > 0;
    }

    public static boolean isForbiddenExchange() {
        return (mGoBit & 4L) > 0;
    }

    /**
     * After this, getVersionCheck sends a new request once its 1500 ms throttle allows.
     */
    public static void clearVersionCheckBean() {
        mVersionCheckBean = null;
    }

    /**
     * @param GoBit 权限的开关总体值
     * @param bit   某个权限
     * @return 这个权限是否开启 true开启
     */
    public static boolean isSwitch(long GoBit, long bit) {
        // Same test as isSwitchClose, but with any mask; for example, GoBit 0x18 with bit 8 gives
        // true, and with bit 4 gives false.
        return (GoBit & bit) > 0;
    }

    /**
     * Server payload of the version check; it is read only through the getters shown.
     */
    public static class DataBean {

        private String version; //最新版本号
        private String forceVersion; //强制更新的版本号
        private String url; //最新的更新地址
        private String title;
        private String description;
        private DataCheckBean dataCheck;
        private long goBit;
        private long goBitEx; //权限开关拓展
        private long showBit; //展示类控制
        /**
         * Seconds; forciblyUpdateVersion and updateVersionCheck convert it to milliseconds.
         */
        private int serverTime;
        private String protocolVersion; //协议版本
        private String imageUrl; //图片地址
        /**
         * Not read in this class; the poll in getVersionCheck uses a fixed 10 s.
         */
        private int interval; //轮询间隔时间

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getProtocolVersion() {
            return protocolVersion;
        }

        public void setProtocolVersion(String protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public long getGoBit() {
            return goBit;
        }

        public void setGoBit(long goBit) {
            this.goBit = goBit;
        }

        public long getGoBitEx() {
            return goBitEx;
        }

        public void setGoBitEx(long goBitEx) {
            this.goBitEx = goBitEx;
        }

        public long getShowBit() {
            return showBit;
        }

        public void setShowBit(long showBit) {
            this.showBit = showBit;
        }

        public int getServerTime() {
            return serverTime;
        }

        public void setServerTime(int serverTime) {
            this.serverTime = serverTime;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getForceVersion() {
            return forceVersion;
        }

        public void setForceVersion(String forceVersion) {
            this.forceVersion = forceVersion;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public DataCheckBean getDataCheck() {
            return dataCheck;
        }

        public void setDataCheck(DataCheckBean dataCheck) {
            this.dataCheck = dataCheck;
        }

        public static class DataCheckBean {

            private int timeout;
            private String url;
            private String md5;
            private String fileName;
            private String version;
            private int clear;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public int getTimeout() {
                return timeout;
            }

            public void setTimeout(int timeout) {
                this.timeout = timeout;
            }

            public int getClear() {
                return clear;
            }

            public void setClear(int clear) {
                this.clear = clear;
            }
        }
    }
}
