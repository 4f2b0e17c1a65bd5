/*
 * Shows the result of a baseball bet in one dialog, either in failure mode, created only through
 * showFailedDialog with a message, or in success mode, created by the public constructor with the
 * bet result. In success mode onCreate sets the icon and texts, asks for banner ads and stacks
 * them in a list when they arrive, and swaps the confirm button for a watch-to-earn container when
 * the bet carries a positive advert bonus, the app is not in audit mode and a reward video is
 * loaded. Tapping that container plays the video through RewardVideoManager; a verified reward
 * reports the bet's project id to the trade service and closes the dialog. Guide mode adds an
 * overlay, hides the banners and blocks the back key.
 */
package com.rennevan.baseball.ui.dialog;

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
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BaseballBetSuccessDialog extends BaseDialog {
    @BindView(R.id.guide_layout_bg)
    RelativeLayout guideLayoutBg;
    /**
     * Set by the checkAd callback; it stays null until ad data arrives, and initAd reads it only
     * after that.
     */
    private AdAlertViewModel mAdAlertViewModel;
    @BindView(R.id.dialog_bet_btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.dialog_lotto_play_success_i_icon)
    ImageView mIIcon;
    @BindView(R.id.guide_icon_arrow)
    ImageView mIvGuideArrow;
    @BindView(R.id.dialog_layout)
    RelativeLayout mLayout;
    @BindView(R.id.dialog_lotto_play_success_layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    /**
     * Created only by the success constructor and only when the context is a BaseActivity; it
     * stays null in failure mode and for other contexts, so every use checks for null.
     */
    private RewardVideoManager mRewardVideoManager;
    @BindView(R.id.tv_failed_content)
    TextView mTvFailedContent;
    @BindView(R.id.guide_text)
    TextView mTvGuideText;
    @BindView(R.id.dialog_lotto_play_success_tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_up_to)
    TextView mTvUpTo;
    /**
     * When true, the guide overlay is shown, the banners are hidden and the back key is ignored.
     */
    private boolean mIsGuide;
    private MatchBetModel mMatchBetModel;
    /**
     * Set only by the private constructor, which showFailedDialog alone calls; onCreate takes the
     * failure branch only when it is true.
     */
    private boolean mIsFailed;
    private String mFailedContent;

    /**
     * 注单投注成功
     */
    public BaseballBetSuccessDialog(Context context, boolean isGuide, MatchBetModel matchBetModel) {
        super(context);
        this.mIsGuide = isGuide;
        this.mMatchBetModel = matchBetModel;
        // Instance field initializers run before this constructor body, so the callback field is
        // already non-null when it is handed to the manager here.
        initManager(context);
    }

    /**
     * 注单处理失败
     */
    private BaseballBetSuccessDialog(Context context, boolean isFailed, String failedContent) {
        // This constructor leaves the bet model and the reward manager null; the failure branch of
        // onCreate uses neither of them.
        super(context);
        this.mIsFailed = isFailed;
        this.mFailedContent = failedContent;
    }

    public static void showFailedDialog(Context context, String message) {
        new BaseballBetSuccessDialog(context, true, message).show();
    }

    private void initManager(Context context) {
        if (context instanceof BaseActivity) {
            mRewardVideoManager = new RewardVideoManager((BaseActivity) context, callback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bindings look up views under
        // the window's decor view.
        setContentView(R.layout.dialog_baseball_play_success);
        ButterKnife.bind(this);

        if (mIsFailed) {
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_bet_result_icon_failed));
            mTvTips.setText(ResourceUtils.hcString(R.string.result_failed_title));
            mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));
            mTvFailedContent.setVisibility(View.VISIBLE);
            // A null message leaves the text from the layout in the view while the view itself is
            // still made visible.
            if (mFailedContent != null) mTvFailedContent.setText(mFailedContent);
        } else {
            mIIcon.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.bask_bet_result_icon_success));
            mTvTips.setText(ResourceUtils.hcString(R.string.succeed));
            mBtnConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));

            //广告层
            AdAlertViewModel.checkAd(53, model -> {
                mAdAlertViewModel = (AdAlertViewModel) model;
                if (mAdAlertViewModel != null && mAdAlertViewModel.getData() != null && mAdAlertViewModel.getData().size() > 0) {
                    initAd();
                }
            });

            //判断中广告活动
            if (mMatchBetModel != null && mMatchBetModel.getData() != null
                    && mMatchBetModel.getData().getAdvertBounsMax() > 0 && !VersionCheckModel.isAudit()) {
                if (mRewardVideoManager != null && mRewardVideoManager.isFill()) {
                    mContainerAdvertUpTo.setVisibility(View.VISIBLE);
                    mBtnConfirm.setVisibility(View.GONE);
                    // The container replaces the confirm button, and its text shows the maximum
                    // bonus formatted by StringUtils.initNum inside the match_bet_up_to string.
                    mTvUpTo.setText(ResourceUtils.hcString(R.string.match_bet_up_to, StringUtils.initNum(mMatchBetModel.getData().getAdvertBounsMax())));
                } else {
                    mContainerAdvertUpTo.setVisibility(View.GONE);
                    mBtnConfirm.setVisibility(View.VISIBLE);
                }
            } else {
                mContainerAdvertUpTo.setVisibility(View.GONE);
                mBtnConfirm.setVisibility(View.VISIBLE);
            }

            // Posted so it runs after layout, when mLayout has a measured height; this stretches
            // the guide background to cover the whole dialog body.
            mLayout.post(() -> {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideLayoutBg.getLayoutParams();
                params.height = mLayout.getHeight();
                guideLayoutBg.requestLayout();
            });

            initGuide();
        }
    }

    /**
     * Does nothing outside guide mode; the overlay views keep the visibility set in the layout.
     */
    private void initGuide() {
        if (mIsGuide) {
            guideLayoutBg.setVisibility(View.VISIBLE);
            mTvGuideText.setVisibility(View.VISIBLE);
            mIvGuideArrow.setVisibility(View.VISIBLE);

            // StringUtils.setGuideTips combines the "processed" and "continue" guide strings into
            // the guide text view.
            StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_click_processed),
                    ResourceUtils.hcString(R.string.guide_click_continue), mTvGuideText);
        }
    }

    private void initAd() {
        // Adds one full-width ImageView, 90 dp tall, per ad entry; every entry after the first
        // also gets a 10 dp top margin, so three entries stack as 90, 10 + 90 and 10 + 90 dp.
        if (!mAdAlertViewModel.getData().isEmpty()) {
            for (AdAlertViewModel.DataBean dataBean : mAdAlertViewModel.getData()) {
                mLayoutBanner.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        AutoSizeUtils.dp2px(mContext, 90));
                if (mAdAlertViewModel.getData().indexOf(dataBean) != 0)
                    lp.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.setImageWithCenterCropCorners(mContext, imageView,
                        dataBean.getAdUrl(), AutoSizeUtils.dp2px(mContext, 10));
                // A tap passes the entry's click type and click value to
                // ActivityJumpUtils.jumpOther, which decides where to navigate.
                imageView.setOnClickListener(v -> {
                    ActivityJumpUtils.jumpOther(mContext,
                            dataBean.getClickType(), dataBean.getClickValue());
                });
                mLayoutBanner.addView(imageView, lp);
            }
        }
        // Banners are still built in guide mode but hidden, so the guide overlay is the only
        // prompt the user sees.
        if (mIsGuide) {
            mLayoutBanner.setVisibility(View.GONE);
        } else {
            mLayoutBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // In guide mode the back key is swallowed, so the dialog can be closed only through its
        // on-screen controls.
        if (!mIsGuide) {
            super.onBackPressed();
        } else {
            //引导不可返回
        }
    }

    /**
     * The dialog background, the close icon and the confirm button all dismiss; only the advert
     * container does anything else.
     */
    @OnClick({R.id.dialog_layout_main, R.id.iv_close, R.id.dialog_bet_btn_confirm, R.id.container_advert_up_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_advert_up_to://观看激励视频
                if (mRewardVideoManager != null && mRewardVideoManager.isFill()) {
                    // The loading overlay stays up until one of the reward callbacks hides it, and
                    // each of them does so as its first step.
                    mLayoutLoading.setVisibility(View.VISIBLE);
                    // Passes the same callback the manager was built with, together with a
                    // tracking value from TrackNewModel.Baseball.
                    mRewardVideoManager.showBanner(callback, TrackNewModel.Baseball.INSTANCE.getWinUpTo());
                } else
                    ToastUtil.showToastByIOS(mContext,
                            ResourceUtils.hcString(R.string.no_video_loaded));
                break;
            case R.id.iv_close:
            case R.id.dialog_layout_main:
            case R.id.dialog_bet_btn_confirm:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the constructor and the container click, so the manager and the video playback
     * report to the same handlers.
     */
    RewardVideoManager.RewardVideoCallback callback = new RewardVideoManager.RewardVideoCallback() {

        @Override
        public void onRewardVerifyCallback() {
            mLayoutLoading.setVisibility(View.GONE);
            // Runs the request on the io scheduler, delivers the result on the main thread and
            // binds it to the hosting activity's DESTROY event; mContext is cast to BaseActivity,
            // which initManager already required for the manager to exist.
            BaseRetrofit.getTradeRetrofit().baseballAdvert(mMatchBetModel.getData().getProjectId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.succeed));
                            // The dialog closes only after the server call completes; if it fails,
                            // the dialog stays open.
                            dismiss();
                        }
                    }));
        }

        @Override
        public void onClickCloseAd() {
            // Closing the video early and jumping away from it show the same prompt and leave the
            // dialog open, so the user can tap the container again.
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onJump() {
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.match_bet_watch_video_ad_to_earn_coins));
        }

        @Override
        public void onNoResourceCallback() {
            // Reached when the manager has no video to play, for example if the fill was lost
            // after the container was shown.
            mLayoutLoading.setVisibility(View.GONE);
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
        }
    };
}
