/*
 * Hosts one store page. It inflates a shared layout, picks a tip text and a child list fragment
 * from the "tag" argument, and keeps the coin counter in step with UserInfoModel. The recharge tag
 * shows the video ad row and puts a RechargeListFragment in the child fragment manager. The frame
 * tag puts a DiamondStoreListFragment there and passes the same tag on to it. Any other tag places
 * a recharge list through the activity's fragment manager. The coin text is rewritten on creation,
 * on resume, when the page becomes visible and on two LiveEventBus events. A countdown routine
 * switches the video row to its free state once the server-given wait has passed.
 */
package com.rennevan.gogoal.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.WatchAdvertModel;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.DateUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class StoreChildFragment extends BaseFragment {
    @BindView(R.id.fragment_store_tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinsNum;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.store_iv_video_ad_bg)
    ImageView storeIvVideoAdBg;

    @BindView(R.id.store_iv_video_ad)
    ImageView mIvVideo;
    @BindView(R.id.store_tv_video_ad_tv)
    StrokeTextView storeTvVideoAdTv;
    @BindView(R.id.store_layout_video_ad)
    RelativeLayout storeLayoutVideoAd;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;

    /**
     * Becomes true in progressAdvert once the daily cap still allows a video and the wait has run
     * out.
     */
    private boolean mCanReceive;
    private ObjectAnimator mVideoAnimator;
    private RewardVideoManager mVideoManager;
    private WatchAdvertModel mWatchAdverModel;
    /**
     * Handle of the one-second countdown. It is kept so that starting a new countdown, or reaching
     * zero, can dispose the running ticker.
     */
    private Disposable mWatchVideoObservable;
    /**
     * Which page variant this fragment shows.
     */
    private String mTag;

    /**
     * The framework re-creates fragments through this no-argument constructor, so callers pass the
     * tag through getInstance instead.
     */
    public StoreChildFragment() {
    }

    /**
     * @catalog [商城] 页面初始化入口
     */
    public static Fragment getInstance(String tag) {
        // The tag goes into the arguments Bundle, not a field, so it is still there when the
        // framework re-creates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        StoreChildFragment fragment = new StoreChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        ButterKnife.bind(this, view);
        // This default is set before the arguments are read, so a missing Bundle or a Bundle
        // without the key yields the recharge page.
        mTag = "FRAGMENT_TAG_RECHARGE";
        // The observer uses this fragment as its lifecycle owner.
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event can arrive after the bound views were cleared, hence the null check.
                if (tvCoinsNum != null)
                    tvCoinsNum.setText(UserInfoModel.getCoinSeparateStr());
            }
        });
        if (getArguments() != null) {
            if (getArguments().containsKey("tag")) {
                // A "tag" stored as null makes mTag null, which the branches below send to the
                // else case.
                mTag = getArguments().getString("tag");
            }
        }

        // For example, tag "FRAGMENT_TAG_RECHARGE" keeps the video row visible and shows the coin
        // tips. "FRAGMENT_TAG_FARME" takes the next branch, and any other string takes the last
        // one.
        if (mTag != null && mTag.equals("FRAGMENT_TAG_RECHARGE")) {
            mTvTips.setText(ResourceUtils.hcString(R.string.store_coins_tips));
            initFragment(R.id.fl_content, savedInstanceState, getChildFragmentManager(), "FRAGMENT_TAG_RECHARGE", new CreateFragmentImpl() {
                @Override
                public Fragment createFragment() {
                    return new RechargeListFragment();
                }
            });
        } else if (mTag != null && mTag.equals("FRAGMENT_TAG_FARME")) { // 头像框 --> 列表
            // The video ad row is hidden in both non-recharge branches.
            storeLayoutVideoAd.setVisibility(View.GONE);
            mTvTips.setText(ResourceUtils.hcString(R.string.buy_head_image_tips_store));
            initFragment(R.id.fl_content, savedInstanceState, getChildFragmentManager(), "FRAGMENT_TAG_FARME", new CreateFragmentImpl() {
                @Override
                public Fragment createFragment() {
                    DiamondStoreListFragment diamondStoreListFragment = new DiamondStoreListFragment();
                    Bundle bundle = new Bundle();
                    // Forwards mTag, which is FRAGMENT_TAG_FARME in this branch, under the same
                    // "tag" key.
                    bundle.putString("tag", mTag);
                    diamondStoreListFragment.setArguments(bundle);
                    return diamondStoreListFragment;
                }
            });
        } else {
            storeLayoutVideoAd.setVisibility(View.GONE);
            mTvTips.setText(ResourceUtils.hcString(R.string.store_diamond_tips));
            // Unlike the other two branches, this one goes through the activity's fragment
            // manager, and it still uses the FRAGMENT_TAG_RECHARGE name.
            initFragment(R.id.fl_content, savedInstanceState, getActivity().getSupportFragmentManager(), "FRAGMENT_TAG_RECHARGE", new CreateFragmentImpl() {
                @Override
                public Fragment createFragment() {
                    return new RechargeListFragment();
                }
            });
        }

        // After user info is updated, the coin text is rewritten through the same null-checked
        // path.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, s -> {
            updateDiamondNum();
        });
        // Initial fill, so the counter shows a value before any event fires.
        updateDiamondNum();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView has bound the views; updateDiamondNum then does
        // nothing because tvCoinsNum is still null.
        if (isVisibleToUser) {
            updateDiamondNum();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDiamondNum();
    }

    /**
     * Writes the formatted coin string from UserInfoModel. It does nothing while tvCoinsNum is
     * unbound.
     */
    public void updateDiamondNum() {
        if (null != tvCoinsNum) {
            tvCoinsNum.setText(UserInfoModel.getCoinSeparateStr());
        }
    }

    /**
     * Returns the current manager, or null when none exists.
     */
    public RewardVideoManager getVideoManager() {
        if (mVideoManager != null) {
            return mVideoManager;
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the reward video manager, if one exists, when the fragment is destroyed.
        if (mVideoManager != null)
            mVideoManager.destroy();
    }

    /**
     * Stores the model in every case. Nothing else happens when the model is null or today's count
     * has reached the daily cap. Otherwise a wait under one second makes the video claimable at
     * once, and a longer wait starts a countdown.
     */
    private void progressAdvert(WatchAdvertModel model) {
        mWatchAdverModel = model;
        if (model != null) {
            // Example: todayCount 2, dayCount 5, nextSeconds 0 gives the free state at once.
            // todayCount 5, dayCount 5 skips everything.
            if (model.getData().getTodayCount() < model.getData().getDayCount()) {//每天最多播放多少次
                if (model.getData().getNextSeconds() < 1) {
                    mIvVideo.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.coins_icon_video));
                    mVideoAnimator.start();
                    mCanReceive = true;
                } else {//倒计时

                    // Stops any earlier ticker so that two countdowns never write the same label.
                    if (mWatchVideoObservable != null) {
                        mWatchVideoObservable.dispose();
                    }
                    // interval emits 0, 1, 2, and so on, once per second. It is observed on the
                    // main thread because onNext changes views.
                    Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // The handle is stored when the subscription starts, so onNext
                                    // can stop its own ticker.
                                    mWatchVideoObservable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    // Example with nextSeconds 3: ticks 0, 1 and 2 show 3, 2 and 1
                                    // seconds left, and tick 3 switches to the free state and
                                    // disposes.
                                    if (aLong >= model.getData().getNextSeconds()) {
                                        mIvVideo.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.coins_icon_video));
                                        mVideoAnimator.start();
                                        mCanReceive = true;
                                        storeTvVideoAdTv.setText(ResourceUtils.hcString(R.string.free));
                                        if (mWatchVideoObservable != null) {
                                            mWatchVideoObservable.dispose();
                                        }
                                    } else {
                                        // The remaining seconds are multiplied by 1000 because
                                        // DateUtil.countdownTime takes milliseconds.
                                        storeTvVideoAdTv.setText(DateUtil.countdownTime((model.getData().getNextSeconds() - aLong) * 1000, false));
                                    }
                                }

                                // Errors and completion are ignored; an interval stream does not
                                // complete on its own.
                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        }
    }

}
