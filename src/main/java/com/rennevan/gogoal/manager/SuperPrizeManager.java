/*
 * Shows prize announcements from a shared queue as banner popups that slide across the top of
 * whichever activity is current. A repeating timer calls getSuperPrize, which throttles requests
 * through a stored timestamp, skips login, start and store screens, fetches entries and appends
 * them to the queue. If no banner chain is running, it starts showSuperPrizeSpeaker with the head
 * of the queue. Each banner slides in over one second and a handler post closes it six seconds
 * after the slide-in starts. When the slide-out ends, the same entry is replayed until its play
 * count is reached, then the next queued entry is shown, and mRuning is cleared once the queue is
 * empty.
 */
package com.rennevan.gogoal.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rennevan.emailLogin.LoginEmailActivity;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.model.SuperPrizeModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.ui.activity.LoginPhoneActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.activity.StartActivity;
import com.rennevan.gogoal.ui.activity.StoreActivity;
import com.rennevan.gogoal.ui.views.AvatarView;
import com.rennevan.gogoal.ui.views.MarqueeTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class SuperPrizeManager {

    /**
     * Holds the pending close callback posted by openSpeakerAnimation; it is overwritten each time
     * a banner opens.
     */
    private static Runnable mRunnable;
    /**
     * Subscription of the polling timer; initSuperPrize disposes any earlier one so repeated calls
     * keep a single timer, and destroy clears it.
     */
    private static Disposable mSuperPrizeSubscriber;
    /**
     * True while a banner chain is showing; getSuperPrize starts a new chain only when this is
     * false, so entries fetched mid-chain just join the queue.
     */
    private static boolean mRuning = false;

    /**
     * Created without a Looper argument, so it binds to the thread that loads this class; it
     * schedules the six-second close step.
     */
    private static Handler mHandler = new Handler();

    /**
     * When true, fetching and showing are both skipped, the same as when StoreActivity is current.
     */
    public static boolean mIsStoreActivity = false;//购买超级奖账页面

    /**
     * Times the current entry has been shown; reset to 0 when a new entry starts. With playTimes 3
     * it is shown at counts 0, 1 and 2, and after the third exit the count reaches 3 and the next
     * entry is polled.
     */
    private static int mPlayCount = 0;//当前播放次数

    //奖励信息队列
    private static LinkedBlockingQueue<SuperPrizeModel.DataBean> mInfoQueue = new LinkedBlockingQueue<SuperPrizeModel.DataBean>();

    /**
     * Read back from shared preferences at each call, so the stored value under
     * SUPER_PRICE_MANAGER_LAST_TIME is what governs the throttle.
     */
    private static long mLastRequestTime;

    /**
     * First tick after 1 second, then every 60 seconds; calling again replaces the old timer
     * instead of adding a second one.
     */
    public static void initSuperPrize() {
        if (mSuperPrizeSubscriber != null) {
            mSuperPrizeSubscriber.dispose();
        }

        // Because of observeOn, ticks reach the subscriber on the Android main thread, so
        // getSuperPrize and the popup code it starts run there.
        mSuperPrizeSubscriber = Observable.interval(1, 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(in -> {
                    // Ticks are ignored while the reboot or audit flag is set; the timer keeps
                    // running, so polling resumes once both flags clear.
                    if (!BaseApplication.isRebootApp()) {
                        if (!VersionCheckModel.isAudit() ) {
                            getSuperPrize();
                        }
                    }
                });
    }

    /**
     * Proceeds only in the foreground and when no time is stored or more than 1000 ms have passed.
     * Example: stored 10000, now 10800 gives 800 and is skipped; now 11001 gives 1001 and
     * proceeds.
     */
    public static void getSuperPrize() {
        mLastRequestTime = BaseApplication.getSpUtil().getLong("SUPER_PRICE_MANAGER_LAST_TIME", 0);
        // 判断是否在后台或距上次请求已过一段时间
        if (!BaseApplication.isRunInBackground()
                && (mLastRequestTime == 0L || (BaseApplication.getCurrentTime() -
                mLastRequestTime) > 1000L)) {
            // The timestamp is saved before the screen check, so a call made on an excluded screen
            // still uses up the window.
            BaseApplication.getSpUtil().putLong("SUPER_PRICE_MANAGER_LAST_TIME",BaseApplication.getCurrentTime());
            mLastRequestTime = BaseApplication.getCurrentTime();
            // Same screen exclusions as showSuperPrizeSpeaker, plus a null current activity;
            // nothing is fetched in these cases.
            if (BaseApplication.getmCurrentActivity() == null
                    || BaseApplication.getmCurrentActivity().getClass().equals(LoginPhoneActivity.class)
                    || BaseApplication.getmCurrentActivity().getClass().equals(LoginEmailActivity.class)
                    || BaseApplication.getmCurrentActivity().getClass().equals(StartActivity.class)
                    || mIsStoreActivity
                    || BaseApplication.getmCurrentActivity().getClass().equals(LoginActivity.class)
                    || BaseApplication.getmCurrentActivity().getClass().equals(StoreActivity.class)) {
                return;
            }
            // The callback receives an untyped result cast to SuperPrizeModel; null or empty data
            // adds nothing and starts nothing.
            SuperPrizeModel.getSuperPrize(models -> {
                SuperPrizeModel superPrizeModel = (SuperPrizeModel) models;
                if (superPrizeModel != null && superPrizeModel.getData() != null && !superPrizeModel.getData().isEmpty()) {
                    for (SuperPrizeModel.DataBean dataBean : superPrizeModel.getData()) {
                        // offer on this unbounded queue always succeeds, and entries are not
                        // deduplicated, so one returned twice is shown twice.
                        mInfoQueue.offer(dataBean);
                    }
                    // Only an idle chain is started here; a running chain pulls new entries itself
                    // from closeSpeakerAnimation.
                    if (!mRuning) {
                        mPlayCount = 0;
                        showSuperPrizeSpeaker(mInfoQueue.poll());
                    }
                }
            });
        }
    }

    /**
     * Stops only the polling timer; a banner already on screen and its pending close callback
     * still run.
     */
    public static void destroy() {
        if (mSuperPrizeSubscriber != null) {
            mSuperPrizeSubscriber.dispose();
            mSuperPrizeSubscriber = null;
        }
    }

    /**
     * Most recent popup, replaced on each show; the close step dismisses the popup captured in its
     * own callback, not this field.
     */
    private static PopupWindow mPopupWindow;

    /**
     * A null entry, empty description or excluded screen sets mRuning false and ends the chain;
     * queued entries then wait until a later fetch starts a new chain. Any exception thrown here
     * also clears the flag.
     */
    public static void showSuperPrizeSpeaker(SuperPrizeModel.DataBean info) {
        try {
            if (info != null
                    && !StringUtils.isEmpty(info.getDescribe())
                    && BaseApplication.getmCurrentActivity() != null
                    && !BaseApplication.getmCurrentActivity().getClass().equals(LoginPhoneActivity.class)
                    && !BaseApplication.getmCurrentActivity().getClass().equals(LoginEmailActivity.class)
                    && !BaseApplication.getmCurrentActivity().getClass().equals(StartActivity.class)
                    && !mIsStoreActivity
                    && !BaseApplication.getmCurrentActivity().getClass().equals(LoginActivity.class)
                    && !BaseApplication.getmCurrentActivity().getClass().equals(StoreActivity.class)
            ) {

                // Casts the current activity to BaseActivity; a ClassCastException is caught below
                // and ends the chain.
                BaseActivity context = (BaseActivity) BaseApplication.getmCurrentActivity();

                // Gift entries use the avatar, name and flag layout; every other type uses a
                // single scrolling text line.
                if (info.getNotifyType() == SuperPrizeModel.NOTIFY_TYPE_GIFT) {
                    //礼物喇叭
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_gift_pop_speaker, null);
                    mPopupWindow = new PopupWindow(view, -1, -2);
                    // Checked after inflating; a finishing activity ends the chain without showing
                    // anything.
                    if (context.isFinishing()) {
                        mRuning = false;
                        return;
                    }

                    View mView = view.findViewById(R.id.container);

                    View bgView = view.findViewById(R.id.bgView);
                    AvatarView avatarView = view.findViewById(R.id.avatarView);
                    TextView tvName = view.findViewById(R.id.tvName);
                    ImageView ivCountry = view.findViewById(R.id.ivCountry);
                    TextView tvContent = view.findViewById(R.id.tvContent);

                    if (!StringUtils.isEmpty(info.getBackgroundStyle())) {
                        // The background is applied only if the image is ready within 800 ms of
                        // this point; at 500 ms it is set, at 900 ms it is discarded and the
                        // layout background stays.
                        long begin = System.currentTimeMillis();
                        Glide.with(context).load(info.getBackgroundStyle())
                                .apply(new RequestOptions().dontTransform()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        if (System.currentTimeMillis() - begin < 800) {//只在800毫秒内加载完成时才设置背景
                                            bgView.setBackground(resource);
                                        }
                                    }
                                });
                    }

                    avatarView.init(info.getAvatar(), info.getAvatarFrame(), info.getLevel());
                    tvName.setText(info.getUserName());
                    GlideUtil.setCountryFlag(context, ivCountry, info.getCountryFlag());
                    tvContent.setText(info.getDescribe());

                    // A tap forwards the entry's click type and value to ActivityJumpUtils.
                    mView.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mView.getContext(), info.getClickType(), info.getClickValue()));

                    // Set true only just before showing, so the earlier return paths leave the
                    // chain marked idle.
                    mRuning = true;
                    // Offset is 98 dp on MainActivity and 80 dp elsewhere, converted to pixels for
                    // the current screen.
                    int yDp = BaseApplication.getmCurrentActivity().getClass().equals(MainActivity.class) ? 98 : 80;
                    int yPx = AutoSizeUtils.dp2px(context, yDp);//适配Y距
                    mPopupWindow.showAtLocation(context.getRootView(), Gravity.TOP, 0, yPx);
                    // No marquee is passed because the gift layout has none to pause on close.
                    openSpeakerAnimation(context, mPopupWindow, mView, info, null);
                } else {

                    View view = LayoutInflater.from(context).inflate(R.layout.pop_speaker, null);
                    mPopupWindow = new PopupWindow(view, -1, -2);
                    if (context.isFinishing()) {
                        mRuning = false;
                        return;
                    }
                    MarqueeTextView textView = view.findViewById(R.id.pop_speaker_tv_tips);
                    SpannableString spannableString = new SpannableString(info.getDescribe());
                    // The user name and the highlight text are each coloured yellow only when they
                    // occur inside the description.
                    if (!StringUtils.isEmpty(info.getUserName())
                            && info.getDescribe().contains(info.getUserName()))
                        StringUtils.setTextOtherColor(spannableString,
                                info.getDescribe(),
                                info.getUserName(), Color.parseColor("#ffff3b"));
                    if (!StringUtils.isEmpty(info.getHighlight()) &&
                            info.getDescribe().contains(info.getHighlight()))
                        StringUtils.setTextOtherColor(spannableString,
                                info.getDescribe(),
                                info.getHighlight(), Color.parseColor("#ffff3b"));
                    textView.setText(spannableString);
                    Paint paint = textView.getPaint();
                    // Available width is the screen width minus 28 dp, or minus 108 dp when an
                    // icon URL is present; scrolling starts only when the text is at least that
                    // wide.
                    float stringWidth = paint.measureText(spannableString.toString());
                    float screenWidth = ScreenUtils.getRawScreenSize(context)[0];
                    int width = StringUtils.isEmpty(info.getIconUrl()) ? 28 : 80 + 28;
                    float realWidth = screenWidth - AutoSizeUtils.dp2px(view.getContext(), width);
                    if (realWidth <= stringWidth) {
                        //计算滚动动画时长
                        int rndDuration = (int) (4000 * (stringWidth / (stringWidth - realWidth)));
                        textView.setRndDuration(rndDuration);
                        textView.startScroll();
                    }
                    mRuning = true;
                    // Offset is 110 dp on MainActivity and 50 dp elsewhere.
                    int yDp = BaseApplication.getmCurrentActivity().getClass().equals(MainActivity.class) ? 110 : 50;
                    int yPx = AutoSizeUtils.dp2px(context, yDp);//适配Y距
                    mPopupWindow.showAtLocation(context.getRootView(), Gravity.TOP, 0, yPx);
                    // This container is the view that slides and receives the downloaded
                    // background.
                    RelativeLayout mView = view.findViewById(R.id.pop_speaker_layout);

                    openSpeakerAnimation(context, mPopupWindow, mView, info, textView);
                    // Here the background request is made after the popup is shown and the slide
                    // has started, and the 800 ms window counts from just before the request.
                    try {
                        long begin = System.currentTimeMillis();
                        if (!StringUtils.isEmpty(info.getBackgroundStyle())) {
                            Glide.with(context).load(info.getBackgroundStyle()).apply(new RequestOptions().dontTransform()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            if (System.currentTimeMillis() - begin < 800) {//只在800毫秒内加载完成时才设置背景
                                                mView.setBackground(resource);
                                            }
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mView.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mView.getContext(),
                            info.getClickType(), info.getClickValue()));
                }
            } else {
                mRuning = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            mRuning = false;
        }
    }

    /**
     * Slides the view from the right screen edge to rest over one linear second, then schedules
     * the close 6000 ms after the slide-in starts, so the banner sits still for about five
     * seconds.
     */
    private static void openSpeakerAnimation(Activity context,
                                             PopupWindow popupWindow,
                                             View view,
                                             SuperPrizeModel.DataBean info,
                                             MarqueeTextView textView) {
        float screenWidth = ScreenUtils.getRawScreenSize(context)[0];
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("translationX", screenWidth, 0));
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling and removing listeners on end leaves the finished animator holding no
                // listener.
                objectAnimator.cancel();
                objectAnimator.removeAllListeners();
                view.clearAnimation();
            }
        });
        objectAnimator.start();

        // The callback captures this popup and entry, so the close acts on them even if
        // mPopupWindow is replaced later.
        mRunnable = () -> closeSpeakerAnimation(context, popupWindow, view, info, textView);

        mHandler.postDelayed(mRunnable, 6000);
    }

    /**
     * While the activity is alive, the view slides off to the left over one second and is then
     * dismissed before advancing; if the activity is finishing, the step advances at once without
     * animating or dismissing.
     */
    private static void closeSpeakerAnimation(Activity context,
                                              PopupWindow popupWindow, View view,
                                              SuperPrizeModel.DataBean info,
                                              MarqueeTextView textView) {
        if (!context.isFinishing()) {
            float screenWidth = ScreenUtils.getRawScreenSize(context)[0];
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("translationX", 0, -screenWidth));
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setDuration(1000);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    objectAnimator.cancel();
                    objectAnimator.removeAllListeners();
                    view.clearAnimation();
                    //消除
                    try {
                        // A failing dismiss is swallowed so the chain still advances.
                        popupWindow.dismiss();
                    } catch(Exception e){}
                    // Advances the chain: replay while the count is below playTimes, otherwise
                    // poll the next entry with a reset count, otherwise mark idle. With playTimes
                    // 0 or 1 the entry shows once, since the count 1 is not below it.
                    mPlayCount++;
                    if (mPlayCount < info.getPlayTimes()) {
                        showSuperPrizeSpeaker(info);
                    } else {
                        SuperPrizeModel.DataBean poll = mInfoQueue.poll();
                        if (poll != null) {
                            mPlayCount = 0;
                            showSuperPrizeSpeaker(poll);
                        } else {
                            mRuning = false;
                        }
                    }
                }
            });
            objectAnimator.start();
            // The marquee pauses as the slide-out begins; it is null for gift banners.
            if (textView != null)
                textView.pauseScroll();
        } else {
            // Same advancement rule, run directly; the next show checks the current activity again
            // before displaying anything.
            mPlayCount++;
            if (mPlayCount < info.getPlayTimes()) {
                showSuperPrizeSpeaker(info);
            } else {
                SuperPrizeModel.DataBean poll = mInfoQueue.poll();
                if (poll != null) {
                    mPlayCount = 0;
                    showSuperPrizeSpeaker(poll);
                } else {
                    mRuning = false;
                }
            }
        }
    }

}
