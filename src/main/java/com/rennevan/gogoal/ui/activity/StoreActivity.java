/*
 * Hosts the store's tabbed pager and runs the rewarded-video flow that grants either an avatar
 * frame or coins. onCreate builds the pager, picks the starting page from an intent extra, keeps
 * listening on the bus for later page switches, and creates the reward-video manager with one
 * callback. Callers use showBanner, which shows the loading overlay, starts the ad and records the
 * selected item; the overlay's visibility doubles as a busy flag that each callback path clears.
 * When the reward is verified, the recorded item decides which reward request is sent, and the
 * reply updates member data, notifies listeners over the bus and shows a result dialog.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.LevelUpManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ExchangePropModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WatchAdvertRewardModel;
import com.rennevan.gogoal.ui.adapter.StorePagerAdapter;
import com.rennevan.gogoal.ui.dialog.AvatarFrameDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.ToastUtil;

public class StoreActivity extends BaseActivity {

    @BindView(R.id.store_sliding_tab)
    TransactionPagerSlidingTabStripExtends mSlidingTab;
    @BindView(R.id.store_viepager)
    ViewPager mViewPager;
    @BindView(R.id.store_btn_rule)
    ImageView mIvRule;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.coin_view)
    View mCoinView;

    private RewardVideoManager mVideoManager;
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;

    /**
     * Item chosen by the last showBanner call; when it is null, the verify callback sends the
     * coin-shop request instead of the avatar-frame request.
     */
    private ExchangePropModel.DataBean mSelDataBean;
    private int mItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);

        // The manager and its callback are created before the pager, so they already exist when
        // the adapter's pages are built and can reach them through getVideoManager.
        initVideoAd();

        final StorePagerAdapter adapter = new StorePagerAdapter(getSupportFragmentManager(), savedInstanceState);
        mViewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page alive, so switching tabs never
        // destroys a page.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.invalidate();

        // The intent extra chooses the starting page: the recharge tag opens page 0 and the frame
        // tag opens page 1. Any other value, or no extra, leaves the pager on its default page.
        if (getIntent() != null) {
            final String jumpTag = getIntent().getStringExtra("tag");
            if (jumpTag != null && jumpTag.equals("FRAGMENT_TAG_RECHARGE")) {
                mViewPager.setCurrentItem(0);
            } else if (jumpTag != null && jumpTag.equals("FRAGMENT_TAG_FARME")) {
                mViewPager.setCurrentItem(1);
            }
        }

        // Bus messages switch pages while the activity is open; here the shop tag, not the frame
        // tag, selects page 1. Observing with this activity as owner ties the subscription to its
        // lifecycle.
        LiveEventBus.get("JUMP_STORE", String.class).observe(this, s -> {
            if (s != null && s.equals("FRAGMENT_TAG_RECHARGE")) {
                mViewPager.setCurrentItem(0);
            } else if (s != null && s.equals("FRAGMENT_TAG_SHOP")) {
                mViewPager.setCurrentItem(1);
            }
        });

        // Until the stored flag is true, each creation opens the same screen as the rule button.
        // The default of false means a first visit always shows it.
        if (!BaseApplication.getSpUtil().getBoolean("OPEN_COIN_DESCRIPTION_DIALOG", false)) {
            ActivityJumpUtils.jump(mContext, 45, null);
        }
        // In audit mode the rule button is hidden, so only the automatic jump above can open that
        // screen.
        if (VersionCheckModel.isAudit()) {
            mIvRule.setVisibility(View.GONE);
        }
        AdAlertViewModel.showAd(this, 22);
    }

    @OnClick({R.id.btn_back, R.id.store_btn_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.store_btn_rule:
                // 跳转到金币使用说明界面
                ActivityJumpUtils.jump(mContext, 45, null);
                break;
        }
    }

    /**
     * Starts a rewarded ad unless one is already pending. A visible loading overlay is the busy
     * flag, and only the callbacks below hide it again. A second tap while it shows is ignored, so
     * the first chosen item stays in mSelDataBean.
     */
    public void showBanner(ExchangePropModel.DataBean dataBean, TrackNewModel.TrackPositionModel trackPositionModel) {
        if (includeProgressLoading.getVisibility() != View.VISIBLE) {
            includeProgressLoading.setVisibility(View.VISIBLE);
            mVideoManager.showBanner(mRewardVideoCallback, trackPositionModel);
            // Stored for the verify callback to read; passing null selects the coin reward.
            mSelDataBean = dataBean;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Puts this activity's callback back on the manager each time the activity resumes,
        // because getVideoManager lets other code reach the same manager.
        if (mVideoManager != null) {
            mVideoManager.setRewardVideoCallback(mRewardVideoCallback);
        }
    }

    public RewardVideoManager getVideoManager() {
        return mVideoManager;
    }

    private void initVideoAd() {
        mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                // The item recorded by showBanner picks the request: an avatar frame for that
                // item's id, or a coin-shop reward when no item was given.
                if (mSelDataBean != null) {
                    WatchAdvertRewardModel.WatchAdvertForAvatarFrame(mSelDataBean.getItemId(), new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            WatchAdvertRewardModel bean = (WatchAdvertRewardModel) baseBean;

                            // The first returned item is passed to the dialog; a null or empty
                            // list leaves it null.
                            LoginModel.DataBean.NewRegisterItemsBean newRegisterItemsBean = null;
                            if (bean.getData().getMemberInfo().getItems() != null
                                && bean.getData().getMemberInfo().getItems().size() != 0) {
                                newRegisterItemsBean = bean.getData().getMemberInfo().getItems().get(0);
                            }
                            // Member data is updated before the coin event is posted, so listeners
                            // that refresh the coin display read the new values.
                            MemberInfoBean.updateUserInfo(bean.getData().getMemberInfo());
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            // The reply can arrive after the user has left. The overlay and dialog
                            // are touched only while the activity is not finishing, but the
                            // refresh event below is still posted.
                            if (!StoreActivity.this.isFinishing()) {
                                includeProgressLoading.setVisibility(View.GONE);

                                AvatarFrameDialog avatarFrameDialog =
                                        new AvatarFrameDialog(mContext, AvatarFrameDialog.TYPE_SUCCESS, mSelDataBean, newRegisterItemsBean);
                                avatarFrameDialog.show();
                                // The level-up notice is checked only after the reward dialog is
                                // dismissed.
                                avatarFrameDialog.setOnDismissListener(dialog -> LevelUpManager.getNoticeLevelUp());
                            }
                            LiveEventBus.get("SHOP_AD_REFRESH").post("");
                        }

                        @Override
                        public void onException(int code, String info) {
                            ToastUtil.showToastByIOS(mContext, info);
                            // Hiding the overlay on failure clears the busy flag, so showBanner
                            // can be tried again.
                            includeProgressLoading.setVisibility(View.GONE);
                        }
                    });
                } else {
                    WatchAdvertRewardModel.WatchAdvertForCoinShop(new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            WatchAdvertRewardModel bean = (WatchAdvertRewardModel) baseBean;
                            // The whole reply is posted to SHOP_AD_TIME subscribers before member
                            // data is updated.
                            LiveEventBus.get("SHOP_AD_TIME").post(bean);
                            MemberInfoBean.updateUserInfo(bean.getData().getMemberInfo());
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            if (!StoreActivity.this.isFinishing()) {
                                includeProgressLoading.setVisibility(View.GONE);
                                // The dialog lists the returned items and also receives mCoinView,
                                // the coin area of this screen.
                                RewardSuccessDialog rewardSuccessDialog = new RewardSuccessDialog(mContext, bean.getData().getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm), null, mCoinView);
                                rewardSuccessDialog.show();
                            }
                        }

                        @Override
                        public void onException(int code, String info) {
                            ToastUtil.showToastByIOS(mContext, info);
                            includeProgressLoading.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onClickCloseAd() {
                includeProgressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onJump() {
                includeProgressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onNoResourceCallback() {
                includeProgressLoading.setVisibility(View.GONE);
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            }
        };

        // The manager keeps this callback from the start; onResume hands it the same callback
        // again.
        mVideoManager = new RewardVideoManager(this, mRewardVideoCallback);
    }

}
