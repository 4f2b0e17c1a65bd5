/*
 * Shows the result dialog after a match bet is placed: a success icon and text, an optional ad
 * banner, and either a plain confirm button or a reward-video offer. The constructor stores the
 * guide flag and bet model. When the context is a BaseActivity, it also creates a
 * RewardVideoManager wired to the shared callback field. onCreate binds the views, requests the
 * banner, picks the button set in setContent and applies the guide overlay. Tapping the
 * reward-video container plays a video through the manager, and a verified reward sends a trade
 * request for the bet's project id before the dialog closes. In guide mode the banner is hidden
 * and the back key is ignored.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.BannerUtils;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.MatchBetModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desc 竞彩购买弹框
 */

public class MatchBetSuccessDialog extends BaseDialog {

    @BindView(R.id.dialog_lotto_play_success_i_icon)
    ImageView mIIcon;
    @BindView(R.id.dialog_lotto_play_success_tv_tips)
    TextView mTvTips;
    @BindView(R.id.dialog_lotto_play_success_layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.guide_layout_bg)
    RelativeLayout guideLayoutBg;
    @BindView(R.id.dialog_layout)
    RelativeLayout mLayout;
    @BindView(R.id.dialog_bet_btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.guide_icon_arrow)
    ImageView mIvGuideArrow;
    @BindView(R.id.guide_text)
    TextView mTvGuideText;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_up_to)
    TextView mTvUpTo;

    /**
     * Filled by the checkAd callback in onCreate and read only by initAd, which runs right after
     * it is set.
     */
    private AdAlertViewModel mAdAlertViewModel;
    /**
     * When true the dialog shows the guide mask, arrow and text, hides the banner and ignores the
     * back key.
     */
    private boolean mIsGuide;
    /**
     * Stays null when the dialog is not built from a BaseActivity, which forces the plain confirm
     * path in setContent and the no-video toast on container clicks.
     */
    private RewardVideoManager mRewardVideoManager;
    private MatchBetModel mMatchBetModel;

    public MatchBetSuccessDialog(Context context, boolean isGuide, MatchBetModel matchBetModel) {
        super(context);
        mIsGuide = isGuide;
        mMatchBetModel = matchBetModel;
        initManager(context);
    }

    /**
     * The callback field is already assigned here, because instance field initializers run before
     * the constructor body that calls this method.
     */
    private void initManager(Context context) {
        if (context instanceof BaseActivity) {
            mRewardVideoManager = new RewardVideoManager((BaseActivity)context, callback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_play_success);
        ButterKnife.bind(this);
        mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.match_bet_result_icon_success));
        mTvTips.setText(ResourceUtils.hcString(R.string.succeed));
        mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));

        // The banner is built only when the ad check answers, so it may appear after the dialog is
        // already on screen.
        AdAlertViewModel.checkAd(10, model -> {
            mAdAlertViewModel = (AdAlertViewModel) model;
            initAd();
        });
        setContent();
        // Deferred with post so the dialog layout has been measured; reading getHeight directly in
        // onCreate would give 0 and the mask would not cover the dialog.
        mLayout.post(() -> {
            //设置遮罩的尺寸
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideLayoutBg.getLayoutParams();
            params.height = mLayout.getHeight();
            guideLayoutBg.requestLayout();
        });
        initGuide();
    }

    /**
     * The reward-video offer replaces the confirm button only when every check passes: data
     * present, a positive advert bonus, not in audit mode, and a manager with a loaded video. For
     * example, a bonus of 0 or a null manager leaves the confirm button visible and the offer
     * hidden.
     */
    private void setContent() {
        if (mMatchBetModel != null
                && mMatchBetModel.getData() != null
                && mMatchBetModel.getData().getAdvertBounsMax() > 0
                && !VersionCheckModel.isAudit()
                && mRewardVideoManager != null
                && mRewardVideoManager.isFill()) {
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.GONE);
            mTvUpTo.setText(ResourceUtils.hcString(R.string.match_bet_up_to,
                    StringUtils.initNum(mMatchBetModel.getData().getAdvertBounsMax())));
        } else {
            mContainerAdvertUpTo.setVisibility(View.GONE);
            mBtnConfirm.setVisibility(View.VISIBLE);
        }
    }

    private void initGuide() {
        if (mIsGuide) {
            guideLayoutBg.setVisibility(View.VISIBLE);
            mTvGuideText.setVisibility(View.VISIBLE);
            mIvGuideArrow.setVisibility(View.VISIBLE);
            StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_click_processed),
                    ResourceUtils.hcString(R.string.guide_click_continue), mTvGuideText);
        }
    }

    private void initAd() {
        // The banner height is fixed at 90dp converted to pixels for this device; the banner is
        // still built in guide mode but then hidden.
        BannerUtils.initBannerView(mContext, mAdAlertViewModel, mLayoutBanner, AutoSizeUtils.dp2px(mContext, 90.0f), 0);
        if (mIsGuide) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Swallowing back in guide mode keeps the user on the guide until they tap a control.
        if (!mIsGuide) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.dialog_bet_btn_confirm, R.id.dialog_layout_main, R.id.container_advert_up_to, R.id.iv_close})
    public void onViewClicked(View view) {
        // Confirm and close both route their dismiss through triggerAd, each with its own tag,
        // while a tap on the main layout dismisses directly.
        switch (view.getId()) {
            case R.id.dialog_bet_btn_confirm:
                triggerAd("match_buy_tip_continue", () -> {
                    dismiss();
                });
                break;
            case R.id.dialog_layout_main:
                dismiss();
                break;
            case R.id.container_advert_up_to:
                // The manager is checked again at click time because the video may no longer be
                // loaded; the loading overlay stays up until one of the callback methods hides it.
                if (mRewardVideoManager != null && mRewardVideoManager.isFill()) {
                    mLayoutLoading.setVisibility(View.VISIBLE);
                    mRewardVideoManager.showBanner(callback, TrackNewModel.Match.INSTANCE.getWinUpTo());
                } else {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
                }
                break;
            case R.id.iv_close:
                triggerAd("match_buy_tip_close", () -> {
                    dismiss();
                });
                break;
        }
    }

    /**
     * Shared by the manager created in initManager and by showBanner; every branch first hides the
     * loading overlay shown on click.
     */
    RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onClickCloseAd() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onNoResourceCallback() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }

        @Override
        public void onRewardVerifyCallback() {
            mLayoutLoading.setVisibility(View.GONE);
            // Reached only after a container click, and setContent shows the container only when
            // getData() is non-null, so the project id lookup relies on that. The request runs on
            // the io scheduler, delivers on the main thread and is dropped when the hosting
            // BaseActivity is destroyed, so mContext must be a BaseActivity.
            BaseRetrofit.getTradeRetrofit().matchTradeAdvert(mMatchBetModel.getData().getProjectId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.succeed));
                            dismiss();
                        }
                    }));
        }

        // Handled like closing the ad early: no reward request is made, only the earn-coins hint
        // is shown.
        @Override
        public void onJump() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

    };
}
