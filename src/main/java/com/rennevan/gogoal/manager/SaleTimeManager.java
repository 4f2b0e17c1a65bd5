/*
 * Decides when to show a recharge promotion, and shows a live countdown banner for it. Static
 * state holds the promotion fetched by initDate and the trigger rules parsed from its scene
 * string. trigger and the idle timer read that state and check the activity window, the per-scene
 * rules and the per-user display counts kept through DBUtils, then either reopen a running
 * promotion or ask the server to start a new one. Each instance owns one banner view: it redraws
 * from the shared promotion whenever PROMOTION_COUNT_DOW_TIME is posted and resets on
 * PROMOTION_FINISH_EVENT. initDate must have succeeded before any trigger or banner can show
 * anything.
 */
package com.rennevan.gogoal.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.appsflyer.AppsFlyerLib;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.db.DBUtils;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.SaleRechargeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.PromotionRechargeMoreDialog;
import com.rennevan.gogoal.utils.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Static members are shared across the app, while instance members manage only one countdown
 * banner and read the static promotion.
 */
public class SaleTimeManager {
    /**
     * Scene codes passed to trigger. Apart from 99 and 100, trigger matches the value against the
     * game ids parsed from scene entries of type 1, not against these names, so a code fires only
     * when the server lists it.
     */
    public static final int TRIGGER_TYPE_COINS_INSUFFICIENT_MATCH = 1;
    public static final int TRIGGER_TYPE_COINS_INSUFFICIENT_CUP = 2;
    public static final int TRIGGER_TYPE_COINS_INSUFFICIENT_SUPER_LOTTO = 6;
    public static final int TRIGGER_TYPE_COINS_INSUFFICIENT_SUPER_PICK = 7;
    public static final int TRIGGER_TYPE_COINS_INSUFFICIENT_SUPER_5BALL = 8;
    public static final int TRIGGER_TYPE_COINS_INSUFFICIENT_POKER = 15;
    public static final int TRIGGER_TYPE_CANCEL_RECHARGE = 99;
    public static final int TRIGGER_TYPE_HOME_IDLE = 100;

    private static long mStopTime = BaseApplication.getCurrentTime() + 30 * 60 * 1000;

    public static void setStopTime(long stopTime) {
        mStopTime = stopTime;
    }

    /**
     * Game ids from scene type 1, filled by initDate and cleared on each reload.
     */
    private static List<Integer> mGameListTrigger = new ArrayList<>();
    /**
     * True only when a scene entry of type 2 has value 1. It gates TRIGGER_TYPE_CANCEL_RECHARGE.
     */
    private static boolean mCancleRechargeTrigger;

    /**
     * Last promotion returned with code 200. It is null until the first success and again after
     * PROMOTION_FINISH_EVENT, and both static and instance code read it.
     */
    private static SaleRechargeModel.DataBean mSaleRechargeModel;
    private static Disposable mHomeIdleObservable;
    /**
     * Idle seconds from scene type 3. A value of 0 disables the idle trigger.
     */
    private static int mHomeIdleTimeTrigger;
    private static int mHomeIdleTime = 0;
    /**
     * Time of the last banner click in milliseconds, shared by all banners for the one-second
     * debounce.
     */
    private static long mShowPromotionLastTime;

    public static SaleRechargeModel.DataBean getSaleRechargeModel() {
        return mSaleRechargeModel;
    }

    /**
     * 主页空闲触发
     */
    public static void idleProcess(Context context, boolean pause) {
        // Resuming starts a one-second ticker only when a promotion is loaded, and pausing stops
        // it, so idle time counts only between a resume and a pause.
        if (!pause) {
            if (mSaleRechargeModel != null) {
                // The counter restarts on every resume, so idle time is not carried across pauses.
                mHomeIdleTime = 0;
                mHomeIdleObservable = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            // Ticks count only for promotion type 2 with a positive threshold. For
                            // example, a threshold of 120 fires trigger on the 120th tick, about
                            // two minutes after resume.
                            if (mSaleRechargeModel != null && (mHomeIdleTimeTrigger > 0)) {
                                if (mSaleRechargeModel.getPromotionType() == 2) {
                                    mHomeIdleTime++;
                                    if (mHomeIdleTime >= mHomeIdleTimeTrigger) {
                                        // Disposed before trigger runs, so the idle scene is
                                        // attempted at most once per resume.
                                        mHomeIdleObservable.dispose();
                                        trigger(context, TRIGGER_TYPE_HOME_IDLE);
                                    }
                                }
                            }
                        });
            }
        } else {
            if (mHomeIdleObservable != null) {
                mHomeIdleObservable.dispose();
                mHomeIdleObservable = null;
            }
        }
    }

    /**
     * 获取优惠信息
     */
    public static void initDate() {
        // Fetches the promotion on the IO thread and handles the result on the main thread.
        BaseRetrofit.getTradeRetrofit().getSaleRechargeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<>(response -> {
                    // A failed or non-200 response keeps the previous model, and the rules below
                    // are rebuilt from it.
                    if (response != null) {
                        if (response.getCode() == 200) {
                            mSaleRechargeModel = (SaleRechargeModel.DataBean) response.getData();
                        }
                    }

                    if (mSaleRechargeModel != null) {
                        if (mSaleRechargeModel.getPromotionStopTime() > BaseApplication.getCurrentTimeSecond()) {
                            // A promotion that is already running restarts every banner's
                            // countdown through its observer.
                            LiveEventBus.get("PROMOTION_COUNT_DOW_TIME").post("");
                        }
                        // Rules are cleared first so that scenes dropped by the server stop
                        // firing.
                        mGameListTrigger.clear();
                        mCancleRechargeTrigger = false;
                        mHomeIdleTimeTrigger = 0;
                        try {
                            // The scene string holds '|'-separated entries of the form type&value.
                            // For example, "1&6,7|2&1|3&120" gives game ids [6,7], turns the
                            // cancel-recharge trigger on and sets an idle threshold of 120
                            // seconds.
                            String[] scenes = mSaleRechargeModel.getShowScene().split("\\|");
                            for (String str : scenes) {
                                String type = str.substring(0, str.indexOf("&"));

                                if ((Integer.parseInt(type.trim()) == TRIGGER_TYPE_COINS_INSUFFICIENT_CUP) &&
                                        (Integer.parseInt(str.substring(str.indexOf("&") + 1).trim()) == 1)) {
                                    mCancleRechargeTrigger = true;
                                }

                                if (Integer.parseInt(type.trim()) == TRIGGER_TYPE_COINS_INSUFFICIENT_MATCH) {
                                    String[] gameId = str.substring(str.indexOf("&") + 1).split(",");
                                    for (String anId : gameId) {
                                        mGameListTrigger.add(Integer.parseInt(anId));
                                    }
                                }

                                if (Integer.parseInt(type.trim()) == 3) {
                                    mHomeIdleTimeTrigger = Integer.parseInt(str.substring(str.indexOf("&") + 1).trim());
                                }
                            }
                        } catch (Exception e) {
                            // One malformed entry aborts the loop: entries before it stay applied
                            // and later ones are lost.
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * 触发弹框并记录弹框
     *
     * @param triggerType 触发弹框的场景
     */
    public static void trigger(Context context, int triggerType) {
        // Nothing shows with no promotion loaded, or outside the promotion's start and end times.
        if (mSaleRechargeModel != null) {
            //活动未开始或者已经过期
            if ((BaseApplication.getCurrentTimeSecond() < mSaleRechargeModel.getStartTime())
                    || (BaseApplication.getCurrentTimeSecond() > mSaleRechargeModel.getEndTime())) {
                return;
            }

            long uid = 0;
            boolean trigger = false;
            // Cancel-recharge uses its parsed flag and home idle always passes; any other code
            // fires only if it is listed in the game ids.
            switch (triggerType) {
                case TRIGGER_TYPE_CANCEL_RECHARGE:
                    trigger = mCancleRechargeTrigger;
                    break;
                case TRIGGER_TYPE_HOME_IDLE:
                    trigger = true;
                    break;
                default:
                    for (int gameId : mGameListTrigger) {
                        if (gameId == triggerType) {
                            trigger = true;
                            break;
                        }
                    }
                    break;
            }

            if (!trigger) {
                return;
            }

            // Without a logged-in user, display counts are recorded and queried under uid 0.
            if (UserInfoModel.getUserInfo() != null) {
                uid = UserInfoModel.getUserInfo().getData().getUid();
            }

            DBUtils dbUtils = new DBUtils(context);

            // These two scenes share one daily quota. They apply only to type-2 promotions, only
            // when the stop time has passed, and only if neither scene has a record for today.
            if (triggerType == TRIGGER_TYPE_CANCEL_RECHARGE || triggerType == TRIGGER_TYPE_HOME_IDLE) {
                //仅限类型为2的活动
                if (mSaleRechargeModel.getPromotionType() != 2) {
                    return;
                }
                //没有过期
                if (mSaleRechargeModel.getPromotionStopTime() > BaseApplication.getCurrentTimeSecond()) {
                    return;
                }
                //当天是否已由这两种场景弹出过
                if (dbUtils.queryPromotionByTodayAndTriggerType(uid, mSaleRechargeModel.getPromotionType(), TRIGGER_TYPE_CANCEL_RECHARGE) > 0) {
                    return;
                }
                if (dbUtils.queryPromotionByTodayAndTriggerType(uid, mSaleRechargeModel.getPromotionType(), TRIGGER_TYPE_HOME_IDLE) > 0) {
                    return;
                }
            }

            // A promotion whose stop time is still ahead is simply reshown, with no server call,
            // no record and no limit check.
            if (mSaleRechargeModel.getPromotionStopTime() > BaseApplication.getCurrentTimeSecond()) {
                showPromotionDialog(context, uid, dbUtils, false, triggerType);
            } else {
                // Otherwise a new run is limited by the counts of local records per cycle, month,
                // week and day, and the first count at or over its limit ends the attempt. For
                // example, a day limit of 2 with two records today returns here.
                long cycleCount = dbUtils.queryPromotionByCycle(uid, mSaleRechargeModel.getPromotionType(), mSaleRechargeModel.getPromotionStopTime());
                if (cycleCount >= mSaleRechargeModel.getAllLimit()) {
                    return;
                }
                long monthCount = dbUtils.queryPromotionByMonth(uid, mSaleRechargeModel.getPromotionType());
                if (monthCount >= mSaleRechargeModel.getMonthLimit()) {
                    return;
                }
                long weekCount = dbUtils.queryPromotionByWeek(uid, mSaleRechargeModel.getPromotionType());
                if (weekCount >= mSaleRechargeModel.getWeekLimit()) {
                    return;
                }
                long todayCount = dbUtils.queryPromotionByToday(uid, mSaleRechargeModel.getPromotionType());
                if (todayCount >= mSaleRechargeModel.getDayLimit()) {
                    return;
                }
                showPromotionDialog(context, uid, dbUtils, true, triggerType);
            }
        }
    }

    /**
     * 弹框显示活动，通知服务器显示活动
     */
    private static void showPromotionDialog(Context context, long uid, DBUtils dbUtils, boolean newPromotion, int triggerType) {
        if (mSaleRechargeModel != null) {
            // Reshowing goes straight to the dialog, while a new run first needs the server to
            // start it.
            if (!newPromotion) {
                showPromotionDialog(context);
            } else {
                //通知服务器显示活动
                BaseRetrofit.getTradeRetrofit().showPromotion(mSaleRechargeModel.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<>(response -> {
                            if (response != null) {
                                if (response.getCode() == 200) {
                                    SaleRechargeModel.DataBean model = (SaleRechargeModel.DataBean) response.getData();
                                    // Only a stop time in the future starts the run. It is stored
                                    // in the shared model and recorded locally so later limit
                                    // queries count it, and it is announced so banners begin
                                    // counting down before the dialog opens.
                                    if (model.getPromotionStopTime() > BaseApplication.getCurrentTimeSecond()) {
                                        mSaleRechargeModel.setPromotionStopTime(model.getPromotionStopTime());
                                        dbUtils.insertPromotionInfo(uid, mSaleRechargeModel.getPromotionType(),
                                                BaseApplication.getCurrentTimeSecond(), mSaleRechargeModel.getPromotionStopTime(), triggerType);
                                        LiveEventBus.get("PROMOTION_COUNT_DOW_TIME").post("");
                                        showPromotionDialog(context);
                                    }
                                }
                            }
                        }));
            }
        }
    }

    /**
     * 弹框
     */
    private static void showPromotionDialog(Context context) {
        try {
            // Only promotion type 3 opens PromotionRechargeMoreDialog; other types log the event
            // without opening a screen.
            if (mSaleRechargeModel.getPromotionType() == 3) {
                context.startActivity(new Intent(context, PromotionRechargeMoreDialog.class));
            }

            long uid = 0;
            if (UserInfoModel.getUserInfo() != null) {
                uid = UserInfoModel.getUserInfo().getData().getUid();
            }

            Map<String, Object> params = new HashMap<>();
            params.put("uid", uid);
            // Logged each time this method runs, with uid 0 when no user is logged in.
            AppsFlyerLib.getInstance().logEvent(context, "promotion_show", params);
        } catch (Exception e) {
            // Exceptions are caught and printed so that a failed launch or log does not reach the
            // caller.
            e.printStackTrace();
        }
    }

    private final View mLayout;
    private TextView mTvTime;
    /**
     * Ticker for this banner. It is replaced on each init and disposed on finish or destroy.
     */
    private Disposable mCountDownTimeObservable;
    private long countDownTime;
    private final DBUtils mDbUtils;

    /**
     * The context must also be a LifecycleOwner because it is cast for the observers, which then
     * follow that lifecycle.
     */
    public SaleTimeManager(Activity context, View layout) {
        mLayout = layout;
        mDbUtils = new DBUtils(context);

        // Draws at once in case a promotion is already running.
        init();
        //弹框时刷新
        LiveEventBus.get("PROMOTION_COUNT_DOW_TIME", String.class).
                observe((LifecycleOwner) context, s -> init());
        //服务器活动结束后刷新
        LiveEventBus.get("PROMOTION_FINISH_EVENT", String.class).
                observe((LifecycleOwner) context, s -> {
                    // Finishing clears the shared promotion and idle counter, hides this banner
                    // and reloads the rules. The countdown is disposed so its tick stops.
                    mHomeIdleTime = 0;
                    mLayout.setVisibility(View.GONE);
                    if (mSaleRechargeModel != null) {
                        mSaleRechargeModel = null;
                    }
                    initDate();
                    if (mCountDownTimeObservable != null) {
                        mCountDownTimeObservable.dispose();
                    }
                });
    }

    private void init() {
        // The remaining time is converted to milliseconds from the second-based stop time. A stop
        // time 90 seconds ahead gives 90000 and shows the banner; with one second or less left,
        // the banner stays hidden.
        if (mSaleRechargeModel != null && mSaleRechargeModel.getPromotionStopTime() > BaseApplication.getCurrentTimeSecond()) {
            countDownTime = (mSaleRechargeModel.getPromotionStopTime() - BaseApplication.getCurrentTimeSecond()) * 1000;
            if (countDownTime > 1000) {
                mTvTime = mLayout.findViewById(R.id.tv_sale_time);
                mLayout.setVisibility(View.VISIBLE);
                String time = DateUtil.countdownTimeForHMS(countDownTime);
                mTvTime.setText(time);

                // Any previous ticker is dropped so that repeated events do not stack timers.
                if (mCountDownTimeObservable != null) {
                    mCountDownTimeObservable.dispose();
                }

                mCountDownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(l -> {
                            // Local copy, because the finish event can null the shared model
                            // between ticks; a null model leaves the last text in place.
                            SaleRechargeModel.DataBean model = mSaleRechargeModel;
                            if (model != null) {
                                long t = model.getPromotionStopTime() - BaseApplication.getCurrentTimeSecond();
                                String msg = DateUtil.countdownTimeForHMS(t * 1000);
                                mTvTime.setText(msg);
                                // At zero or below, the banner hides, stops and reloads the
                                // promotion so that a following one can be picked up.
                                if (t < 1) {
                                    mLayout.setVisibility(View.GONE);
                                    mCountDownTimeObservable.dispose();
                                    mCountDownTimeObservable = null;
                                    initDate();
                                }
                            }
                        });

                // Clicks reopen the running promotion with trigger -1 and newPromotion false, so
                // no server call or record is made.
                mLayout.setOnClickListener(v -> {
                    long uid = 0;
                    if (UserInfoModel.getUserInfo() != null) {
                        uid = UserInfoModel.getUserInfo().getData().getUid();
                    }
                    // Ignores clicks within one second of the previous one.
                    if (mShowPromotionLastTime == 0 || System.currentTimeMillis() - mShowPromotionLastTime > 1000) {
                        mShowPromotionLastTime = System.currentTimeMillis();
                        showPromotionDialog(mLayout.getContext(), uid, mDbUtils, false, -1);
                    }
                });
            } else {
                mLayout.setVisibility(View.GONE);
            }
        } else {
            mLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Observers end with the owning lifecycle, so only the ticker needs explicit disposal here.
     */
    public void destroy() {
        if (mCountDownTimeObservable != null) {
            mCountDownTimeObservable.dispose();
        }
    }
}
